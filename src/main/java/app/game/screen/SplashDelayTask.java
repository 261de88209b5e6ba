package app.game.screen;

import d.b.a.h.F;

public class SplashDelayTask extends F.a_2{
    public final SplashScreen splashScreen;

    public SplashDelayTask(SplashScreen splashScreen){
        this.splashScreen = splashScreen;
    }

    /**
     * Music is stopped before the number sound plays. SplashEndTask is then handed to F.a with
     * 4.8f.
     */
    @Override
    public void run() {

        splashScreen.game.stopBackgroundMusic();
        splashScreen.game.playNumberSound();

        F.a(new SplashEndTask(this), 4.8f);

    }

}

package app.game.screen;

import com.badlogic.gdx.utils.Timer;

public class SplashDelayTask extends Timer.Task{
    public final SplashScreen splashScreen;

    public SplashDelayTask(SplashScreen splashScreen){
        this.splashScreen = splashScreen;
    }

    /**
     * Music is stopped before the number sound plays. SplashEndTask is then scheduled with
     * Timer.schedule after 4.8f.
     */
    @Override
    public void run() {

        splashScreen.game.stopBackgroundMusic();
        splashScreen.game.playNumberSound();

        Timer.schedule(new SplashEndTask(this), 4.8f);

    }

}

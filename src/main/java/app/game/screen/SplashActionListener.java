package app.game.screen;

import app.launcher.GameScreen;

public class SplashActionListener implements c.a.j{

    public final SplashScreen splashScreen;

    public SplashActionListener(SplashScreen splashScreen){
        this.splashScreen = splashScreen;

    }

    /**
     * Ignores type and source. Every call sets a new MenuScreen on the same game.
     */
    @Override
    public void a(int type, c.a.a_2<?> source) {

        GameScreen game = splashScreen.game;

        game.setScreen(new MenuScreen(game));

    }

}

/*
 * Tween callback that, when fired, makes a new MenuScreen, built with the SplashScreen's game,
 * that game's screen. SplashScreen attaches it to its intro timeline.
 */
package app.game.screen;

import app.launcher.GameScreen;
import aurelienribon.tweenengine.BaseTween;
import aurelienribon.tweenengine.TweenCallback;

public class SplashActionListener implements TweenCallback{

    public final SplashScreen splashScreen;

    public SplashActionListener(SplashScreen splashScreen){
        this.splashScreen = splashScreen;

    }

    @Override
    public void onEvent(int type, BaseTween<?> source) {

        GameScreen game = splashScreen.game;

        game.setScreen(new MenuScreen(game));

    }

}

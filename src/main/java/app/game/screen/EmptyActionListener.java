package app.game.screen;

import aurelienribon.tweenengine.BaseTween;
import aurelienribon.tweenengine.TweenCallback;

/**
 * Keeps nothing from the SplashScreen it is given, and onEvent ignores every call.
 */
public class EmptyActionListener implements TweenCallback{


    public EmptyActionListener(SplashScreen splashScreen){

    }

    @Override
    public void onEvent(int type, BaseTween<?> source) {
    }

}

/*
 * Tween callback that, once the settings slide-in timeline completes, marks the settings screen
 * ready and lets its touch buttons respond.
 */
package app.game.screen;

import aurelienribon.tweenengine.BaseTween;
import aurelienribon.tweenengine.TweenCallback;

public class SettingsEventListener2 implements TweenCallback {

    public final SettingsScreen2 screen;

    public SettingsEventListener2(SettingsScreen2 screen) {
        this.screen = screen;
    }

    @Override
    public void onEvent(int type, BaseTween<?> source) {
        screen.settingsReady = true;
        screen.inputEnabled = true;
    }
}

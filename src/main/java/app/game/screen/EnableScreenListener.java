/*
 * Tween callback that, when the settings slide-in timeline calls it, turns on the delay-value text
 * and touch input. It ignores the event type and source.
 */
package app.game.screen;

import aurelienribon.tweenengine.BaseTween;
import aurelienribon.tweenengine.TweenCallback;

public class EnableScreenListener
implements TweenCallback {
    public final SettingsScreen3 settings;

    public EnableScreenListener(SettingsScreen3 settingsScreen3) {
        this.settings = settingsScreen3;
    }

    @Override
    public void onEvent(int type, BaseTween<?> source) {
        this.settings.showDelayValues = true;
        this.settings.inputEnabled = true;
    }
}

package app.game.screen;

import c.a.a_2;
import c.a.j;

/**
 * Slide-in timeline callback: until it runs, the delay texts stay hidden and taps do nothing.
 */
public class EnableScreenListener
implements j {
    public final SettingsScreen3 settings;

    public EnableScreenListener(SettingsScreen3 settingsScreen3) {
        this.settings = settingsScreen3;
    }

    @Override
    public void a(int n2, a_2<?> tween) {
        this.settings.showDelayValues = true;
        this.settings.inputEnabled = true;
    }
}

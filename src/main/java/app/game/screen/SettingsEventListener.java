/*
 * Tween callback that SettingsScreen attaches to its intro timeline; on any event, with its
 * arguments ignored, it sets both inputEnabled and buttonsEnabled, which lets the panel's buttons
 * respond to taps.
 */
package app.game.screen;

import aurelienribon.tweenengine.BaseTween;
import aurelienribon.tweenengine.TweenCallback;

public class SettingsEventListener implements TweenCallback {

	public final SettingsScreen settingsScreen;

	public SettingsEventListener(SettingsScreen settingsScreen) {
		this.settingsScreen = settingsScreen;
	}

	@Override
	public void onEvent(int type, BaseTween<?> source) {
		settingsScreen.inputEnabled = true;
		settingsScreen.buttonsEnabled = true;
	}
}

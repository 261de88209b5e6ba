/*
 * Tween callback that MenuScreen attaches to its intro timeline; it ignores its arguments and, on
 * any event, starts the cloud spin and opens input.
 */
package app.game.screen;

import aurelienribon.tweenengine.BaseTween;
import aurelienribon.tweenengine.TweenCallback;

public class MenuEventListener implements TweenCallback {

	public final MenuScreen menuScreen;

	public MenuEventListener(MenuScreen menuScreen) {
		this.menuScreen = menuScreen;
	}

	@Override
	public void onEvent(int type, BaseTween<?> source) {
		menuScreen.spinning = true;
		menuScreen.inputEnabled = true;
	}
}

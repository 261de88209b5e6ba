/*
 * Tween callback that ignores every event; its constructor accepts a banner but keeps nothing.
 */
package app.game.table;

import aurelienribon.tweenengine.BaseTween;
import aurelienribon.tweenengine.TweenCallback;

public class NoOpEventListener implements TweenCallback {

	// No operation
	public NoOpEventListener(ScrollingTextBanner banner) {
	}

	@Override
	public void onEvent(int type, BaseTween<?> source) {
	}
}

package app.game.table;

/**
 * Tween callback that ignores every event; the constructor argument is not kept.
 */
public class NoOpEventListener implements c.a.j {

	// No operation
	public NoOpEventListener(ScrollingTextBanner b) {
	}

	@Override
	public void a(int arg0, c.a.a_2<?> arg1) {
	}
}

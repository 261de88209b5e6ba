package app.game.table;

import com.badlogic.gdx.utils.Timer;

/**
 * Timer task that calls the navigator's releaseWakeLock() when the balance timer fires.
 */
public class CleanupAction extends Timer.Task {

	public final BalanceScreen screen;

	public CleanupAction(BalanceScreen screen_) {
		screen = screen_;
	}
	
	@Override
	public void run() {
		screen.game.navigator.releaseWakeLock();
	}
}

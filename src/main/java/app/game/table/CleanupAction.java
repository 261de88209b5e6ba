package app.game.table;

import com.badlogic.gdx.utils.Timer;

/**
 * Timer task that passes the balance timeout to the navigator.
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

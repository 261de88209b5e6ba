package app.game.table;

/**
 * Timer task that passes the balance timeout to the navigator.
 */
public class CleanupAction extends d.b.a.h.F.a_2 {

	public final BalanceScreen screen;

	public CleanupAction(BalanceScreen screen_) {
		screen = screen_;
	}
	
	@Override
	public void run() {
		screen.game.navigator.reset();
	}
}

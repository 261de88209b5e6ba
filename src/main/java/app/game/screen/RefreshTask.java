package app.game.screen;

/**
 * Starts a new round after ScreenSwitchTask has reset every counter to 1.
 */
public class RefreshTask extends d.b.a.h.F.a_2 {
	public final GameMenuScreen owner;

	public RefreshTask(GameMenuScreen paramGameMenuScreen) {
		this.owner = paramGameMenuScreen;
	}

	@Override
	public void run() {
		this.owner.whoCallBidFirst();
	}
}

package app.game.screen;

public class DelayedSwitchTask extends d.b.a.h.F.a_2 {
	public final GameMenuScreen owner;

	public DelayedSwitchTask(GameMenuScreen paramGameMenuScreen) {
		this.owner = paramGameMenuScreen;
	}

	@Override
	public void run() {
		this.owner.showStartMessages();
		d.b.a.h.F.a(new ScreenSwitchTask(this), 8.0F);
	}
}

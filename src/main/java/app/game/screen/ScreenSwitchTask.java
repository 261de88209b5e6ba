package app.game.screen;

public class ScreenSwitchTask extends d.b.a.h.F.a_2 {
	public final DelayedSwitchTask owner;

	public ScreenSwitchTask(DelayedSwitchTask paramDelayedSwitchTask) {
		this.owner = paramDelayedSwitchTask;
	}

	@Override
	public void run() {
		GameMenuScreen screen = this.owner.owner;
		screen.roundOverShown = false;
		screen.game.navigator.setPanelVisible(true);
		screen.game.navigator.refreshPanel(true);
		screen.game.navigator.refreshPanel(true);
		d.b.a.h.F.a_2 nextTask;
		// After more than four rounds every counter goes back to 1. Otherwise handCycle wraps from
		// 5 to 1 and then steps, so it runs 2, 3, 4, 5, 2, and so on.
		if (screen.roundCount > 4) {
			screen.roundCount = 1;
			screen.maxPlayers = 1;
			screen.cardsPerHand = 1;
			screen.playerLevel = 1;
			screen.handLevel = 1;
			nextTask = new RefreshTask(screen);
		} else {
			if (screen.handCycle > 4) {
				screen.handCycle = 1;
			}
			screen.roundCount = 1;
			screen.maxPlayers = 1;
			screen.playerLevel = 1;
			screen.handCycle++;
			int cycle = screen.handCycle;
			screen.cardsPerHand = cycle;
			screen.handLevel = cycle;
			screen.bidLevel = cycle;
			nextTask = new RestartTask(screen);
		}
		d.b.a.h.F.a(nextTask, 0.5F);
	}
}

/*
 * Second stage of the chain that DelayedSwitchTask starts. It clears showKunukkuView, makes the
 * navigator visible, calls loadInterstitialOrHideBanner(true), resets the round counters of the
 * GameMenuScreen reached through owner.owner, and schedules the next round task half a second
 * later.
 */
package app.game.screen;

import com.badlogic.gdx.utils.Timer;

public class ScreenSwitchTask extends Timer.Task {
	public final DelayedSwitchTask owner;

	public ScreenSwitchTask(DelayedSwitchTask owner) {
		this.owner = owner;
	}

	@Override
	public void run() {
		GameMenuScreen screen = this.owner.owner;
		screen.showKunukkuView = false;
		screen.gameMain.navigator.setVisible(true);
		screen.gameMain.navigator.loadInterstitialOrHideBanner(true);
		screen.gameMain.navigator.loadInterstitialOrHideBanner(true);
		Timer.Task nextTask;
		// Past four second-bid turns every counter goes back to 1. Otherwise startingPlayer wraps
		// from 5 to 1 and then steps, so it runs 2, 3, 4, 5, 2, and so on.
		if (screen.secondBiddingTurn > 4) {
			screen.secondBiddingTurn = 1;
			screen.roundNumber = 1;
			screen.biddingTurn = 1;
			screen.trickPosition = 1;
			screen.secondBidSeat = 1;
			nextTask = new RefreshTask(screen);
		} else {
			if (screen.startingPlayer > 4) {
				screen.startingPlayer = 1;
			}
			screen.secondBiddingTurn = 1;
			screen.roundNumber = 1;
			screen.trickPosition = 1;
			screen.startingPlayer++;
			// biddingTurn, secondBidSeat and playerNumber all take the new startingPlayer; the
			// RefreshTask branch leaves startingPlayer and playerNumber unchanged.
			int cycle = screen.startingPlayer;
			screen.biddingTurn = cycle;
			screen.secondBidSeat = cycle;
			screen.playerNumber = cycle;
			nextTask = new RestartTask(screen);
		}
		Timer.schedule(nextTask, 0.5F);
	}
}

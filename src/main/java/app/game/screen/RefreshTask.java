/*
 * Timer task that calls whoCallBidFirst on its GameMenuScreen; ScreenSwitchTask schedules it after
 * a full counter reset.
 */
package app.game.screen;

import com.badlogic.gdx.utils.Timer;

public class RefreshTask extends Timer.Task {
	public final GameMenuScreen owner;

	public RefreshTask(GameMenuScreen owner) {
		this.owner = owner;
	}

	@Override
	public void run() {
		this.owner.whoCallBidFirst();
	}
}

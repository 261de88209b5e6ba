/*
 * Timer task that shows the owner's start messages, then schedules a ScreenSwitchTask on itself
 * eight seconds later.
 */
package app.game.screen;

import com.badlogic.gdx.utils.Timer;

public class DelayedSwitchTask extends Timer.Task {
	public final GameMenuScreen owner;

	public DelayedSwitchTask(GameMenuScreen owner) {
		this.owner = owner;
	}

	@Override
	public void run() {
		this.owner.showStartMessages();
		Timer.schedule(new ScreenSwitchTask(this), 8.0F);
	}
}

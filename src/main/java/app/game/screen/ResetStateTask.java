/*
 * Timer task that, when it fires, sets the game's round number back to 1 and then asks the game
 * who calls the bid first.
 */
package app.game.screen;

import com.badlogic.gdx.utils.Timer;

public class ResetStateTask extends Timer.Task {
    public final RestartRoundTask clearAndResetTask;

    public ResetStateTask(RestartRoundTask clearAndResetTask) {
        this.clearAndResetTask = clearAndResetTask;
    }

    @Override
    public void run() {
        clearAndResetTask.game.roundNumber = 1;
        clearAndResetTask.game.whoCallBidFirst();
    }
}

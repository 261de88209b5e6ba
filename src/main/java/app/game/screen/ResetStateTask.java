package app.game.screen;

import com.badlogic.gdx.utils.Timer;

public class ResetStateTask extends Timer.Task {
    public final ClearAndResetTask clearAndResetTask;

    public ResetStateTask(ClearAndResetTask clearAndResetTask) {
        this.clearAndResetTask = clearAndResetTask;
    }

    @Override
    public void run() {
        clearAndResetTask.game.maxPlayers = 1;
        clearAndResetTask.game.startRound();
    }
}

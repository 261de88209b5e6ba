package app.game.screen;

import com.badlogic.gdx.utils.Timer;

public class StartTurnTask extends Timer.Task {
    public final ClearFlagsTask clearFlagsTask;

    public StartTurnTask(ClearFlagsTask clearFlagsTask) {
        this.clearFlagsTask = clearFlagsTask;
    }

    @Override
    public void run() {
        // Reaches the screen through ClearFlagsTask.game; roundNumber is forced to 1 before
        // whoCallBidFirst.
        clearFlagsTask.game.roundNumber = 1;
        clearFlagsTask.game.whoCallBidFirst();
    }
}

package app.game.screen;

import com.badlogic.gdx.utils.Timer;

public class StartTurnTask extends Timer.Task {
    public final ClearFlagsTask game;

    public StartTurnTask(ClearFlagsTask game) {
        this.game = game;
    }

    @Override
    public void run() {
        // Reaches the screen through ClearFlagsTask.game; roundNumber is forced to 1 before
        // whoCallBidFirst.
        game.game.roundNumber = 1;
        game.game.whoCallBidFirst();
    }
}

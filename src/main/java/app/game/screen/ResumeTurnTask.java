package app.game.screen;

import com.badlogic.gdx.utils.Timer;

public class ResumeTurnTask extends Timer.Task {
    public final RedealTask delayTask;

    public ResumeTurnTask(RedealTask delayTask) {
        this.delayTask = delayTask;
    }

    @Override
    public void run() {
        delayTask.game.roundNumber = 1;
        // biddingTurn takes currentBidder before whoCallBidFirst, whereas StartTurnTask leaves it as is.
        delayTask.game.biddingTurn = delayTask.game.currentBidder;
        delayTask.game.whoCallBidFirst();
    }
}

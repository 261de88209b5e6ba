package app.game.screen;

import d.b.a.h.F;

public class ResumeTurnTask extends F.a_2 {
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

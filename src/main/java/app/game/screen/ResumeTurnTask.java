package app.game.screen;

import d.b.a.h.F;

public class ResumeTurnTask extends F.a_2 {
    public final DelayResumeTask delayTask;

    public ResumeTurnTask(DelayResumeTask delayTask) {
        this.delayTask = delayTask;
    }

    @Override
    public void run() {
        delayTask.game.maxPlayers = 1;
        // cardsPerHand takes cardCount before showTurn, whereas StartTurnTask leaves it unchanged.
        delayTask.game.cardsPerHand = delayTask.game.cardCount;
        delayTask.game.showTurn();
    }
}

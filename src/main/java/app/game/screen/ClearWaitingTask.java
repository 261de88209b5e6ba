package app.game.screen;

import d.b.a.h.F;

public class ClearWaitingTask extends F.a_2 {
    public final GameMenuScreen game;

    public ClearWaitingTask(GameMenuScreen game) {
        this.game = game;
    }

    @Override
    public void run() {
        // Same effect as SetWaitingFalseTask: waiting is set false with code 1.
        game.waiting = false;
        GameMenuScreen.setWaiting(game, 1);
    }
}

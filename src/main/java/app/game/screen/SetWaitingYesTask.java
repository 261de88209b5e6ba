package app.game.screen;

import d.b.a.h.F;

public class SetWaitingYesTask extends F.a_2 {
    public final GameMenuScreen game;

    public SetWaitingYesTask(GameMenuScreen game) {
        this.game = game;
    }

    @Override
    public void run() {
        // Same effect as SetWaitingTrueTask: waiting is set true with code 2.
        game.waiting = true;
        GameMenuScreen.setWaiting(game, 2);
    }
}

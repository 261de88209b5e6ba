package app.game.screen;

import d.b.a.h.F;

public class NextRoundTask extends F.a_2 {
    public final GameMenuScreen game;

    public NextRoundTask(GameMenuScreen game) {
        this.game = game;
    }

    @Override
    public void run() {
        // Cancel and refresh run before showNextRound, in the same order as EndRoundTask.
        game.cancelDelay(game.delayId);
        GameMenuScreen.refreshTable(game);
        game.showNextRound();
    }
}

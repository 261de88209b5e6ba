package app.game.screen;

import d.b.a.h.F;

public class EndRoundTask extends F.a_2 {
    public final GameMenuScreen game;

    public EndRoundTask(GameMenuScreen game) {
        this.game = game;
    }

    @Override
    public void run() {
        // Same cancel-and-refresh sequence as NextRoundTask, ending in showRound instead.
        game.cancelDelay(game.delayId);
        GameMenuScreen.refreshTable(game);
        game.showRound();
    }
}

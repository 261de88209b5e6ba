package app.game.screen;

import d.b.a.h.F;

public class UpdateScoreTask extends F.a_2 {
    public final GameMenuScreen game;

    public UpdateScoreTask(GameMenuScreen game) {
        this.game = game;
    }

    @Override
    public void run() {
        // Cancels the pending delay first, then refreshes and redraws the table.
        game.cancelDelay(game.delayId);
        GameMenuScreen.refreshTable(game);
        game.redrawTable();
    }
}

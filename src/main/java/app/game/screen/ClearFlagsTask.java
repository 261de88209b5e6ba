package app.game.screen;

import d.b.a.h.F;

public class ClearFlagsTask extends F.a_2 {
    public final GameMenuScreen game;

    public ClearFlagsTask(GameMenuScreen game) {
        this.game = game;
    }

    @Override
    public void run() {
        game.player1HandDirty = false;
        game.player2HandDirty = false;
        game.player3HandDirty = false;
        game.player4HandDirty = false;
        game.showStartMessages();
        // StartTurnTask is handed this task, not the screen, and reads the screen through it.
        F.a(new StartTurnTask(this), 9.0f);
    }
}

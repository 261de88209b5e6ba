package app.game.screen;

import d.b.a.h.F;

public class StartTurnTask extends F.a_2 {
    public final ClearFlagsTask game;

    public StartTurnTask(ClearFlagsTask game) {
        this.game = game;
    }

    @Override
    public void run() {
        // Reaches the screen through ClearFlagsTask.game; maxPlayers is forced to 1 before
        // showTurn.
        game.game.maxPlayers = 1;
        game.game.showTurn();
    }
}

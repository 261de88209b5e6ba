package app.game.screen;

import app.cards.play.GameConstants;
import d.b.a.h.F;

public class EndGameTask extends F.a_2 {
    public final GameMenuScreen game;

    public EndGameTask(GameMenuScreen game) {
        this.game = game;
    }

    @Override
    public void run() {
        // Clears finishPending, then repeats the prepare, begin, copy-rules and finishSetup
        // sequence used by the other finish tasks.
        game.finishPending = false;
        GameMenuScreen.prepareRound(game);
        GameMenuScreen.beginRound(game);
        GameConstants.Rules.roundsPerGame = game.roundsPerGame;
        GameConstants.Rules.pointsToWin = game.pointsToWin;
        game.finishSetup();
    }
}

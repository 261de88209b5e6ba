package app.game.screen;

import app.cards.play.GameConstants;
import d.b.a.h.F;

public class FinishRoundTask extends F.a_2 {
    public final GameMenuScreen game;

    public FinishRoundTask(GameMenuScreen game) {
        this.game = game;
    }

    @Override
    public void run() {
        // Clears resumePending, then runs the same setup sequence as FinishGameTask, copying
        // rounds and points into static rules.
        game.resumePending = false;
        GameMenuScreen.prepareRound(game);
        GameMenuScreen.beginRound(game);
        GameConstants.Rules.roundsPerGame = game.roundsPerGame;
        GameConstants.Rules.pointsToWin = game.pointsToWin;
        game.finishSetup();
    }
}

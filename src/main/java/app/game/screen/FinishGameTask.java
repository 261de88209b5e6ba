package app.game.screen;

import app.cards.play.GameConstants;
import d.b.a.h.F;

public class FinishGameTask extends F.a_2 {
    public final GameMenuScreen game;

    public FinishGameTask(GameMenuScreen game) {
        this.game = game;
    }

    @Override
    public void run() {
        // Clears scoreReady, then runs the same setup sequence as FinishRoundTask, EndGameTask and
        // CommitStateTask.
        game.scoreReady = false;
        GameMenuScreen.prepareRound(game);
        GameMenuScreen.beginRound(game);
        // The static GameConstants.Rules fields are overwritten with this screen's values.
        GameConstants.Rules.roundsPerGame = game.roundsPerGame;
        GameConstants.Rules.pointsToWin = game.pointsToWin;
        game.finishSetup();
    }
}

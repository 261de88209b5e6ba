package app.game.screen;

import app.cards.play.GameConstants;
import d.b.a.h.F;

public class CommitStateTask extends F.a_2 {
    public final GameMenuScreen game;

    public CommitStateTask(GameMenuScreen game) {
        this.game = game;
    }

    @Override
    public void run() {
        // Same setup sequence as FinishGameTask, without clearing any pending flag first.
        GameMenuScreen.prepareRound(game);
        GameMenuScreen.beginRound(game);
        GameConstants.Rules.roundsPerGame = game.roundsPerGame;
        GameConstants.Rules.pointsToWin = game.pointsToWin;
        game.finishSetup();
    }
}

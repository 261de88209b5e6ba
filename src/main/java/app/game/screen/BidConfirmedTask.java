package app.game.screen;

import app.cards.play.GameConstants;
import d.b.a.h.F;

public class BidConfirmedTask extends F.a_2 {
    public final GameMenuScreen game;

    public BidConfirmedTask(GameMenuScreen game) {
        this.game = game;
    }

    @Override
    public void run() {
        // Same sequence as Player4SecondBidTask, without clearing any flag first.
        GameMenuScreen.nextTeamCounter(game);
        GameMenuScreen.nextTurnCounter(game);
        GameConstants.Rules.roundsPerGame = game.secondBiddingTurn;
        GameConstants.Rules.pointsToWin = game.secondBidRound;
        game.whoCallSecondBidFirst();
    }
}

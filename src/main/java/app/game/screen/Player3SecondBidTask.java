package app.game.screen;

import app.cards.play.GameConstants;
import d.b.a.h.F;

public class Player3SecondBidTask extends F.a_2 {
    public final GameMenuScreen game;

    public Player3SecondBidTask(GameMenuScreen game) {
        this.game = game;
    }

    @Override
    public void run() {
        // Clears showPlayer3Bid, then runs the same sequence as Player4SecondBidTask, copying
        // both second-bid counters into static rules.
        game.showPlayer3Bid = false;
        GameMenuScreen.nextTeamCounter(game);
        GameMenuScreen.nextTurnCounter(game);
        GameConstants.Rules.roundsPerGame = game.secondBiddingTurn;
        GameConstants.Rules.pointsToWin = game.secondBidRound;
        game.whoCallSecondBidFirst();
    }
}

package app.game.screen;

import app.cards.play.GameConstants;
import d.b.a.h.F;

public class Player2BidRound3Task extends F.a_2 {
    public final GameMenuScreen game;

    public Player2BidRound3Task(GameMenuScreen game) {
        this.game = game;
    }

    @Override
    public void run() {
        game.showPlayer2Bid = false;
        GameMenuScreen.nextRoundCounter(game);
        if (game.bidState.plyId == 1 || game.bidState.plyId == 2) {
            game.biddingTurn = 3;
        } else {
            game.biddingTurn = 1;
        }
        GameConstants.Rules.maxPlayers = game.roundNumber;
        GameConstants.Rules.cardsPerHand = game.biddingTurn;
        GameConstants.Rules.optionG = true;

        game.whoCallBidFirst();
    }
}

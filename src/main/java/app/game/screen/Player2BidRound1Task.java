package app.game.screen;

import app.cards.play.GameConstants;
import d.b.a.h.F;

public class Player2BidRound1Task extends F.a_2 {
    public final GameMenuScreen game;

    public Player2BidRound1Task(GameMenuScreen game) {
        this.game = game;
    }

    @Override
    public void run() {
        game.showPlayer2Bid = false;
        GameMenuScreen.nextRoundCounter(game);
        game.biddingTurn = 3;
        GameConstants.Rules.maxPlayers = game.roundNumber;
        GameConstants.Rules.cardsPerHand = game.biddingTurn;
        GameConstants.Rules.optionG = true;

        game.whoCallBidFirst();
    }
}

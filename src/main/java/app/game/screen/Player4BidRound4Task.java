package app.game.screen;

import app.cards.play.GameConstants;
import d.b.a.h.F;

public class Player4BidRound4Task extends F.a_2 {
    public final GameMenuScreen game;

    public Player4BidRound4Task(GameMenuScreen game) {
        this.game = game;
    }

    @Override
    public void run() {
        game.showPlayer4Bid = false;
        GameMenuScreen.nextRoundCounter(game);
        GameMenuScreen.nextBidCounter(game);

        GameConstants.Rules.maxPlayers = game.roundNumber;
        GameConstants.Rules.cardsPerHand = game.biddingTurn;
        GameConstants.Rules.optionI = true;

        game.whoCallBidFirst();
    }
}

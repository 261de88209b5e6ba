package app.game.screen;

import app.cards.play.GameConstants;
import d.b.a.h.F;

public class Player3BidRound4Task extends F.a_2 {
    public final GameMenuScreen game;

    public Player3BidRound4Task(GameMenuScreen game) {
        this.game = game;
    }

    @Override
    public void run() {
        game.showPlayer3Bid = false;
        GameMenuScreen.nextRoundCounter(game);
        GameMenuScreen.nextBidCounter(game);
        GameConstants.Rules.maxPlayers = game.roundNumber;
        GameConstants.Rules.cardsPerHand = game.biddingTurn;
        GameConstants.Rules.optionH = true;

        game.whoCallBidFirst();
    }
}

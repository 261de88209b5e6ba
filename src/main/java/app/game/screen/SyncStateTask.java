package app.game.screen;

import app.cards.play.GameConstants;
import d.b.a.h.F;

public class SyncStateTask extends F.a_2 {
    public final GameMenuScreen game;

    public SyncStateTask(GameMenuScreen game) {
        this.game = game;
    }

    @Override
    public void run() {
        // Both counters are advanced before roundNumber and biddingTurn are copied into static
        // rules and the next bidder is called.
        GameMenuScreen.nextRoundCounter(game);
        GameMenuScreen.nextBidCounter(game);
        GameConstants.Rules.maxPlayers = game.roundNumber;
        GameConstants.Rules.cardsPerHand = game.biddingTurn;
        game.whoCallBidFirst();
    }
}

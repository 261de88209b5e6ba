package app.game.screen;

import app.cards.play.GameConstants;
import com.badlogic.gdx.utils.Timer;

public class SyncStateTask extends Timer.Task {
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
        GameConstants.Rules.roundNumber = game.roundNumber;
        GameConstants.Rules.biddingTurn = game.biddingTurn;
        game.whoCallBidFirst();
    }
}

/*
 * Timer task that starts the second bidding: it sets the rule flag, clears the bid-done flags of
 * players 2 to 4, then asks the game who bids first.
 */
package app.game.screen;

import app.cards.play.GameConstants;
import com.badlogic.gdx.utils.Timer;

public class ShowPanelTask extends Timer.Task {
    public final GameMenuScreen game;

    public ShowPanelTask(GameMenuScreen game) {
        this.game = game;
    }

    @Override
    public void run() {
        GameConstants.Rules.secondBidStarted = true;
        // A raise in an earlier second bidding must not keep a bidder's card in its hand now.
        game.player2BidDone = game.player3BidDone = game.player4BidDone = false;

        game.whoCallSecondBidFirst();
    }
}

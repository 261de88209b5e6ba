/*
 * Timer task ending seat 4's turn in second bidding. It hides seat 4's bid, steps the second-bid
 * turn and then the seat, and calls whoCallSecondBidFirst once both are published.
 */
package app.game.screen;

import app.cards.play.GameConstants;
import com.badlogic.gdx.utils.Timer;

public class Player4SecondBidTask extends Timer.Task {
    public final GameMenuScreen game;

    public Player4SecondBidTask(GameMenuScreen game) {
        this.game = game;
    }

    @Override
    public void run() {
        // Clears showPlayer4Bid, then runs the same sequence as Player2SecondBidTask,
        // Player3SecondBidTask and BidConfirmedTask.
        game.showPlayer4Bid = false;
        // The turn advances before the seat, in the same order as the other second-bid tasks.
        GameMenuScreen.nextSecondBiddingTurn(game);
        GameMenuScreen.nextSecondBidSeat(game);
        // The static GameConstants.Rules fields are overwritten with this screen's values.
        GameConstants.Rules.secondBiddingTurn = game.secondBiddingTurn;
        GameConstants.Rules.secondBidSeat = game.secondBidSeat;
        game.whoCallSecondBidFirst();
    }
}

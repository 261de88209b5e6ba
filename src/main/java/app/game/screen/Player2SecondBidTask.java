/*
 * Timer task ending seat 2's turn in second bidding. After it runs, the screen and
 * GameConstants.Rules hold the same advanced turn and seat.
 */
package app.game.screen;

import app.cards.play.GameConstants;
import com.badlogic.gdx.utils.Timer;

public class Player2SecondBidTask extends Timer.Task {
    public final GameMenuScreen game;

    public Player2SecondBidTask(GameMenuScreen game) {
        this.game = game;
    }

    @Override
    public void run() {
        // Clears showPlayer2Bid, then repeats the two counter steps, the copy into Rules and
        // whoCallSecondBidFirst, as the other second-bid tasks do.
        game.showPlayer2Bid = false;
        GameMenuScreen.nextSecondBiddingTurn(game);
        GameMenuScreen.nextSecondBidSeat(game);
        // Both Rules fields are written only after both counters advance, so Rules never pairs an
        // old turn with a new seat.
        GameConstants.Rules.secondBiddingTurn = game.secondBiddingTurn;
        GameConstants.Rules.secondBidSeat = game.secondBidSeat;
        game.whoCallSecondBidFirst();
    }
}

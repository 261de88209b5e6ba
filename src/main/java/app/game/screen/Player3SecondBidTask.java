/*
 * Timer task ending seat 3's turn in second bidding. Both second-bid counters advance on the
 * screen before either is copied, so GameConstants.Rules receives a matching turn and seat.
 */
package app.game.screen;

import app.cards.play.GameConstants;
import com.badlogic.gdx.utils.Timer;

public class Player3SecondBidTask extends Timer.Task {
    public final GameMenuScreen game;

    public Player3SecondBidTask(GameMenuScreen game) {
        this.game = game;
    }

    @Override
    public void run() {
        // Clears showPlayer3Bid, then runs the same sequence as Player4SecondBidTask, copying
        // both second-bid counters into static rules.
        game.showPlayer3Bid = false;
        GameMenuScreen.nextSecondBiddingTurn(game);
        GameMenuScreen.nextSecondBidSeat(game);
        GameConstants.Rules.secondBiddingTurn = game.secondBiddingTurn;
        GameConstants.Rules.secondBidSeat = game.secondBidSeat;
        // whoCallSecondBidFirst runs last, after Rules is updated.
        game.whoCallSecondBidFirst();
    }
}

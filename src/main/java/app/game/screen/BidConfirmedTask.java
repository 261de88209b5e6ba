/*
 * Timer task that moves second bidding on. It advances the screen's second-bid turn and seat,
 * publishes both to GameConstants.Rules, then calls whoCallSecondBidFirst.
 */
package app.game.screen;

import app.cards.play.GameConstants;
import com.badlogic.gdx.utils.Timer;

public class BidConfirmedTask extends Timer.Task {
    public final GameMenuScreen game;

    public BidConfirmedTask(GameMenuScreen game) {
        this.game = game;
    }

    @Override
    public void run() {
        // Same sequence as Player4SecondBidTask, without clearing any flag first.
        GameMenuScreen.nextSecondBiddingTurn(game);
        GameMenuScreen.nextSecondBidSeat(game);
        GameConstants.Rules.secondBiddingTurn = game.secondBiddingTurn;
        GameConstants.Rules.secondBidSeat = game.secondBidSeat;
        game.whoCallSecondBidFirst();
    }
}

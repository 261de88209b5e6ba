/*
 * Timer task that reopens the bidding popup in mode 6 while the shared bid is below
 * BidGenerator.HIGHEST_BID and play is not paused, and confirms the bid once it equals that
 * ceiling.
 */
package app.game.screen;

import app.cards.play.BidGenerator;
import com.badlogic.gdx.utils.Timer;

public class CheckScoreTask extends Timer.Task {
    public final GameMenuScreen game;

    public CheckScoreTask(GameMenuScreen game) {
        this.game = game;
    }

    @Override
    public void run() {
        if (game.bidState.bidValue < BidGenerator.HIGHEST_BID && !game.paused) {
            if (game.bidPopup != null) {
                game.bidPopup.dispose();
            }
            game.bidPopup = new BiddingScreen(game.assets, game.tweenManager, game.camera, 6, game.player1Cards, game, game.bidState);
            game.showPopupScreen = true;
        } else {
            // A paused game below the ceiling, or a bid above it, does nothing.
            if (game.bidState.bidValue == BidGenerator.HIGHEST_BID) {
                game.confirmBid(game.bidState);
            }
        }
    }
}

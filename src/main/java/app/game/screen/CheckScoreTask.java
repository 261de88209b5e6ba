package app.game.screen;

import com.badlogic.gdx.utils.Timer;
import game.model.PlayerRecord;

public class CheckScoreTask extends Timer.Task {
    public final GameMenuScreen game;

    public CheckScoreTask(GameMenuScreen game) {
        this.game = game;
    }

    @Override
    public void run() {
        PlayerRecord playerRecord = game.bidState;
        // Bids under 28 reopen bidding in mode 6 unless paused; a paused game with a bid under 28
        // does nothing.
        if (playerRecord.bidValue < 28 && !game.paused) {
            if (game.bidPopup != null) {
                game.bidPopup.dispose();
            }
            game.bidPopup = new BiddingScreen(game.assets, game.tweenManager, game.camera, 6, game.player1Cards, game, game.bidState);
            game.showPopupScreen = true;
        } else {
            PlayerRecord playerRecord2 = game.bidState;
            // Only an exact bid of 28 finishes the turn; a bid above 28 does nothing.
            if (playerRecord2.bidValue == 28) {
                game.confirmBid(playerRecord2);
            }
        }
    }
}

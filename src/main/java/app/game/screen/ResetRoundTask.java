/*
 * Unless the game is paused, replaces any open bidding popup with a fresh mode-0 one over the
 * first player's cards.
 */
package app.game.screen;

import com.badlogic.gdx.utils.Timer;

public class ResetRoundTask extends Timer.Task {
    public final GameMenuScreen game;

    public ResetRoundTask(GameMenuScreen game) {
        this.game = game;
    }

    @Override
    public void run() {
        if (!game.paused) {
            if (game.bidPopup != null) {
                game.bidPopup.dispose();
            }
            // Passes null as the bid state, unlike the other bidding tasks here.
            game.bidPopup = new BiddingScreen(game.assets, game.tweenManager, game.camera, 0, game.player1Cards, game, null);
            game.showPopupScreen = true;
        }
    }
}

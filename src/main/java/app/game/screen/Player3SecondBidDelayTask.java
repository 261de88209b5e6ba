/*
 * Timer task that deals the rest of the screen's deck, adds those cards through addRemainingCards
 * and only then starts seat 3's second bid.
 */
package app.game.screen;

import com.badlogic.gdx.utils.Timer;

public class Player3SecondBidDelayTask extends Timer.Task {
    public final GameMenuScreen game;

    public Player3SecondBidDelayTask(GameMenuScreen game) {
        this.game = game;
    }

    @Override
    public void run() {
        // Deal and rebuild run before player3SecondBid, as in Player4SecondBidDelayTask.
        game.dealRemainingCards(game.deck);
        GameMenuScreen.addRemainingCards(game);
        game.player3SecondBid();
    }
}

/*
 * Timer task that starts seat 2's second bid only after the deck's remaining cards have been dealt
 * and added, so that bid follows the completed deal.
 */
package app.game.screen;

import com.badlogic.gdx.utils.Timer;

public class Player2SecondBidDelayTask extends Timer.Task {
    public final GameMenuScreen game;

    public Player2SecondBidDelayTask(GameMenuScreen game) {
        this.game = game;
    }

    @Override
    public void run() {
        // Deals the remaining cards first, then rebuilds the hands and lets seat 2 bid.
        game.dealRemainingCards(game.deck);
        GameMenuScreen.addRemainingCards(game);
        game.player2SecondBid();
    }
}

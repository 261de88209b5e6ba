/*
 * Timer task that deals the rest of the screen's deck and adds those cards through
 * addRemainingCards before seat 4's second bid begins.
 */
package app.game.screen;

import com.badlogic.gdx.utils.Timer;

public class Player4SecondBidDelayTask extends Timer.Task {
    public final GameMenuScreen game;

    public Player4SecondBidDelayTask(GameMenuScreen game) {
        this.game = game;
    }

    @Override
    public void run() {
        // Same deal-and-rebuild sequence as Player3SecondBidDelayTask, ending in player4SecondBid.
        game.dealRemainingCards(game.deck);
        GameMenuScreen.addRemainingCards(game);
        game.player4SecondBid();
    }
}

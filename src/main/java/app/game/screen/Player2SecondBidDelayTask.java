package app.game.screen;

import d.b.a.h.F;

public class Player2SecondBidDelayTask extends F.a_2 {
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

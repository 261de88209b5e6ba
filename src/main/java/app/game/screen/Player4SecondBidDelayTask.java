package app.game.screen;

import d.b.a.h.F;

public class Player4SecondBidDelayTask extends F.a_2 {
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

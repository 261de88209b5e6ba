package app.game.screen;

import app.cards.play.GameConstants;
import d.b.a.h.F;

public class SyncStateTask extends F.a_2 {
    public final GameMenuScreen game;

    public SyncStateTask(GameMenuScreen game) {
        this.game = game;
    }

    @Override
    public void run() {
        // Seats and round state are updated before maxPlayers and cardsPerHand are copied into
        // static rules and the turn is shown.
        GameMenuScreen.resetSeats(game);
        GameMenuScreen.updateRoundState(game);
        GameConstants.Rules.maxPlayers = game.maxPlayers;
        GameConstants.Rules.cardsPerHand = game.cardsPerHand;
        game.showTurn();
    }
}

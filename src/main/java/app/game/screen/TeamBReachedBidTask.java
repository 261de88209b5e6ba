package app.game.screen;

import d.b.a.h.F;

public class TeamBReachedBidTask extends F.a_2 {
    public final GameMenuScreen game;

    public TeamBReachedBidTask(GameMenuScreen game) {
        this.game = game;
    }

    @Override
    public void run() {
        // Team B wins: trumpSuitMode and the showKunukkuResult code move together, false with 1.
        game.trumpSuitMode = false;
        GameMenuScreen.showKunukkuResult(game, 1);
    }
}

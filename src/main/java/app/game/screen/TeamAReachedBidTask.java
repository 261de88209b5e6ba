package app.game.screen;

import d.b.a.h.F;

public class TeamAReachedBidTask extends F.a_2 {
    public final GameMenuScreen game;

    public TeamAReachedBidTask(GameMenuScreen game) {
        this.game = game;
    }

    @Override
    public void run() {
        // Team A wins: trumpSuitMode and the showKunukkuResult code move together, true with 2.
        game.trumpSuitMode = true;
        GameMenuScreen.showKunukkuResult(game, 2);
    }
}

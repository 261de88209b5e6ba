package app.game.screen;

import d.b.a.h.F;

public class TeamAFailedBidTask extends F.a_2 {
    public final GameMenuScreen game;

    public TeamAFailedBidTask(GameMenuScreen game) {
        this.game = game;
    }

    @Override
    public void run() {
        // Same effect as TeamBReachedBidTask: team B wins, trumpSuitMode false with code 1.
        game.trumpSuitMode = false;
        GameMenuScreen.showKunukkuResult(game, 1);
    }
}

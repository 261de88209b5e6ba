package app.game.screen;

import d.b.a.h.F;

public class TeamBFailedBidTask extends F.a_2 {
    public final GameMenuScreen game;

    public TeamBFailedBidTask(GameMenuScreen game) {
        this.game = game;
    }

    @Override
    public void run() {
        // Same effect as TeamAReachedBidTask: team A wins, trumpSuitMode true with code 2.
        game.trumpSuitMode = true;
        GameMenuScreen.showKunukkuResult(game, 2);
    }
}

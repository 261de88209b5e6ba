package app.game.screen;

import app.launcher.GameScreen;
import d.b.a.h.F;

public class PollInputTask extends F.a_2 {
    public final GameMenuScreen game;

    public PollInputTask(GameMenuScreen game) {
        this.game = game;
    }

    @Override
    public void run() {
        // skipRefresh suppresses one reset: it is cleared, so the next run resets the game and
        // navigates.
        if (!game.skipRefresh) {
            game.screen.resetGame();
            GameScreen screen = game.screen;
            screen.navigator.a(screen);
            return;
        }
        game.skipRefresh = false;
    }
}

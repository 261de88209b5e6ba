package app.game.screen;

import app.launcher.GameScreen;
import d.b.a.h.F;

public class BackKeyTask extends F.a_2 {
    public final GameMenuScreen game;

    public BackKeyTask(GameMenuScreen game) {
        this.game = game;
    }

    @Override
    public void run() {
        // unusedFlag suppresses one reset: it is cleared, so the next run resets the game and
        // navigates.
        if (!game.unusedFlag) {
            game.gameMain.resetGame();
            GameScreen screen = game.gameMain;
            screen.navigator.showHand(screen);
            return;
        }
        game.unusedFlag = false;
    }
}

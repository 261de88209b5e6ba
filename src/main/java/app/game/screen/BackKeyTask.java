package app.game.screen;

import app.launcher.GameScreen;
import com.badlogic.gdx.utils.Timer;

public class BackKeyTask extends Timer.Task {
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

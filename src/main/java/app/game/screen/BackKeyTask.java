/*
 * Timer task that, on most runs, plays click feedback and opens the end-game dialog through the
 * screen's navigator. While the screen's unusedFlag is true, it does neither and only clears the
 * flag.
 */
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
        // unusedFlag suppresses one run: it is cleared, so the next run plays the click feedback
        // and shows the end-game dialog.
        if (!game.unusedFlag) {
            game.gameMain.playClickFeedback();
            GameScreen screen = game.gameMain;
            screen.navigator.showEndGameDialog(screen);
            return;
        }
        game.unusedFlag = false;
    }
}

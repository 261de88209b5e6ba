/*
 * Timer task that quits the screen's round when it fires, passing a fixed label to quitRound.
 */
package app.game.screen;

import com.badlogic.gdx.utils.Timer;

public class TurnTimeoutTask extends Timer.Task {
    public final GameMenuScreen game;

    public TurnTimeoutTask(GameMenuScreen game) {
        this.game = game;
    }

    @Override
    public void run() {
        // Seat 1's playing time ran out: the round is quit. The text names where the task is made.
        game.quitRound("initaiate game");
    }
}

/*
 * Timer task that hides seat 1's bid display, writes a debug line through Gdx.app and then hands
 * control to the screen's playNextTurn.
 */
package app.game.screen;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.utils.Timer;

public class Player1DroppedTask extends Timer.Task {
    public final GameMenuScreen game;

    public Player1DroppedTask(GameMenuScreen game) {
        this.game = game;
    }

    @Override
    public void run() {
        // Seat 1's light is cleared before playNextTurn runs, so that call sees it as false.
        game.showPlayer1Bid = false;
        Gdx.app.log("inside", " timer nexts top whoplayfirst()");
        game.playNextTurn();
    }
}

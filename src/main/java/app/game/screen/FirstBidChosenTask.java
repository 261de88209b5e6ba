/*
 * Timer task that shows message 2 with empty text and then schedules DelayedPlayTask for four
 * seconds later.
 */
package app.game.screen;

import com.badlogic.gdx.utils.Timer;

public class FirstBidChosenTask extends Timer.Task {
    public final GameMenuScreen game;

    public FirstBidChosenTask(GameMenuScreen game) {
        this.game = game;
    }

    @Override
    public void run() {
        game.showMessage(2, "");
        // DelayedPlayTask reaches the screen through this task's game field.
        Timer.schedule(new DelayedPlayTask(this), 4.0f);
    }
}

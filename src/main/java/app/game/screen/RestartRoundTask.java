/*
 * Timer task that hides all four hands, shows the start messages and schedules ResetStateTask nine
 * seconds later, with this task as its argument.
 */
package app.game.screen;

import com.badlogic.gdx.utils.Timer;

public class RestartRoundTask extends Timer.Task {
    public final GameMenuScreen game;

    public RestartRoundTask(GameMenuScreen game) {
        this.game = game;
    }

    @Override
    public void run() {
        game.showPlayer1Hand = false;
        game.showPlayer2Hand = false;
        game.showPlayer3Hand = false;
        game.showPlayer4Hand = false;
        game.showStartMessages();

        Timer.schedule(new ResetStateTask(this), 9.0F);
    }
}

/*
 * Hides all four players' hands and shows the start messages, then schedules StartTurnTask nine
 * seconds later, passing itself so that task can reach the same screen.
 */
package app.game.screen;

import com.badlogic.gdx.utils.Timer;

public class ClearFlagsTask extends Timer.Task {
    public final GameMenuScreen game;

    public ClearFlagsTask(GameMenuScreen game) {
        this.game = game;
    }

    @Override
    public void run() {
        game.showPlayer1Hand = false;
        game.showPlayer2Hand = false;
        game.showPlayer3Hand = false;
        game.showPlayer4Hand = false;
        game.showStartMessages();
        Timer.schedule(new StartTurnTask(this), 9.0f);
    }
}

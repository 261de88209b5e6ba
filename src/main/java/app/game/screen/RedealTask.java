/*
 * Timer task that hides all four hands and shows the start messages. Nine seconds later it runs
 * ResumeTurnTask, with this task passed to it.
 */
package app.game.screen;

import com.badlogic.gdx.utils.Timer;

public class RedealTask extends Timer.Task {
    public final GameMenuScreen game;

    public RedealTask(GameMenuScreen game) {
        this.game = game;
    }

    @Override
    public void run() {
        game.showPlayer1Hand = false;
        game.showPlayer2Hand = false;
        game.showPlayer3Hand = false;
        game.showPlayer4Hand = false;
        game.showStartMessages();
        // Same flag reset as ClearFlagsTask, but continues with ResumeTurnTask, which also copies
        // currentBidder.
        Timer.schedule(new ResumeTurnTask(this), 9.0f);
    }
}

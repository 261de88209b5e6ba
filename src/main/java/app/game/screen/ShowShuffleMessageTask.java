/*
 * Timer task that shows message 1 and draws random cards. It then flags the shuffle message as
 * shown and schedules EnableControlsTask two seconds later.
 */
package app.game.screen;

import app.cards.play.GameConstants;
import com.badlogic.gdx.utils.Timer;

public class ShowShuffleMessageTask extends Timer.Task {
    public final GameMenuScreen game;

    public ShowShuffleMessageTask(GameMenuScreen game) {
        this.game = game;
    }

    @Override
    public void run() {
        game.showMessage(1, "");

        game.getRandomCards();

        GameConstants.Rules.shuffleMessageShown = true;

        Timer.schedule(new EnableControlsTask(this), 2.0F);
    }
}

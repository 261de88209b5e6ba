/*
 * Deals and adds the remaining cards, then confirms the bid held in the originating PlayCardTask's
 * record, so the cards are in place before confirmBid runs.
 */
package app.game.screen;

import com.badlogic.gdx.utils.Timer;

public class ShowResultTask extends Timer.Task {
    public final PlayCardTask playTask;

    public ShowResultTask(PlayCardTask playTask) {
        this.playTask = playTask;
    }

    @Override
    public void run() {
        playTask.game.dealRemainingCards(playTask.game.deck);
        GameMenuScreen.addRemainingCards(playTask.game);
        playTask.game.confirmBid(playTask.record);
    }
}

package app.game.screen;

import d.b.a.h.F;

public class ShowResultTask extends F.a_2 {
    public final PlayCardTask playTask;

    public ShowResultTask(PlayCardTask playTask) {
        this.playTask = playTask;
    }

    @Override
    public void run() {
        playTask.game.dealRemainingCards(playTask.game.deck);
        GameMenuScreen.addRemainingCards(playTask.game);
        // Finishes the turn for the record held by the PlayCardTask that created this task.
        playTask.game.confirmBid(playTask.record);
    }
}

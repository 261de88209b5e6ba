/*
 * Timer task that sets teamAWon before calling showKunukkuResult, so the flag has already changed
 * when the result is shown.
 */
package app.game.screen;

import com.badlogic.gdx.utils.Timer;

public class TeamBReachedBidTask extends Timer.Task {
    public final GameMenuScreen game;

    public TeamBReachedBidTask(GameMenuScreen game) {
        this.game = game;
    }

    @Override
    public void run() {
        // Team B wins: teamAWon and the showKunukkuResult code move together, false with 1.
        game.teamAWon = false;
        GameMenuScreen.showKunukkuResult(game, 1);
    }
}

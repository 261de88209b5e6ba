/*
 * Timer task that sets teamAWon before calling showKunukkuResult, so the flag has already changed
 * when the result is shown.
 */
package app.game.screen;

import com.badlogic.gdx.utils.Timer;

public class TeamAReachedBidTask extends Timer.Task {
    public final GameMenuScreen game;

    public TeamAReachedBidTask(GameMenuScreen game) {
        this.game = game;
    }

    @Override
    public void run() {
        // Team A wins: teamAWon and the showKunukkuResult code move together, true with 2.
        game.teamAWon = true;
        GameMenuScreen.showKunukkuResult(game, 2);
    }
}

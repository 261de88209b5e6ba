/*
 * Timer task that sets teamAWon before calling showKunukkuResult, so the flag has already changed
 * when the result is shown.
 */
package app.game.screen;

import com.badlogic.gdx.utils.Timer;

public class TeamAFailedBidTask extends Timer.Task {
    public final GameMenuScreen game;

    public TeamAFailedBidTask(GameMenuScreen game) {
        this.game = game;
    }

    @Override
    public void run() {
        // Same effect as TeamBReachedBidTask: team B wins, teamAWon false with code 1.
        game.teamAWon = false;
        GameMenuScreen.showKunukkuResult(game, 1);
    }
}

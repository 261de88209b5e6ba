/*
 * Timer task that sets teamAWon before calling showKunukkuResult, so the flag has already changed
 * when the result is shown.
 */
package app.game.screen;

import com.badlogic.gdx.utils.Timer;

public class TeamBFailedBidTask extends Timer.Task {
    public final GameMenuScreen game;

    public TeamBFailedBidTask(GameMenuScreen game) {
        this.game = game;
    }

    @Override
    public void run() {
        // Same effect as TeamAReachedBidTask: team A wins, teamAWon true with code 2.
        game.teamAWon = true;
        GameMenuScreen.showKunukkuResult(game, 2);
    }
}

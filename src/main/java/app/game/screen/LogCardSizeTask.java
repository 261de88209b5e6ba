/*
 * Timer task that resets the round number to 1, logs each of the four hand sizes under one tag,
 * then asks the screen to pick the first bidder.
 */
package app.game.screen;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.utils.Timer;

public class LogCardSizeTask extends Timer.Task {
    public final GameMenuScreen game;

    public LogCardSizeTask(GameMenuScreen game) {
        this.game = game;
    }

    @Override
    public void run() {
        game.roundNumber = 1;
        Gdx.app.log("card size timer in initgame",
                new StringBuilder("P1 ").append(game.player1Cards.size())
                        .append(" P2 ").append(game.player2Cards.size())
                        .append(" P3 ").append(game.player3Cards.size())
                        .append(" P4 ").append(game.player4Cards.size())
                        .toString());
        game.whoCallBidFirst();
    }
}

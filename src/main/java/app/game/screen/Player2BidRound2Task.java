/*
 * Timer task closing seat 2's bid. It matches the other seat 2 round tasks, except that the next
 * biddingTurn comes from bidState.plyId.
 */
package app.game.screen;

import app.cards.play.GameConstants;
import com.badlogic.gdx.utils.Timer;

public class Player2BidRound2Task extends Timer.Task {
    public final GameMenuScreen game;

    public Player2BidRound2Task(GameMenuScreen game) {
        this.game = game;
    }

    @Override
    public void run() {
        game.showPlayer2Bid = false;
        GameMenuScreen.nextRoundCounter(game);
        // plyId 2 gives turn 3; 1, 3, 4 or any other value gives turn 4.
        game.biddingTurn = game.bidState.plyId == 2 ? 3 : 4;
        GameConstants.Rules.roundNumber = game.roundNumber;
        GameConstants.Rules.biddingTurn = game.biddingTurn;
        GameConstants.Rules.player2FirstBidDone = true;

        game.whoCallBidFirst();
    }
}

/*
 * Timer task closing seat 4's bid. It picks the next biddingTurn from bidState.plyId, then
 * publishes round, turn and seat 4's done flag and calls whoCallBidFirst.
 */
package app.game.screen;

import app.cards.play.GameConstants;
import com.badlogic.gdx.utils.Timer;

public class Player4BidRound3Task extends Timer.Task {
    public final GameMenuScreen game;

    public Player4BidRound3Task(GameMenuScreen game) {
        this.game = game;
    }

    @Override
    public void run() {
        game.showPlayer4Bid = false;
        GameMenuScreen.nextRoundCounter(game);
        // plyId 2 or 3 gives turn 1; 1, 4 or any other value gives turn 3.
        if (game.bidState.plyId == 3 || game.bidState.plyId == 2) {
            game.biddingTurn = 1;
        } else {
            game.biddingTurn = 3;
        }
        GameConstants.Rules.roundNumber = game.roundNumber;
        GameConstants.Rules.biddingTurn = game.biddingTurn;
        GameConstants.Rules.player4FirstBidDone = true;

        game.whoCallBidFirst();
    }
}

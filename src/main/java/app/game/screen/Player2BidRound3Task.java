/*
 * Timer task closing seat 2's bid. It hides the bid, advances the round counter and chooses
 * biddingTurn from bidState.plyId. It then publishes round, turn and seat 2's done flag to
 * GameConstants.Rules and calls whoCallBidFirst.
 */
package app.game.screen;

import app.cards.play.GameConstants;
import com.badlogic.gdx.utils.Timer;

public class Player2BidRound3Task extends Timer.Task {
    public final GameMenuScreen game;

    public Player2BidRound3Task(GameMenuScreen game) {
        this.game = game;
    }

    @Override
    public void run() {
        game.showPlayer2Bid = false;
        GameMenuScreen.nextRoundCounter(game);
        // plyId 1 or 2 gives turn 3; any other value gives turn 1.
        if (game.bidState.plyId == 1 || game.bidState.plyId == 2) {
            game.biddingTurn = 3;
        } else {
            game.biddingTurn = 1;
        }
        GameConstants.Rules.roundNumber = game.roundNumber;
        GameConstants.Rules.biddingTurn = game.biddingTurn;
        GameConstants.Rules.player2FirstBidDone = true;

        game.whoCallBidFirst();
    }
}

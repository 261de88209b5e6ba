/*
 * Timer task closing seat 3's bid. It picks the next biddingTurn from bidState.plyId, then
 * publishes round, turn and seat 3's done flag and calls whoCallBidFirst.
 */
package app.game.screen;

import app.cards.play.GameConstants;
import com.badlogic.gdx.utils.Timer;

public class Player3BidRound3Task extends Timer.Task {
    public final GameMenuScreen game;

    public Player3BidRound3Task(GameMenuScreen game) {
        this.game = game;
    }

    @Override
    public void run() {
        game.showPlayer3Bid = false;
        GameMenuScreen.nextRoundCounter(game);
        // plyId 2 gives turn 4; any other value, 3 included, gives turn 2.
        if (game.bidState.plyId == 2) {
            game.biddingTurn = 4;
        } else {
            game.biddingTurn = 2;
        }
        GameConstants.Rules.roundNumber = game.roundNumber;
        GameConstants.Rules.biddingTurn = game.biddingTurn;
        GameConstants.Rules.player3FirstBidDone = true;

        game.whoCallBidFirst();
    }
}

/*
 * Timer task closing seat 2's bid. It hides seat 2's bid, advances the round counter and sets
 * biddingTurn to 3 without looking at bidState. It then copies round and turn into
 * GameConstants.Rules with seat 2 marked done and calls whoCallBidFirst.
 */
package app.game.screen;

import app.cards.play.GameConstants;
import com.badlogic.gdx.utils.Timer;

public class Player2BidRound1Task extends Timer.Task {
    public final GameMenuScreen game;

    public Player2BidRound1Task(GameMenuScreen game) {
        this.game = game;
    }

    @Override
    public void run() {
        game.showPlayer2Bid = false;
        GameMenuScreen.nextRoundCounter(game);
        game.biddingTurn = 3;
        GameConstants.Rules.roundNumber = game.roundNumber;
        GameConstants.Rules.biddingTurn = game.biddingTurn;
        GameConstants.Rules.player2FirstBidDone = true;

        game.whoCallBidFirst();
    }
}

/*
 * Timer task closing seat 3's bid the same way as Player3BidRound1Task. It advances the round
 * counter, then calls nextBidCounter for the turn, updates GameConstants.Rules with seat 3 marked
 * done and calls whoCallBidFirst.
 */
package app.game.screen;

import app.cards.play.GameConstants;
import com.badlogic.gdx.utils.Timer;

public class Player3BidRound4Task extends Timer.Task {
    public final GameMenuScreen game;

    public Player3BidRound4Task(GameMenuScreen game) {
        this.game = game;
    }

    @Override
    public void run() {
        game.showPlayer3Bid = false;
        GameMenuScreen.nextRoundCounter(game);
        GameMenuScreen.nextBidCounter(game);
        GameConstants.Rules.roundNumber = game.roundNumber;
        GameConstants.Rules.biddingTurn = game.biddingTurn;
        GameConstants.Rules.player3FirstBidDone = true;

        game.whoCallBidFirst();
    }
}

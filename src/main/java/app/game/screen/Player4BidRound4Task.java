/*
 * Timer task closing seat 4's bid like Player3BidRound4Task. It advances the round counter, then
 * calls nextBidCounter for the turn, updates GameConstants.Rules with seat 4 marked done and calls
 * whoCallBidFirst.
 */
package app.game.screen;

import app.cards.play.GameConstants;
import com.badlogic.gdx.utils.Timer;

public class Player4BidRound4Task extends Timer.Task {
    public final GameMenuScreen game;

    public Player4BidRound4Task(GameMenuScreen game) {
        this.game = game;
    }

    @Override
    public void run() {
        game.showPlayer4Bid = false;
        GameMenuScreen.nextRoundCounter(game);
        GameMenuScreen.nextBidCounter(game);

        GameConstants.Rules.roundNumber = game.roundNumber;
        GameConstants.Rules.biddingTurn = game.biddingTurn;
        GameConstants.Rules.player4FirstBidDone = true;

        game.whoCallBidFirst();
    }
}

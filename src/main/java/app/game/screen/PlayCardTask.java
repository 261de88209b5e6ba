/*
 * Reacts to a player's bid record in two ways. Seats 2 and 4, or any bid of 20 or more, either
 * move bidding on or confirm the bid. Seats 1 and 3 bidding below 20 get a mode-2 bidding popup
 * built from a freshly sorted copy of the first player's duplicate cards. Follow-up tasks receive
 * this task so they can read both the screen and the record.
 */
package app.game.screen;

import app.cards.play.BidGenerator;
import com.badlogic.gdx.utils.Timer;
import game.model.Card;
import game.model.PlayerRecord;
import java.util.ArrayList;

public class PlayCardTask extends Timer.Task {
    public final GameMenuScreen game;
    public final PlayerRecord record;

    public PlayCardTask(GameMenuScreen game, PlayerRecord record) {
        this.game = game;
        this.record = record;
    }

    @Override
    public void run() {
        // Example: plyId 1 with bid 22 takes this branch, while plyId 3 with bid 15 takes the
        // later one.
        if (record.plyId == 4 || record.plyId == 2 || record.bidValue >= 20) {
            game.showMessage(2, "");
            int bidValue = record.bidValue;
            // Bids above HIGHEST_BID match neither case and do nothing.
            if (bidValue < BidGenerator.HIGHEST_BID) {
                Timer.schedule(new RoundCheckTask(this), 4.0f);
            } else if (bidValue == BidGenerator.HIGHEST_BID) {
                // On the first turn of second bidding, the result waits on ShowResultTask;
                // otherwise the turn finishes at once.
                if (game.secondBiddingTurn == 1 && game.secondBidSeat == 1) {
                    Timer.schedule(new ShowResultTask(this), 4.0f);
                } else {
                    game.confirmBid(record);
                }
            }
        } else if (record.plyId == 1 || record.plyId == 3) {
            if (record.bidValue < 20) {
                // duplicatePly1Cards4 becomes a new list filled from the sorted output, so the old
                // list object is left unchanged.
                ArrayList<Card> orderedCards = game.sortPlayer1CardsinOrder(game.duplicatePly1Cards4);
                game.duplicatePly1Cards4 = new ArrayList<>();
                game.duplicatePly1Cards4.addAll(orderedCards);

                if (!game.paused) {
                    if (game.bidPopup != null) {
                        game.bidPopup.dispose();
                    }
                    game.bidPopup = new BiddingScreen(game.assets, game.tweenManager, game.camera, 2, game.duplicatePly1Cards4, game, game.bidState);
                    game.showPopupScreen = true;
                }
            }
        }
    }
}

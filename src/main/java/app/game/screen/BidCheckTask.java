package app.game.screen;

import app.cards.play.GameConstants;
import app.util.common.helpers.Helpers;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.utils.Timer;

/**
 * Settles the bidding. It counts the jacks in each hand, then either sets trump from bidState or
 * reports a failed bid.
 */
public class BidCheckTask
extends Timer.Task {
    public final GameMenuScreen game;

    public BidCheckTask(GameMenuScreen gameMenuScreen) {
        this.game = gameMenuScreen;
    }

    @Override
    public void run() {
        // Set before any check, so secondBiddingTurn is 1 on both outcomes.
        this.game.secondBiddingTurn = 1;
        Gdx.app.log("card size whoCallSecondBidFirst inside theread", Helpers.newBuilder("P1 ").append(this.game.player1Cards.size()).append("P2 ").append(this.game.player2Cards.size()).append("P3 ").append(this.game.player3Cards.size()).append("P4 ").append(this.game.player4Cards.size()).toString());
        int jacksPlayer1 = 0;
        int index;
        for (index = 0; index < this.game.player1Cards.size(); ++index) {
            // An exact match on "J". A card whose value is null would throw here.
            if (!this.game.player1Cards.get(index).value.equals("J")) continue;
            ++jacksPlayer1;
        }
        int jacksPlayer2 = 0;
        for (index = 0; index < this.game.player2Cards.size(); ++index) {
            if (!this.game.player2Cards.get(index).value.equals("J")) continue;
            ++jacksPlayer2;
        }
        int jacksPlayer3 = 0;
        for (index = 0; index < this.game.player3Cards.size(); ++index) {
            if (!this.game.player3Cards.get(index).value.equals("J")) continue;
            ++jacksPlayer3;
        }
        int jacksPlayer4 = 0;
        for (index = 0; index < this.game.player4Cards.size(); ++index) {
            if (!this.game.player4Cards.get(index).value.equals("J")) continue;
            ++jacksPlayer4;
        }
        // a player holding all four jacks
        int fourJacks = jacksPlayer1 == 4 || jacksPlayer2 == 4 || jacksPlayer3 == 4 || jacksPlayer4 == 4 ? 1 : 0;
        // Four jacks in one hand override the bid, so even a valid bidState goes to the failure
        // path.
        if (fourJacks == 0 && this.game.opponentsHaveTrumpSuit(this.game.bidState)) {
            this.game.trumpByText = Helpers.newBuilder("Trump By Player ").append(this.game.bidState.plyId).toString();
            this.game.trumpValueText = Helpers.newBuilder("Value ").append(this.game.bidState.bidValue).toString();
            this.game.showTrumpLabels = true;
            this.game.highlightBidder(this.game.bidState.plyId, this.game.bidState.cardName);
            GameConstants.trumpCardName = this.game.bidState.cardName;
            GameConstants.Rules.playStarted = true;
            this.game.playNextTurn();
            return;
        }
        // 6 when one hand held all four jacks, 5 when bidState was not valid.
        int status = fourJacks != 0 ? 6 : 5;
        this.game.showMessage(status, "");
        GameConstants.Rules.secondBidStarted = false;
        this.game.restartRound();
    }
}

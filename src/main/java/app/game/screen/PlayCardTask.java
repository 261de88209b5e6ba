package app.game.screen;

import game.model.Card;
import game.model.PlayerRecord;
import d.b.a.h.F;
import java.util.ArrayList;

public class PlayCardTask extends F.a_2 {
    public final GameMenuScreen game;
    public final PlayerRecord record;

    public PlayCardTask(GameMenuScreen game, PlayerRecord record) {
        this.game = game;
        this.record = record;
    }

    @Override
    public void run() {
        PlayerRecord playerRecord = record;
        // Players 2 and 4, or any bid of 20 or more, take this branch; players 1 and 3 with bids
        // under 20 reach the else.
        if (playerRecord.plyId == 4 || playerRecord.plyId == 2 || playerRecord.bidValue >= 20) {
            game.setStatus(2, "");
            int bidValue = record.bidValue;
            // Bids under 28 recheck the round through RoundCheckTask; a bid above 28 does nothing
            // here.
            if (bidValue < 28) {
                F.a(new RoundCheckTask(this), 4.0f);
            } else if (bidValue == 28) {
                // In a game of one round to one point, the result waits on ShowResultTask;
                // otherwise the turn finishes at once.
                if (game.roundsPerGame == 1 && game.pointsToWin == 1) {
                    F.a(new ShowResultTask(this), 4.0f);
                } else {
                    game.finishTurn(record);
                }
            }
        } else if (record.plyId == 1 || record.plyId == 3) {
            if (record.bidValue < 20) {
                new ArrayList<Card>();
                // selectedCards becomes a new list filled from the filterCards output, so the old
                // list object is left unchanged.
                ArrayList<Card> orderedCards = game.filterCards(game.selectedCards);
                game.selectedCards = new ArrayList<>();
                game.selectedCards.addAll(orderedCards);

                if (!game.paused) {
                    if (game.bidding != null) {
                        game.bidding.disposeStage();
                    }
                    game.bidding = new BiddingScreen(game.roundNumber, game.game, game.owner, 2, game.selectedCards, game, game.currentPlayer);
                    game.refreshPending = true;
                }
            }
        }
    }
}

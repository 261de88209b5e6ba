package app.game.screen;

import game.model.PlayerRecord;
import d.b.a.h.F;

public class CheckScoreTask extends F.a_2 {
    public final GameMenuScreen game;

    public CheckScoreTask(GameMenuScreen game) {
        this.game = game;
    }

    @Override
    public void run() {
        PlayerRecord playerRecord = game.currentPlayer;
        // Bids under 28 reopen bidding in mode 6 unless paused; a paused game with a bid under 28
        // does nothing.
        if (playerRecord.bidValue < 28 && !game.paused) {
            if (game.bidding != null) {
                game.bidding.disposeStage();
            }
            game.bidding = new BiddingScreen(game.roundNumber, game.game, game.owner, 6, game.player1Cards, game, game.currentPlayer);
            game.refreshPending = true;
        } else {
            PlayerRecord playerRecord2 = game.currentPlayer;
            // Only an exact bid of 28 finishes the turn; a bid above 28 does nothing.
            if (playerRecord2.bidValue == 28) {
                game.finishTurn(playerRecord2);
            }
        }
    }
}

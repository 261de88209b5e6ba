package app.game.screen;

import d.b.a.h.F;

public class RoundCheckTask extends F.a_2 {
    public final PlayCardTask playTask;

    public RoundCheckTask(PlayCardTask playTask) {
        this.playTask = playTask;
    }

    @Override
    public void run() {
        // Only a game of one round to one point cancels the pending delay and refreshes first.
        if (playTask.game.roundsPerGame == 1 && playTask.game.pointsToWin == 1) {
            playTask.game.cancelDelay(playTask.game.delayId);
            GameMenuScreen.refreshTable(playTask.game);
        }

        // Unless paused, bidding restarts in mode 1 for currentPlayer; the previous stage is
        // disposed before replacement.
        if (!playTask.game.paused) {
            if (playTask.game.bidding != null) {
                playTask.game.bidding.disposeStage();
            }
            playTask.game.bidding = new BiddingScreen(playTask.game.roundNumber, playTask.game.game, playTask.game.owner, 1, playTask.game.player1Cards, playTask.game, playTask.game.currentPlayer);
            playTask.game.refreshPending = true;
        }
    }
}

package app.game.screen;

import d.b.a.h.F;

public class DelayedPlayTask extends F.a_2 {
    public final PassTurnTask passTask;

    public DelayedPlayTask(PassTurnTask passTask) {
        this.passTask = passTask;
    }

    @Override
    public void run() {
        // Same as RoundCheckTask: a game of one round to one point cancels the delay and refreshes
        // first.
        if (passTask.game.roundsPerGame == 1 && passTask.game.pointsToWin == 1) {
            passTask.game.cancelDelay(passTask.game.delayId);
            GameMenuScreen.refreshTable(passTask.game);
        }

        // Unless paused, bidding restarts in mode 1 for currentPlayer after the old stage is
        // disposed.
        if (!passTask.game.paused) {
            if (passTask.game.bidding != null) {
                passTask.game.bidding.disposeStage();
            }
            passTask.game.bidding = new BiddingScreen(passTask.game.roundNumber, passTask.game.game, passTask.game.owner, 1, passTask.game.player1Cards, passTask.game, passTask.game.currentPlayer);
            passTask.game.refreshPending = true;
        }
    }
}

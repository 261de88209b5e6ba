package app.game.screen;

import com.badlogic.gdx.utils.Timer;

public class DelayedPlayTask extends Timer.Task {
    public final FirstBidChosenTask passTask;

    public DelayedPlayTask(FirstBidChosenTask passTask) {
        this.passTask = passTask;
    }

    @Override
    public void run() {
        // Same as RoundCheckTask: on the first turn of second bidding the remaining cards are dealt
        // first.
        if (passTask.game.secondBiddingTurn == 1 && passTask.game.secondBidSeat == 1) {
            passTask.game.dealRemainingCards(passTask.game.deck);
            GameMenuScreen.addRemainingCards(passTask.game);
        }

        // Unless paused, bidding restarts in mode 1 for bidState after the old stage is
        // disposed.
        if (!passTask.game.paused) {
            if (passTask.game.bidPopup != null) {
                passTask.game.bidPopup.dispose();
            }
            passTask.game.bidPopup = new BiddingScreen(passTask.game.assets, passTask.game.tweenManager, passTask.game.camera, 1, passTask.game.player1Cards, passTask.game, passTask.game.bidState);
            passTask.game.showPopupScreen = true;
        }
    }
}

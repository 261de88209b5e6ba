package app.game.screen;

import com.badlogic.gdx.utils.Timer;

public class RoundCheckTask extends Timer.Task {
    public final PlayCardTask playTask;

    public RoundCheckTask(PlayCardTask playTask) {
        this.playTask = playTask;
    }

    @Override
    public void run() {
        // Only the first turn of second bidding deals the remaining cards first.
        if (playTask.game.secondBiddingTurn == 1 && playTask.game.secondBidSeat == 1) {
            playTask.game.dealRemainingCards(playTask.game.deck);
            GameMenuScreen.addRemainingCards(playTask.game);
        }

        // Unless paused, bidding restarts in mode 1 for bidState; the previous stage is
        // disposed before replacement.
        if (!playTask.game.paused) {
            if (playTask.game.bidPopup != null) {
                playTask.game.bidPopup.dispose();
            }
            playTask.game.bidPopup = new BiddingScreen(playTask.game.assets, playTask.game.tweenManager, playTask.game.camera, 1, playTask.game.player1Cards, playTask.game, playTask.game.bidState);
            playTask.game.showPopupScreen = true;
        }
    }
}

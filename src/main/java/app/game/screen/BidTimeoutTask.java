/*
 * Timer task that closes a BiddingScreen's wait without user input. It reads mode when it fires,
 * not when it was scheduled, so a mode change in between changes what it does.
 */
package app.game.screen;

import com.badlogic.gdx.utils.Timer;

public class BidTimeoutTask extends Timer.Task {
    public final BiddingScreen biddingScreen;
    public BidTimeoutTask(BiddingScreen biddingScreen) {
        this.biddingScreen = biddingScreen;
    }
    @Override
    public void run() {
        // Mode 0 submits the selected card; every other mode finishes the round.
        if (biddingScreen.mode == 0) {
            biddingScreen.submitSelectedCard();
        } else {
            biddingScreen.finishRound();
        }
    }
}

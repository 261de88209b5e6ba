package app.game.screen;

import com.badlogic.gdx.utils.Timer;

public class BidTimeoutTask extends Timer.Task {
    public final BiddingScreen state;
    public BidTimeoutTask(BiddingScreen state) {
        this.state = state;
    }
    @Override
    public void run() {
        // Mode 0 submits the selected card; every other mode finishes the round.
        if (state.mode == 0) {
            state.submitSelectedCard();
        } else {
            state.finishRound();
        }
    }
}

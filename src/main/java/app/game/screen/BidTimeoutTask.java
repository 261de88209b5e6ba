package app.game.screen;

import d.b.a.h.F;

public class BidTimeoutTask extends F.a_2 {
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

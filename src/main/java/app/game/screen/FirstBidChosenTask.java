package app.game.screen;

import d.b.a.h.F;

public class FirstBidChosenTask extends F.a_2 {
    public final GameMenuScreen game;

    public FirstBidChosenTask(GameMenuScreen game) {
        this.game = game;
    }

    @Override
    public void run() {
        game.showMessage(2, "");
        // DelayedPlayTask reaches the screen through this task's game field.
        F.a(new DelayedPlayTask(this), 4.0f);
    }
}

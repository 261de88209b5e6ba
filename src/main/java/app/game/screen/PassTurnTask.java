package app.game.screen;

import d.b.a.h.F;

public class PassTurnTask extends F.a_2 {
    public final GameMenuScreen game;

    public PassTurnTask(GameMenuScreen game) {
        this.game = game;
    }

    @Override
    public void run() {
        game.setStatus(2, "");
        // DelayedPlayTask reaches the screen through this task's game field.
        F.a(new DelayedPlayTask(this), 4.0f);
    }
}

package app.game.screen;

import a.a.a.a.c_2;
import d.b.a.h.F;

public class WhoPlaysFirstTask extends F.a_2 {
    public final GameMenuScreen game;

    public WhoPlaysFirstTask(GameMenuScreen game) {
        this.game = game;
    }

    @Override
    public void run() {
        // timerFired is cleared before whoPlaysFirst runs, so that call sees it as false.
        game.timerFired = false;
        c_2.a.a("inside", " timer nexts top whoplayfirst()");
        game.whoPlaysFirst();
    }
}

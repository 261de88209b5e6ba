package app.game.screen;

import d.b.a.h.F;

public class DelayResumeTask extends F.a_2 {
    public final GameMenuScreen game;

    public DelayResumeTask(GameMenuScreen game) {
        this.game = game;
    }

    @Override
    public void run() {
        game.flagA = false;
        game.flagB = false;
        game.flagC = false;
        game.flagD = false;
        game.clearTable();
        // Same flag reset as ClearFlagsTask, but continues with ResumeTurnTask, which also copies
        // cardCount.
        F.a(new ResumeTurnTask(this), 9.0f);
    }
}

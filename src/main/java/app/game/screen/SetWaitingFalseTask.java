package app.game.screen;

import d.b.a.h.F;

public class SetWaitingFalseTask extends F.a_2 {
    public final GameMenuScreen game;

    public SetWaitingFalseTask(GameMenuScreen game) {
        this.game = game;
    }

    @Override
    public void run() {
        // The field and the setWaiting code move together: false pairs with 1.
        game.waiting = false;
        GameMenuScreen.setWaiting(game, 1);
    }
}

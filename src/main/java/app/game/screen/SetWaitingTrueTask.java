package app.game.screen;

import d.b.a.h.F;

public class SetWaitingTrueTask extends F.a_2 {
    public final GameMenuScreen game;

    public SetWaitingTrueTask(GameMenuScreen game) {
        this.game = game;
    }

    @Override
    public void run() {
        // The field and the setWaiting code move together: true pairs with 2.
        game.waiting = true;
        GameMenuScreen.setWaiting(game, 2);
    }
}

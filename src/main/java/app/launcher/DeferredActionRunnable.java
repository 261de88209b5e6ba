package app.launcher;

import app.game.screen.MenuScreen;

public class DeferredActionRunnable implements Runnable {
    public final GameScreen game;

    public DeferredActionRunnable(GameScreen game) {
        this.game = game;
    }

    /**
     * Builds a MenuScreen bound to game and passes it to game.setScreen(...) when run.
     */
    @Override
    public void run() {
        this.game.setScreen(new MenuScreen(this.game));
    }
}

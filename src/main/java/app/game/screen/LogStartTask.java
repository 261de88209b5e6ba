package app.game.screen;

import d.b.a.h.F;

public class LogStartTask extends F.a_2 {
    public final GameMenuScreen game;

    public LogStartTask(GameMenuScreen game) {
        this.game = game;
    }

    @Override
    public void run() {
        // Writes a fixed log line and changes no game state.
        game.log("initaiate game");
    }
}

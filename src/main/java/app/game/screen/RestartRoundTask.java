package app.game.screen;

import com.badlogic.gdx.utils.Timer;

public class RestartRoundTask extends Timer.Task {
    public final GameMenuScreen game;

    public RestartRoundTask(GameMenuScreen game) {
        this.game = game;
    }

    @Override
    public void run() {
        game.player1HandDirty = false;
        game.player2HandDirty = false;
        game.player3HandDirty = false;
        game.player4HandDirty = false;
        game.showStartMessages();

        Timer.schedule(new ResetStateTask(this), 9.0F);
    }
}

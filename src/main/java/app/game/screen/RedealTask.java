package app.game.screen;

import com.badlogic.gdx.utils.Timer;

public class RedealTask extends Timer.Task {
    public final GameMenuScreen game;

    public RedealTask(GameMenuScreen game) {
        this.game = game;
    }

    @Override
    public void run() {
        game.player1HandDirty = false;
        game.player2HandDirty = false;
        game.player3HandDirty = false;
        game.player4HandDirty = false;
        game.showStartMessages();
        // Same flag reset as ClearFlagsTask, but continues with ResumeTurnTask, which also copies
        // currentBidder.
        Timer.schedule(new ResumeTurnTask(this), 9.0f);
    }
}

package app.game.screen;

import com.badlogic.gdx.utils.Timer;

public class ClearAndResetTask extends Timer.Task {
    public final GameScreen game;

    public ClearAndResetTask(GameScreen game) {
        this.game = game;
    }

    @Override
    public void run() {
        game.scoreShown = false;
        game.feedbackShown = false;
        game.menuShown = false;
        game.helpShown = false;
        game.clearState();

        Timer.schedule(new ResetStateTask(this), 9.0F);
    }
}

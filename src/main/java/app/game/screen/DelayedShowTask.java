package app.game.screen;

import app.cards.play.GameConstants;
import com.badlogic.gdx.utils.Timer;

public class DelayedShowTask extends Timer.Task {
    public final GameScreen game;

    public DelayedShowTask(GameScreen game) {
        this.game = game;
    }

    @Override
    public void run() {
        game.showMessage(1, "");

        game.resetGame();

        GameConstants.Rules.gameReset = true;

        Timer.schedule(new EnableControlsTask(this), 2.0F);
    }
}

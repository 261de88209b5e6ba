package app.game.screen;

import app.cards.play.GameConstants;
import com.badlogic.gdx.utils.Timer;

public class ShowPanelTask extends Timer.Task {
    public final GameScreen game;

    public ShowPanelTask(GameScreen game) {
        this.game = game;
    }

    @Override
    public void run() {
        GameConstants.Rules.biddingStarted = true;

        game.startBidding();
    }
}

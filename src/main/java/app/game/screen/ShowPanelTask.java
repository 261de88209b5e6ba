package app.game.screen;

import app.cards.play.GameConstants;
import com.badlogic.gdx.utils.Timer;

public class ShowPanelTask extends Timer.Task {
    public final GameMenuScreen game;

    public ShowPanelTask(GameMenuScreen game) {
        this.game = game;
    }

    @Override
    public void run() {
        GameConstants.Rules.optionD = true;

        game.whoCallSecondBidFirst();
    }
}

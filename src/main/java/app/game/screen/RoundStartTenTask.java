package app.game.screen;

import app.cards.play.GameConstants;
import com.badlogic.gdx.utils.Timer;

public class RoundStartTenTask extends Timer.Task {
    public final GameScreen game;

    public RoundStartTenTask(GameScreen game) {
        this.game = game;
    }

    @Override
    public void run() {
        game.playPending = false;
        GameScreen.prepareRound(game);
        GameScreen.clearRound(game);

        GameConstants.Rules.maxPlayers = game.maxPlayers;
        GameConstants.Rules.cardsPerHand = game.cardsPerHand;
        GameConstants.Rules.playStarted = true;

        game.startRound();
    }
}

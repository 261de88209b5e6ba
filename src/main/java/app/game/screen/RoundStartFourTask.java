package app.game.screen;

import app.cards.play.GameConstants;
import com.badlogic.gdx.utils.Timer;

public class RoundStartFourTask extends Timer.Task {
    public final GameScreen game;

    public RoundStartFourTask(GameScreen game) {
        this.game = game;
    }

    @Override
    public void run() {
        game.trumpPending = false;
        GameScreen.prepareRound(game);
        game.cardsPerHand = 3;
        GameConstants.Rules.maxPlayers = game.maxPlayers;
        GameConstants.Rules.cardsPerHand = game.cardsPerHand;
        GameConstants.Rules.trumpStarted = true;

        game.startRound();
    }
}

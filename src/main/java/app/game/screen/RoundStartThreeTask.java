package app.game.screen;

import app.cards.play.GameConstants;
import com.badlogic.gdx.utils.Timer;

public class RoundStartThreeTask extends Timer.Task {
    public final GameScreen game;

    public RoundStartThreeTask(GameScreen game) {
        this.game = game;
    }

    @Override
    public void run() {
        game.roundPending = false;
        GameScreen.prepareRound(game);
        GameScreen.clearRound(game);
        GameConstants.Rules.maxPlayers = game.maxPlayers;
        GameConstants.Rules.cardsPerHand = game.cardsPerHand;
        GameConstants.Rules.roundStarted = true;

        game.startRound();
    }
}

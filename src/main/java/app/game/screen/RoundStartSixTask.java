package app.game.screen;

import app.cards.play.GameConstants;
import com.badlogic.gdx.utils.Timer;

public class RoundStartSixTask extends Timer.Task {
    public final GameScreen game;

    public RoundStartSixTask(GameScreen game) {
        this.game = game;
    }

    @Override
    public void run() {
        game.trumpPending = false;
        GameScreen.prepareRound(game);
        game.cardsPerHand = game.roundInfo.phase == 2 ? 3 : 4;
        GameConstants.Rules.maxPlayers = game.maxPlayers;
        GameConstants.Rules.cardsPerHand = game.cardsPerHand;
        GameConstants.Rules.trumpStarted = true;

        game.startRound();
    }
}

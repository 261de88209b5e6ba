package app.game.screen;

import app.cards.play.GameConstants;
import com.badlogic.gdx.utils.Timer;

public class RoundStartEightTask extends Timer.Task {
    public final GameScreen game;

    public RoundStartEightTask(GameScreen game) {
        this.game = game;
    }

    @Override
    public void run() {
        game.trumpPending = false;
        GameScreen.prepareRound(game);
        if (game.roundInfo.phase == 1 || game.roundInfo.phase == 2) {
            game.cardsPerHand = 3;
        } else {
            game.cardsPerHand = 1;
        }
        GameConstants.Rules.maxPlayers = game.maxPlayers;
        GameConstants.Rules.cardsPerHand = game.cardsPerHand;
        GameConstants.Rules.trumpStarted = true;

        game.startRound();
    }
}

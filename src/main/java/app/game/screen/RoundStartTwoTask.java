package app.game.screen;

import app.cards.play.GameConstants;
import com.badlogic.gdx.utils.Timer;

public class RoundStartTwoTask extends Timer.Task {
    public final GameScreen game;

    public RoundStartTwoTask(GameScreen game) {
        this.game = game;
    }

    @Override
    public void run() {
        game.roundPending = false;
        GameScreen.prepareRound(game);
        if (game.roundInfo.phase == 2) {
            game.cardsPerHand = 4;
        } else {
            game.cardsPerHand = 2;
        }
        GameConstants.Rules.maxPlayers = game.maxPlayers;
        GameConstants.Rules.cardsPerHand = game.cardsPerHand;
        GameConstants.Rules.roundStarted = true;

        game.startRound();
    }
}

package app.game.screen;

import app.cards.play.GameConstants;
import com.badlogic.gdx.utils.Timer;

public class RoundStartSevenTask extends Timer.Task {
    public final GameScreen game;

    public RoundStartSevenTask(GameScreen game) {
        this.game = game;
    }

    @Override
    public void run() {
        game.playPending = false;
        GameScreen.prepareRound(game);
        if (game.roundInfo.phase == 2) {
            game.cardsPerHand = 1;
        } else {
            game.cardsPerHand = 2;
        }
        GameConstants.Rules.maxPlayers = game.maxPlayers;
        GameConstants.Rules.cardsPerHand = game.cardsPerHand;
        GameConstants.Rules.playStarted = true;

        game.startRound();
    }
}

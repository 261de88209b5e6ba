package app.game.screen;

import app.cards.play.GameConstants;
import com.badlogic.gdx.utils.Timer;

public class Player3BidRound4Task extends Timer.Task {
    public final GameMenuScreen game;

    public Player3BidRound4Task(GameMenuScreen game) {
        this.game = game;
    }

    @Override
    public void run() {
        game.showPlayer3Bid = false;
        GameMenuScreen.nextRoundCounter(game);
        GameMenuScreen.nextBidCounter(game);
        GameConstants.Rules.maxPlayers = game.roundNumber;
        GameConstants.Rules.cardsPerHand = game.biddingTurn;
        GameConstants.Rules.optionH = true;

        game.whoCallBidFirst();
    }
}

/*
 * Plays one card for player two on a libGDX Timer. It raises player two's bid flag, takes a card
 * name from the Player2Strategy and shows that atlas region in player two's pick sprite. It then
 * advances the screen's trick position and player counter and copies both into Rules. A
 * PlayerTwoFinishTask, scheduled one second later, shows the pick, clears the flag and calls
 * playNextTurn.
 */
package app.game.screen;

import app.cards.play.GameSettings;
import app.cards.play.Player2Strategy;
import app.cards.play.GameConstants.Rules;
import com.badlogic.gdx.utils.Timer;

public class PlayerTwoThrowTask extends Timer.Task{

    public final GameMenuScreen playScreen;
    public final Player2Strategy strategy;
    public PlayerTwoThrowTask(GameMenuScreen playScreen,Player2Strategy strategy){
        super();
        this.playScreen = playScreen;
        this.strategy = strategy;

    }

    @Override
    public void run() {

        // Stays true through the one-second delay, until PlayerTwoFinishTask sets it back to
        // false.
        playScreen.showPlayer2Bid = true;


        // On player two's last card, with thuruppuOpen false and bidState.plyId 2,
        // revealTrumpCard(2) runs before the card is chosen.
        if(playScreen.player2Cards.size() ==1){
            if((playScreen.bidState.thuruppuOpen == false) && playScreen.bidState.plyId == 2){
                playScreen.revealTrumpCard(2);
            }
        }

        String playedCard = strategy.chooseCardForPlayer2();

        System.out.println("PlayScreen.run player 2 throw card "+playedCard);

        GameSettings.setLastPlayedPlayer(2);
        playScreen.player2PickSprite.setRegion(playScreen.assets.cardsAtlas.findRegion(playedCard));

        GameMenuScreen.nextTrickPosition(playScreen);
        GameMenuScreen.nextPlayerCounter(playScreen);

        // Rules is refreshed with trickPosition and playerNumber after every throw.
        Rules.trickPosition = playScreen.trickPosition;
        Rules.playerNumber = playScreen.playerNumber;

        Timer.schedule(new PlayerTwoFinishTask(this), 1f);

    }
}

/*
 * Plays one card for player three on a libGDX Timer. It raises player three's bid flag, takes a
 * card name from the Player3Strategy and shows that atlas region in player three's pick sprite. It
 * then advances the screen's trick position and player counter and copies both into Rules. A
 * PlayerThreeFinishTask, scheduled one second later, shows the pick, clears the flag and calls
 * playNextTurn.
 */
package app.game.screen;

import app.cards.play.GameSettings;
import app.cards.play.Player3Strategy;
import app.cards.play.GameConstants.Rules;
import com.badlogic.gdx.utils.Timer;

public class PlayerThreeThrowTask extends Timer.Task{

    public final GameMenuScreen playScreen;
    public final Player3Strategy strategy;

    public PlayerThreeThrowTask(GameMenuScreen playScreen,Player3Strategy strategy){
        super();
        this.playScreen = playScreen;
        this.strategy = strategy;

    }

    @Override
    public void run() {

        // Stays true through the one-second delay, until PlayerThreeFinishTask sets it back to
        // false.
        playScreen.showPlayer3Bid = true;


        // On player three's last card, with thuruppuOpen false and bidState.plyId 3,
        // revealTrumpCard(3) runs before the card is chosen.
        if(playScreen.player3Cards.size() == 1){
            if((playScreen.bidState.thuruppuOpen == false) && playScreen.bidState.plyId ==3){
                playScreen.revealTrumpCard(3);
            }
        }
        String playedCard = strategy.chooseCardForPlayer3();

        GameSettings.setLastPlayedPlayer(3);

        System.out.println("PlayScreen.run player 3 throw card "+playedCard);
        playScreen.player3PickSprite.setRegion(playScreen.assets.cardsAtlas.findRegion(playedCard));	

        GameMenuScreen.nextTrickPosition(playScreen);
        GameMenuScreen.nextPlayerCounter(playScreen);

        // Rules is refreshed with trickPosition and playerNumber after every throw.
        Rules.trickPosition = playScreen.trickPosition;
        Rules.playerNumber = playScreen.playerNumber;

        Timer.schedule(new PlayerThreeFinishTask(this), 1f);

    }
}

/*
 * Plays one card for player four on a libGDX Timer. It raises player four's bid flag, takes a card
 * name from the Player4Thrower and shows that atlas region in player four's pick sprite. It then
 * advances the screen's trick position and player counter and copies both into Rules. A
 * PlayerFourFinishTask, scheduled one second later, shows the pick, clears the flag and calls
 * playNextTurn.
 */
package app.game.screen;

import app.cards.play.GameSettings;
import app.cards.play.Player4Thrower;
import app.cards.play.GameConstants.Rules;
import com.badlogic.gdx.utils.Timer;

public class PlayerFourThrowTask extends Timer.Task{
    public final GameMenuScreen playScreen;

    public final Player4Thrower strategy;
    public PlayerFourThrowTask(GameMenuScreen playScreen,Player4Thrower strategy){
        super();
        this.playScreen = playScreen;
        this.strategy = strategy;

    }


    @Override
    public void run() {

        // Stays true through the one-second delay, until PlayerFourFinishTask sets it back to
        // false.
        playScreen.showPlayer4Bid = true;


        // On player four's last card, with thuruppuOpen false and bidState.plyId 4,
        // revealTrumpCard(4) runs before the card is chosen.
        if(playScreen.player4Cards.size() ==1){
            if((playScreen.bidState.thuruppuOpen == false)&&playScreen.bidState.plyId == 4){
                playScreen.revealTrumpCard(4);
            }
        }
        String playedCard = strategy.returnCardPlayer4();

        GameSettings.setLastPlayedPlayer(4);


        System.out.println("PlayScreen.run player 4 throw card "+ playedCard);

        playScreen.player4PickSprite.setRegion(playScreen.assets.cardsAtlas.findRegion(playedCard));	

        GameMenuScreen.nextTrickPosition(playScreen);
        GameMenuScreen.nextPlayerCounter(playScreen);

        // Rules is refreshed with trickPosition and playerNumber after every throw.
        Rules.trickPosition = playScreen.trickPosition;
        Rules.playerNumber = playScreen.playerNumber;

        Timer.schedule(new PlayerFourFinishTask(this), 1f);

    }
}

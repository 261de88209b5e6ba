package app.game.screen;

import app.cards.play.GameSettings;
import app.cards.play.Player2Strategy;
import app.cards.play.GameConstants.Rules;
import com.badlogic.gdx.utils.Timer;

public class PlayerTwoThrowTask extends Timer.Task{

    public final GameMenuScreen playScreen;
    public final Player2Strategy card;
    public PlayerTwoThrowTask(GameMenuScreen playScreen,Player2Strategy card){
        super();
        this.playScreen = playScreen;
        this.card = card;

    }

    @Override
    public void run() {

        // Set true here and back to false only in PlayerTwoFinishTask.
        playScreen.showPlayer2Bid = true;

        String playedCard ="";

        // On player two's last card, with thuruppuOpen false and bidState.plyId 2,
        // revealTrumpCard(2) runs before the card is chosen.
        if(playScreen.player2Cards.size() ==1){
            if((playScreen.bidState.thuruppuOpen == false) && playScreen.bidState.plyId == 2){
                playScreen.revealTrumpCard(2);
            }
        }

        playedCard = card.chooseCardForPlayer2();

        System.out.println("PlayScreen.run player 2 throw card "+playedCard);

        GameSettings.setLastPlayedPlayer(2);
        playScreen.trumpSlotTwo.setRegion(playScreen.assets.cardsAtlas.findRegion(playedCard));

        GameMenuScreen.nextTrickCounter(playScreen);
        GameMenuScreen.nextPlayerCounter(playScreen);

        // Rules is refreshed with trickNumber and playerNumber after every throw.
        Rules.trickPosition = playScreen.trickNumber;
        Rules.playerNumber = playScreen.playerNumber;

        Timer.schedule(new PlayerTwoFinishTask(this), 1f);

    }
}

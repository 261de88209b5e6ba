package app.game.screen;

import app.cards.play.GameSettings;
import app.cards.play.Player2Strategy;
import app.cards.play.Rules;
import d.b.a.h.F;

public class PlayerTwoThrowTask extends F.a_2{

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
        playScreen.playerTwoThrowing = true;

        String playedCard ="";

        // On player two's last card, with thuruppuOpen false and record.plyId 2,
        // setRecordPlayer(2) runs before the card is chosen.
        if(playScreen.player2Hand.size() ==1){
            if((playScreen.record.thuruppuOpen == false) && playScreen.record.plyId == 2){
                playScreen.setRecordPlayer(2);
            }
        }

        playedCard = card.chooseCardForPlayer2();

        System.out.println("PlayScreen.run player 2 throw card "+playedCard);

        GameSettings.setLastPlayedPlayer(2);
        playScreen.pileTwo.a(playScreen.assets.cardFactory.a(playedCard));

        GameMenuScreen.updateScores(playScreen);
        GameMenuScreen.updateTable(playScreen);

        // Rules.instance is refreshed with teamSize and winnerId after every throw.
        Rules.instance.teamSize = playScreen.teamSize;
        Rules.instance.trumpBonus = playScreen.winnerId;

        F.a(new PlayerTwoFinishTask(this), 1f);

    }
}

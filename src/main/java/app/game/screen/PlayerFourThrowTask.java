package app.game.screen;

import app.cards.play.GameSettings;
import app.cards.play.Player4Thrower;
import app.cards.play.Rules;
import d.b.a.h.F;

public class PlayerFourThrowTask extends F.a_2{
    public final GameMenuScreen playScreen;

    public final Player4Thrower card;
    public PlayerFourThrowTask(GameMenuScreen playScreen,Player4Thrower card){
        super();
        this.playScreen = playScreen;
        this.card = card;

    }


    @Override
    public void run() {

        // Set true here and back to false only in PlayerFourFinishTask.
        playScreen.playerFourThrowing = true;

        String playedCard = "";

        // On player four's last card, with thuruppuOpen false and record.plyId 4,
        // setRecordPlayer(4) runs before the card is chosen.
        if(playScreen.player4Hand.size() ==1){
            if((playScreen.record.thuruppuOpen == false)&&playScreen.record.plyId == 4){
                playScreen.setRecordPlayer(4);
            }
        }
        playedCard = card.returnCardPlayer4();

        GameSettings.setLastPlayedPlayer(4);


        System.out.println("PlayScreen.run player 4 throw card "+ playedCard);

        playScreen.pileFour.a(playScreen.assets.cardFactory.a(playedCard));	

        GameMenuScreen.updateScores(playScreen);
        GameMenuScreen.updateTable(playScreen);

        // Rules.instance is refreshed with teamSize and winnerId after every throw.
        Rules.instance.teamSize = playScreen.teamSize;
        Rules.instance.trumpBonus = playScreen.winnerId;

        F.a(new PlayerFourFinishTask(this), 1f);

    }
}

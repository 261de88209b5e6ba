package app.game.screen;

import app.cards.play.GameSettings;
import app.cards.play.Player3Strategy;
import app.cards.play.Rules;
import d.b.a.h.F;

public class PlayerThreeThrowTask extends F.a_2{

    public final GameMenuScreen playScreen;
    public final Player3Strategy card;

    public PlayerThreeThrowTask(GameMenuScreen playScreen,Player3Strategy card){
        super();
        this.playScreen = playScreen;
        this.card = card;

    }

    @Override
    public void run() {

        // Set true here and back to false only in PlayerThreeFinishTask.
        playScreen.playerThreeThrowing = true;

        String playedCard = "";

        // On player three's last card, with thuruppuOpen false and record.plyId 3,
        // setRecordPlayer(3) runs before the card is chosen.
        if(playScreen.player3Hand.size() == 1){
            if((playScreen.record.thuruppuOpen == false) && playScreen.record.plyId ==3){
                playScreen.setRecordPlayer(3);
            }
        }
        playedCard =  card.chooseCardForPlayer3();

        GameSettings.setLastPlayedPlayer(3);

        System.out.println("PlayScreen.run player 3 throw card "+playedCard);
        playScreen.pileThree.a(playScreen.assets.cardFactory.a(playedCard));	

        GameMenuScreen.updateScores(playScreen);
        GameMenuScreen.updateTable(playScreen);

        // Rules.instance is refreshed with teamSize and winnerId after every throw.
        Rules.instance.teamSize = playScreen.teamSize;
        Rules.instance.trumpBonus = playScreen.winnerId;

        F.a(new PlayerThreeFinishTask(this), 1f);

    }
}

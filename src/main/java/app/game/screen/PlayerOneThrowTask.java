package app.game.screen;

import com.badlogic.gdx.utils.Timer;
import game.model.Card;
import game.model.CardOrderDescComparator;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Task that evaluates the thrown cards, records the trick winner
 * and clears the table for the next round.
 */
public class PlayerOneThrowTask extends Timer.Task {

    public final GameMenuScreen playScreen;

    public PlayerOneThrowTask(GameMenuScreen playScreen){
        super();
        this.playScreen = playScreen;

    }

    /**
     * tableCardList must hold at least one card. With none, get(0) in either branch throws
     * before the size check at the end.
     */
    @Override
    public void run() {
        Card highestCard = null;
        ArrayList<Card>  cardsToCompare = playScreen.tableCardList;
        // Points are counted first, while the table still holds every card. tableCardList.clear()
        // below empties this same list.
        int pilePoints = playScreen.sumPoints(cardsToCompare);

        // With thuruppuOpen, only cards whose category equals bidState.category can win. If none
        // match, the highest card of the lead suit wins.
        if(playScreen.bidState.thuruppuOpen) {
            // trumpCards is a new list, so sorting it leaves tableCardList in thrown order.
            List<Card> trumpCards = new ArrayList<Card>();

            for(int j =0; j<cardsToCompare.size(); j++){
                Card card = cardsToCompare.get(j);

                if(card.category.equals(playScreen.bidState.category)){
                    trumpCards.add(cardsToCompare.get(j));
                }
            }

            if(trumpCards.size() !=0){
                Collections.sort(trumpCards, new CardOrderDescComparator());

                // After the descending sort, index 0 is the highest card.
                highestCard = trumpCards.get(0);
            }else{
                List<Card> leadSuitCards = playScreen.filterLeadSuitCards(cardsToCompare);
                Collections.sort(leadSuitCards, new CardOrderDescComparator());

                highestCard = leadSuitCards.get(0);
            }
        }else{
            List<Card> leadSuitCards = playScreen.filterLeadSuitCards(cardsToCompare);
            Collections.sort(leadSuitCards, new CardOrderDescComparator());

            highestCard = leadSuitCards.get(0);
        }

        // playerNumber is overwritten every trick, but a playerNumber of 0 skips addPoints.
        playScreen.playerNumber = highestCard.playerId;
        if(playScreen.playerNumber != 0){
            playScreen.addPoints(pilePoints,playScreen.playerNumber);
        }

        // Piles and done flags are reset only when the table held cards.
        if(playScreen.tableCardList.size() !=0){
            playScreen.tableCardList.clear();

            playScreen.player1PickSprite.setRegion(playScreen.assets.demoCard);
            playScreen.player2PickSprite.setRegion(playScreen.assets.demoCard);
            playScreen.player3PickSprite.setRegion(playScreen.assets.demoCard);
            playScreen.player4PickSprite.setRegion(playScreen.assets.demoCard);

            playScreen.showPlayer1Pick=false;
            playScreen.showPlayer2Pick=false;
            playScreen.showPlayer3Pick=false;
            playScreen.showPlayer4Pick=false;
        }
    }
}

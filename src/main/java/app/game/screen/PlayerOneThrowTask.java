package app.game.screen;

import d.b.a.h.F;
import game.model.Card;
import game.model.CardOrderDescComparator;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Task that evaluates the thrown cards, records the trick winner
 * and clears the table for the next round.
 */
public class PlayerOneThrowTask extends F.a_2 {

    /**
     * Points are counted first, while the table still holds every card. cards.clear() below
     * empties this same list.
     */
    public final GameMenuScreen playScreen;

    public PlayerOneThrowTask(GameMenuScreen playScreen){
        super();
        this.playScreen = playScreen;

    }

    /**
     * playScreen.cards must hold at least one card. With none, get(0) in either branch throws
     * before the size check at the end.
     */
    @Override
    public void run() {
        CardOrderDescComparator cardComparator;
        Card highestCard = null;
        List<Card>  cardsToCompare = playScreen.cards;
        int pilePoints = playScreen.countCards(cardsToCompare);

        // With thuruppuOpen, only cards whose category equals record.category can win. If none
        // match, the highest card overall wins.
        if(playScreen.record.thuruppuOpen) {
            // fallowedCards is a new list, so sorting it leaves playScreen.cards in thrown order.
            List<Card> fallowedCards = new ArrayList<Card>();
            fallowedCards = new ArrayList<Card>();
            List<Card>  cardsToCompareDescend = playScreen.cards;

            for(int j =0; j<cardsToCompareDescend.size(); j++){
                Card card = cardsToCompareDescend.get(j);

                if(card.category.equals(playScreen.record.category)){
                    fallowedCards.add(cardsToCompareDescend.get(j));
                }
            }

            if(fallowedCards.size() !=0){
                Collections.sort(fallowedCards, new CardOrderDescComparator());

                // After the descending sort, index 0 is the highest card.
                highestCard = fallowedCards.get(0);
            }else{
                List<Card> cloneCards = new ArrayList<Card>();
                cloneCards = playScreen.copyCards(cardsToCompareDescend);
                cardComparator = new CardOrderDescComparator();
                Collections.sort(cloneCards, cardComparator);

                highestCard = cloneCards.get(0);
            }
        }else{
            List<Card> cloneCards = new ArrayList<Card>();
            cloneCards = playScreen.copyCards(cardsToCompare);
            cardComparator = new CardOrderDescComparator();
            Collections.sort(cloneCards, cardComparator);

            highestCard = cloneCards.get(0);
        }

        // winnerId is overwritten every trick, but a winnerId of 0 skips awardTrick.
        playScreen.winnerId = highestCard.playerId;
        if(playScreen.winnerId != 0){
            playScreen.awardTrick(pilePoints,playScreen.winnerId);
        }

        // Piles and done flags are reset only when the table held cards.
        if(playScreen.cards.size() !=0){
            playScreen.cards.clear();

            playScreen.pileOne.a(playScreen.assets.cardLayer);
            playScreen.pileTwo.a(playScreen.assets.cardLayer);
            playScreen.pileThree.a(playScreen.assets.cardLayer);
            playScreen.pileFour.a(playScreen.assets.cardLayer);

            playScreen.playerOneDone=false;
            playScreen.playerTwoDone=false;
            playScreen.playerThreeDone=false;
            playScreen.playerFourDone=false;
        }
    }
}

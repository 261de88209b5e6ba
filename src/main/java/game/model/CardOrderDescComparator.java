/*
 * Sorts Cards by cardOrder descending by swapping the subtraction: 3 against 5 gives 2, so 5 comes
 * first.
 */
package game.model;

import java.util.Comparator;

public final class CardOrderDescComparator implements Comparator {
    @Override
    public int compare(Object ca, Object cb) {
        Card card1 = (Card) ca;
        Card card2 = (Card) cb;
        return card2.cardOrder - card1.cardOrder;
    }
}

/*
 * Sorts Cards by cardOrder ascending by subtraction: 3 against 5 gives -2, so 3 comes first.
 */
package game.model;

import java.util.Comparator;

public final class CardOrderAscComparator implements Comparator {
    @Override
    public int compare(Object ca, Object cb) {
        Card card1 = (Card) ca;
        Card card2 = (Card) cb;
        return card1.cardOrder - card2.cardOrder;
    }
}

/*
 * Gives the same cardOrder-ascending result as CardOrderAscComparator; non-Card arguments throw
 * ClassCastException.
 */
package game.model;

import java.util.Comparator;

public final class CardOrderTieComparator implements Comparator {
    @Override
    public int compare(Object ca, Object cb) {
        Card card1 = (Card) ca;
        Card card2 = (Card) cb;
        return card1.cardOrder - card2.cardOrder;
    }
}

package game.model;

/**
 * Pairs a card with a position; index starts at 0 whatever row is passed.
 */
public class SeatState {
    public int index = 0;
    public Card card;

    public SeatState(int row, Card card) {
        this.index = 0;
        this.card = card;
    }
}

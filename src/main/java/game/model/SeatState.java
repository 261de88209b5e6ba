package game.model;

/**
 * Pairs the led card with the seat that led it; playerId starts at 0 whatever is passed, so
 * callers set it.
 */
public class SeatState {
    public int playerId = 0;
    public Card card;

    public SeatState(int playerId, Card card) {
        this.playerId = 0;
        this.card = card;
    }
}

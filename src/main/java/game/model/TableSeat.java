package game.model;

import app.game.screen.GameMenuScreen;

public class TableSeat {
    public PlayerRecord player;
    public int bidValue = 0;
    public int cardsPlayed = 0;
    public GameMenuScreen table;

    /**
     * Only player, bidValue, cardsPlayed and table are kept; index, turn, stars and stake are not
     * stored.
     */
    public TableSeat(int index, int turn, PlayerRecord player, int stars, int stake, int bidValue, int cardsPlayed, GameMenuScreen table) {
        this.player = player;
        this.bidValue = bidValue;
        this.cardsPlayed = cardsPlayed;
        this.table = table;
    }
}

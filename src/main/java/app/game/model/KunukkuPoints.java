package app.game.model;

import app.game.screen.GameMenuScreen;
import game.model.PlayerRecord;

public class KunukkuPoints {
    public PlayerRecord record;
    public int teamA = 0;
    public int teamB = 0;
    public GameMenuScreen screen;

    /**
     * Only player, bidValue, cardsPlayed and table are kept; index, turn, stars and stake are not
     * stored.
     */
    public KunukkuPoints(int index, int turn, PlayerRecord player, int stars, int stake, int bidValue, int cardsPlayed, GameMenuScreen table) {
        this.record = player;
        this.teamA = bidValue;
        this.teamB = cardsPlayed;
        this.screen = table;
    }
}

/*
 * Bundles a player record, team A's and team B's game counts and a GameMenuScreen. teamA and teamB
 * take the games arguments, not the points arguments, so they always hold game counts.
 */
package app.game.model;

import app.game.screen.GameMenuScreen;
import game.model.PlayerRecord;

public class KunukkuPoints {
    public PlayerRecord record;
    public int teamA = 0;
    public int teamB = 0;
    public GameMenuScreen screen;

    /**
     * Only player, teamAGames, teamBGames and table are kept; points, seat, teamAPoints and
     * teamBPoints are not stored.
     */
    public KunukkuPoints(int points, int seat, PlayerRecord player, int teamAPoints, int teamBPoints, int teamAGames, int teamBGames, GameMenuScreen table) {
        this.record = player;
        this.teamA = teamAGames;
        this.teamB = teamBGames;
        this.screen = table;
    }
}

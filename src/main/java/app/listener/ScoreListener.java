package app.listener;

/**
 * Receives a player's id together with that player's score when it changes.
 */
public interface ScoreListener {
    public void onScoreChanged(int playerId,int score);
}

package app.listener;

import app.launcher.GameScreen;

/**
 * Display operations the game drives on a view. The show methods take the GameScreen they act on.
 */
public interface GameListener {

    public int getState();

    public void refresh();

    public void setVisible(boolean visible);

    public void setEnabled(boolean enabled);

    public void showHand(GameScreen gameScreen);

    public void showDiscard(GameScreen gameScreen);

    public void showPlay(GameScreen gameScreen, ScoreListener scoreListener, String category, int point, String name);

    public void showPoints(GameScreen gameScreen);

    public void showMessage(String help);

    public void clear();

    public void reset();
}

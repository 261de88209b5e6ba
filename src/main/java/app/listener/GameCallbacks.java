/*
 * Three calls that take no arguments and return nothing, so implementers act only through side
 * effects.
 */
package app.listener;

/**
 * Calls the Android side makes into the game: the launcher's back key and the end-game dialog's
 * buttons and dismissal.
 */
public interface GameCallbacks {

    public void playClickFeedback();

    public void showEndGameDialog();

    public void postShowMenu();
}

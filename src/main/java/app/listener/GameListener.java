package app.listener;

import app.launcher.GameScreen;

/**
 * Calls the game makes into the Android launcher: dialogs, ads, the wake lock, the screen-off
 * timeout and toasts. The show methods take the GameScreen they act on.
 */
public interface GameListener {

    public int getScreenOffTimeoutSeconds();

    public void dismissEndGameDialog();

    public void setVisible(boolean visible);

    public void loadInterstitialOrHideBanner(boolean load);

    public void showEndGameDialog(GameScreen gameScreen);

    public void showHelpDialog(GameScreen gameScreen);

    public void showDelayInputDialog(GameScreen gameScreen, ScoreListener scoreListener, String title, int requestId, String initialValue);

    public void showFeedbackEmail(GameScreen gameScreen);

    public void showMessage(String message);

    public void acquireWakeLock();

    public void releaseWakeLock();
}

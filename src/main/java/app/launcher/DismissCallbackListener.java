/*
 * Plays the game's click feedback whenever the attached dialog is dismissed. It reaches the game
 * through AndroidLauncher.getGameRoot(launcher) at that moment rather than storing the game.
 */
package app.launcher;

import android.content.DialogInterface;

import com.cyveto.games.twentyeight.AndroidLauncher;

public class DismissCallbackListener implements DialogInterface.OnDismissListener {
    public final AndroidLauncher launcher;

    public DismissCallbackListener(AndroidLauncher launcher) {
        this.launcher = launcher;
    }

    /**
     * playClickFeedback() runs on every dismissal, whatever closed the dialog, before dismiss().
     */
    @Override
    public void onDismiss(DialogInterface dialog) {
        AndroidLauncher.getGameRoot(launcher).playClickFeedback();
        dialog.dismiss();
    }
}

/*
 * Closes the end-game dialog on click, fetching it through
 * AndroidLauncher.getEndGameDialog(launcher) at click time instead of holding a reference to it.
 */
package app.launcher;

import android.view.View;

import com.cyveto.games.twentyeight.AndroidLauncher;

public class DialogCloseClickListener implements View.OnClickListener {
    public final AndroidLauncher launcher;

    public DialogCloseClickListener(AndroidLauncher launcher) {
        this.launcher = launcher;
    }

    @Override
    public void onClick(View v) {
        AndroidLauncher.getEndGameDialog(launcher).dismiss();
    }
}

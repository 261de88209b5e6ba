package app.launcher;

import android.view.View;

import com.cyveto.games.twentyeight.AndroidLauncher;

import d.b.a.h.F;

public class ExitClickListener implements View.OnClickListener {
    public final AndroidLauncher launcher;

    public ExitClickListener(AndroidLauncher launcher) {
        this.launcher = launcher;
    }

    /**
     * Closes the end-game dialog first, then calls F.b().a(), then posts the MenuScreen switch.
     */
    @Override
    public void onClick(View v) {
        AndroidLauncher.getEndGameDialog(launcher).dismiss();
        F.b().a();
        AndroidLauncher.getGameRoot(launcher).postToUiThread();
    }
}

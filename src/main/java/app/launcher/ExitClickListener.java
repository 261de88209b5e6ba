package app.launcher;

import android.view.View;

import com.badlogic.gdx.utils.Timer;
import com.cyveto.games.twentyeight.AndroidLauncher;

public class ExitClickListener implements View.OnClickListener {
    public final AndroidLauncher launcher;

    public ExitClickListener(AndroidLauncher launcher) {
        this.launcher = launcher;
    }

    /**
     * Closes the end-game dialog first, then clears Timer.instance(), then posts the MenuScreen switch.
     */
    @Override
    public void onClick(View v) {
        AndroidLauncher.getEndGameDialog(launcher).dismiss();
        Timer.instance().clear();
        AndroidLauncher.getGameRoot(launcher).postShowMenu();
    }
}

/*
 * Intercepts the Back key while the launcher's shared web view has history. On key-down it sends
 * message 0 to launcher.handler and consumes the event; otherwise it returns false so default
 * handling proceeds.
 */
package app.launcher;

import android.view.KeyEvent;
import android.view.View;

import com.cyveto.games.twentyeight.AndroidLauncher;

public class BackKeyListener implements View.OnKeyListener {
    public final AndroidLauncher launcher;

    public BackKeyListener(AndroidLauncher launcher) {
        this.launcher = launcher;
    }

    @Override
    public boolean onKey(View v, int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            if (AndroidLauncher.webView.canGoBack()) {
                launcher.handler.sendEmptyMessage(0);
                return true;
            }

        }
        return false;
    }
}

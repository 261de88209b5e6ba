/*
 * Shows message as a short toast, using launcher as the context. As a Runnable it can be posted to
 * another thread or handler instead of being run inline.
 */
package app.launcher;

import android.widget.Toast;

import com.cyveto.games.twentyeight.AndroidLauncher;

public class ToastRunnable implements Runnable {
    public final AndroidLauncher launcher;
    public final String message;

    public ToastRunnable(AndroidLauncher launcher, String message) {
        this.launcher = launcher;
        this.message = message;
    }

    @Override
    public void run() {
        Toast.makeText(launcher, message, Toast.LENGTH_SHORT).show();
    }
}

/*
 * On dismissal, calls dismiss() again on the same dialog that reported being dismissed; no state
 * is kept.
 */
package app.launcher;

import android.content.DialogInterface;

import com.cyveto.games.twentyeight.AndroidLauncher;

public class SecondDialogDismissListener implements DialogInterface.OnDismissListener {
    public SecondDialogDismissListener(AndroidLauncher launcher) {

    }

    @Override
    public void onDismiss(DialogInterface v) {
        v.dismiss();
    }
}

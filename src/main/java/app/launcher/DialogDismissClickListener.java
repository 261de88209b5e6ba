/*
 * Dismisses the dialog captured at construction when the view is clicked; the launcher argument is
 * not kept in any field.
 */
package app.launcher;

import android.app.Dialog;
import android.view.View;

import com.cyveto.games.twentyeight.AndroidLauncher;

public class DialogDismissClickListener implements View.OnClickListener {
    public final Dialog dialog;

    public DialogDismissClickListener(AndroidLauncher launcher, Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        this.dialog.dismiss();
    }
}

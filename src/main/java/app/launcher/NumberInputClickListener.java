/*
 * Handles the OK button of a number dialog. It parses the EditText contents, reports the value to
 * the ScoreListener together with the caller's requestId, and then closes the dialog.
 */
package app.launcher;

import android.app.Dialog;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import app.listener.ScoreListener;

import com.cyveto.games.twentyeight.AndroidLauncher;

public class NumberInputClickListener implements View.OnClickListener {
    public final EditText input;
    public final ScoreListener callback;
    public final int requestId;
    public final Dialog dialog;

    public NumberInputClickListener(AndroidLauncher launcher, EditText input, ScoreListener callback, int requestId, Dialog dialog) {
        this.input = input;
        this.callback = callback;
        this.requestId = requestId;
        this.dialog = dialog;
    }

    /**
     * Empty text skips the callback but the dialog is still dismissed. requestId is passed back
     * unchanged alongside the parsed number.
     */
    @Override
    public void onClick(View v) {
        if (!TextUtils.isEmpty(input.getText().toString())) {
            // parseInt throws NumberFormatException on text that is not a decimal int, such as
            // "12a" or "3000000000"; dismiss() below is then not reached.
            callback.onValueEntered(Integer.parseInt(input.getText().toString()), this.requestId);
        }
        this.dialog.dismiss();
    }
}

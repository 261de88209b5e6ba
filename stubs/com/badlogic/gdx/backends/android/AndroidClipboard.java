/*
 * Reads and writes plain text on Android's primary clip, as libGDX's Android clipboard does.
 */
package com.badlogic.gdx.backends.android;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

import com.badlogic.gdx.utils.Clipboard;

/**
 * The application's clipboard (Application.getClipboard()), standing in for libGDX's
 * AndroidClipboard: plain text on Android's primary clip.
 */
public class AndroidClipboard implements Clipboard {
    private final ClipboardManager clipboard;

    AndroidClipboard(Context context) {
        this.clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
    }

    @Override
    public boolean hasContents() {
        return clipboard.hasPrimaryClip();
    }

    @Override
    public String getContents() {
        ClipData clip = clipboard.getPrimaryClip();
        if (clip == null || clip.getItemCount() == 0) {
            return null;
        }
        CharSequence text = clip.getItemAt(0).getText();
        return text == null ? null : text.toString();
    }

    @Override
    public void setContents(String contents) {
        clipboard.setPrimaryClip(ClipData.newPlainText(contents, contents));
    }
}

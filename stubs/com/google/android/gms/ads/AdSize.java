package com.google.android.gms.ads;

import android.content.Context;
import android.util.DisplayMetrics;

/**
 * Stand-in for Google mobile ads' AdSize. Sizes are in dp; -1 is FULL_WIDTH and -2 AUTO_HEIGHT, as in the real class.
 */
public final class AdSize {
    /**
     * This is the only size defined here; the library's other constants, such as BANNER, are
     * absent.
     */
    public static final AdSize SMART_BANNER = new AdSize(-1, -2);

    private final int width;
    private final int height;

    private AdSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    /** As AdSize.getWidthInPixels(Context): a full-width size spans the screen. */
    int getWidthInPixels(Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        if (width == -1) {
            return metrics.widthPixels;
        }
        return Math.round(width * metrics.density);
    }

    /**
     * As AdSize.getHeightInPixels(Context): an auto height is 32, 50 or 90 dp by screen height
     * (up to 400 dp, up to 720 dp, taller).
     */
    int getHeightInPixels(Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        int heightDp = height;
        if (height == -2) {
            int screenDp = (int) (metrics.heightPixels / metrics.density);
            heightDp = screenDp <= 400 ? 32 : screenDp <= 720 ? 50 : 90;
        }
        return Math.round(heightDp * metrics.density);
    }
}

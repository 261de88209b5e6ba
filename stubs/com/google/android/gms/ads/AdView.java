/*
 * A plain View that fetches nothing: loadAd ignores its request and always succeeds, whereas the
 * real AdView is a ViewGroup holding a fetched ad and can report a failed load.
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.view.View;

/**
 * Stand-in for Google mobile ads' AdView. No network: it is a plain view sized by its AdSize. A
 * load completes on the main thread, paints the view as a grey strip marking the ad's place and
 * calls the listener's onAdLoaded().
 */
public class AdView extends View {
    /** Colour of the strip shown once an ad has loaded. */
    private static final int STRIP_COLOUR = 0xFF404040;

    private final Handler mainHandler;
    private AdSize adSize;
    private String adUnitId;
    private AdListener adListener;

    public AdView(Context context) {
        super(context);
        mainHandler = new Handler(context.getMainLooper());
        setContentDescription("ad");
    }

    public void setAdSize(AdSize size) {
        if (adSize != null) {
            throw new IllegalStateException("The ad size can only be set once on AdView.");
        }
        adSize = size;
        requestLayout();
    }

    public void setAdUnitId(String id) {
        if (adUnitId != null) {
            throw new IllegalStateException("The ad unit ID can only be set once on AdView.");
        }
        adUnitId = id;
    }

    public void setAdListener(AdListener listener) {
        adListener = listener;
    }

    public void loadAd(AdRequest request) {
        if (adSize == null || adUnitId == null) {
            throw new IllegalStateException(
                    "The ad size and ad unit ID must be set before loadAd is called.");
        }
        mainHandler.post(this::onLoaded);
    }

    /** Shows the strip and reports the load to the listener set at that time. */
    private void onLoaded() {
        setBackgroundColor(STRIP_COLOUR);
        AdListener listener = adListener;
        if (listener != null) {
            listener.onAdLoaded();
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (adSize == null) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            return;
        }
        int width = resolveSize(adSize.getWidthInPixels(getContext()), widthMeasureSpec);
        int height = resolveSize(adSize.getHeightInPixels(getContext()), heightMeasureSpec);
        setMeasuredDimension(width, height);
    }
}

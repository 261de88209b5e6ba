package com.google.android.gms.ads;

import android.util.Log;

/**
 * Stand-in for Google mobile ads' AdListener. The stand-in banner and interstitial call
 * onAdLoaded() on the main thread once a load completes.
 */
public abstract class AdListener {
    /**
     * This logs a warning here, while the library's default does nothing.
     */
    public void onAdFailedToLoad(int errorCode) {
        Log.w("Ads", "Ad failed to load: " + errorCode);
    }

    public abstract void onAdLoaded();
}

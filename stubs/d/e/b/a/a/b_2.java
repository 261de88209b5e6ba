package d.e.b.a.a;

import android.util.Log;

/**
 * Stand-in type: Google mobile ads' com.google.android.gms.ads.AdListener under its obfuscated
 * name. The stand-in banner and interstitial call d() on the main thread once a load completes.
 */
public abstract class b_2 {
    /** onAdFailedToLoad(int) */
    public void a(int errorCode) {
        Log.w("Ads", "Ad failed to load: " + errorCode);
    }

    /** onAdLoaded() */
    public abstract void d();
}

package d.e.b.a.a;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;

/**
 * Stand-in type: Google mobile ads' com.google.android.gms.ads.InterstitialAd (pre-v20) under its
 * obfuscated name. Like the real class it hands every call on to an internal delegate, a_5. No
 * network: a load completes on the main thread and calls the listener's d(); show() only uses the
 * loaded ad up.
 */
public final class i {
    /** the internal interstitial every call is handed on to */
    public final Delegate a_5;

    /** InterstitialAd(Context) */
    public i(Context context) {
        a_5 = new Delegate(new Handler(context.getMainLooper()));
    }

    /** setAdUnitId(String) */
    public void a(String adUnitId) {
        a_5.setAdUnitId(adUnitId);
    }

    /** setAdListener(AdListener) */
    public void a(b_2 listener) {
        a_5.setAdListener(listener);
    }

    /**
     * Stand-in for the Play-services-internal interstitial behind InterstitialAd (its obfuscated
     * name does not occur in the project).
     */
    public static final class Delegate {
        private final Handler mainHandler;
        private String adUnitId;
        private b_2 adListener;
        private boolean loaded;

        Delegate(Handler mainHandler) {
            this.mainHandler = mainHandler;
        }

        void setAdUnitId(String id) {
            if (adUnitId != null) {
                throw new IllegalStateException(
                        "The ad unit ID can only be set once on InterstitialAd.");
            }
            adUnitId = id;
        }

        void setAdListener(b_2 listener) {
            adListener = listener;
        }

        /** loadAd(AdRequest), given the request's internal parcel */
        public void a(Bundle request) {
            if (adUnitId == null) {
                throw new IllegalStateException(
                        "The ad unit ID must be set on InterstitialAd before loadAd is called.");
            }
            mainHandler.post(this::onLoaded);
        }

        /** Marks the ad loaded and reports it to the listener set at that time. */
        private void onLoaded() {
            loaded = true;
            b_2 listener = adListener;
            if (listener != null) {
                listener.d();
            }
        }

        /** isLoaded() */
        public boolean b() {
            return loaded;
        }

        /** show() */
        public void c() {
            if (!loaded) {
                Log.w("Ads", "The interstitial has not loaded.");
                return;
            }
            loaded = false;
        }
    }
}

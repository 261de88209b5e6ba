package d.e.b.a.e.a;

import android.content.Context;

/**
 * Stand-in type: the Play-services-internal mobile-ads singleton behind
 * com.google.android.gms.ads.MobileAds, under its obfuscated name. No network: initialising
 * records the application id; later calls keep the first one, as the real SDK initialises once.
 */
public final class D {
    private static final D INSTANCE = new D();

    private String applicationId;

    /** the shared instance MobileAds hands on to */
    public static D a() {
        return INSTANCE;
    }

    /**
     * initialize(Context, String, settings, listener), as MobileAds.initialize(Context, String)
     * calls it with null settings and listener
     */
    public synchronized void a(Context context, String appId, Object settings, Object listener) {
        if (applicationId == null) {
            applicationId = appId;
        }
    }
}

/*
 * The context argument is unused here, unlike in the real SDK.
 */
package com.google.android.gms.ads;

import android.content.Context;

/**
 * Stand-in for Google mobile ads' MobileAds. No network: initialising records the application id;
 * later calls keep the first one, as the real SDK initialises once.
 */
public final class MobileAds {
    private static String applicationId;

    private MobileAds() {
    }

    public static synchronized void initialize(Context context, String appId) {
        if (applicationId == null) {
            applicationId = appId;
        }
    }
}

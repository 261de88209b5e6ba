/*
 * Kits start synchronously on the calling thread, in the given order, whereas the real Fabric
 * starts them on a background executor.
 */
package io.fabric.sdk.android;

import android.content.Context;


import com.crashlytics.android.Crashlytics;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * Stand-in for the crash-reporting SDK's entry class, Fabric. No network and no reporting: the first call starts the given kits, which
 * record that they started; later calls return the same instance, as the real SDK starts once.
 */
public final class Fabric {
    private static Fabric singleton;

    private final List<Crashlytics> kits;

    private Fabric(List<Crashlytics> kits) {
        this.kits = kits;
    }

    public static synchronized Fabric with(Context context, Crashlytics... kits) {
        if (singleton == null) {
            Context appContext = context.getApplicationContext();
            Context startContext = appContext != null ? appContext : context;
            singleton = new Fabric(Collections.unmodifiableList(Arrays.asList(kits.clone())));
            for (Crashlytics kit : singleton.kits) {
                kit.start(startContext);
            }
        }
        return singleton;
    }
}

package e.a.a.a;

import android.content.Context;

import d.c.a.n;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * Stand-in type: the crash-reporting SDK's entry class (io.fabric.sdk.android.Fabric) under its
 * obfuscated name. No network and no reporting: the first call starts the given kits, which
 * record that they started; later calls return the same instance, as the real SDK starts once.
 */
public final class f {
    private static f singleton;

    private final List<n> kits;

    private f(List<n> kits) {
        this.kits = kits;
    }

    /** with(Context, Kit...) */
    public static synchronized f a(Context context, n... kits) {
        if (singleton == null) {
            Context appContext = context.getApplicationContext();
            Context startContext = appContext != null ? appContext : context;
            singleton = new f(Collections.unmodifiableList(Arrays.asList(kits.clone())));
            for (n kit : singleton.kits) {
                kit.start(startContext);
            }
        }
        return singleton;
    }
}

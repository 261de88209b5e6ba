/*
 * The kit's static calls, such as logException, do not exist here; only start and isStarted do.
 */
package com.crashlytics.android;

import android.content.Context;

/**
 * Stand-in for the crash-reporting kit, Crashlytics. No network and no reporting: starting it records the context it started with.
 */
public class Crashlytics {
    private Context context;

    /** The kit's start by the SDK (Kit initialisation): records the context. */
    public synchronized void start(Context startContext) {
        context = startContext;
    }

    /** Whether the SDK has started this kit. */
    public synchronized boolean isStarted() {
        return context != null;
    }
}

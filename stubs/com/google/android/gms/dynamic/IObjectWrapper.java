/*
 * Here Stub is neither a Binder nor an IObjectWrapper, unlike the real Stub.
 */
package com.google.android.gms.dynamic;

import android.os.IBinder;
import android.os.IInterface;

/**
 * Stand-in for Play services' IObjectWrapper.
 */
public interface IObjectWrapper extends IInterface {
    /** Stand-in for IObjectWrapper.Stub. */
    abstract class Stub {
        private static final String DESCRIPTOR = "com.google.android.gms.dynamic.IObjectWrapper";

        /** The local wrapper if the binder holds one, else a proxy. */
        public static IObjectWrapper asInterface(IBinder binder) {
            if (binder == null) {
                return null;
            }
            IInterface local = binder.queryLocalInterface(DESCRIPTOR);
            if (local instanceof IObjectWrapper) {
                return (IObjectWrapper) local;
            }
            return () -> binder;
        }
    }
}

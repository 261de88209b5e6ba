package d.e.b.a.c;

import android.os.IBinder;
import android.os.IInterface;

/**
 * Stand-in type: Play services' com.google.android.gms.dynamic.IObjectWrapper under its
 * obfuscated name.
 */
public interface a_2 extends IInterface {
    /**
     * Stand-in type: IObjectWrapper.Stub under its obfuscated name.
     */
    abstract class a_3 {
        private static final String DESCRIPTOR = "com.google.android.gms.dynamic.IObjectWrapper";

        /** asInterface(IBinder): the local wrapper if the binder holds one, else a proxy */
        public static a_2 a(IBinder binder) {
            if (binder == null) {
                return null;
            }
            IInterface local = binder.queryLocalInterface(DESCRIPTOR);
            if (local instanceof a_2) {
                return (a_2) local;
            }
            return () -> binder;
        }
    }
}

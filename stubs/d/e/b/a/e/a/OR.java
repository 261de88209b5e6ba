package d.e.b.a.e.a;

import android.os.IInterface;
import android.os.Parcel;

/**
 * Stand-in type: the Play-services-internal Parcel helper, under its obfuscated name.
 */
public final class OR {
    /** writeStrongInterface(Parcel, IInterface): writes the interface's binder, or null */
    public static void a(Parcel parcel, IInterface value) {
        parcel.writeStrongBinder(value == null ? null : value.asBinder());
    }
}

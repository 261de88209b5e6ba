package d.e.b.a.a;

import android.os.Bundle;

/**
 * Stand-in type: Google mobile ads' com.google.android.gms.ads.AdRequest under its obfuscated
 * name. The builder takes no targeting, so a request carries an empty extras bundle.
 */
public final class d_2 {
    /** the internal request the loaders read (AdRequest's request parcel), here its extras */
    public final Bundle a;

    private d_2(Bundle extras) {
        this.a = extras;
    }

    /**
     * Stand-in type: com.google.android.gms.ads.AdRequest.Builder under its obfuscated name.
     */
    public static final class a_2 {
        /** build() */
        public d_2 a() {
            return new d_2(new Bundle());
        }
    }
}

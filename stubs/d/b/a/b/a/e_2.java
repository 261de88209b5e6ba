package d.b.a.b.a;

/**
 * Stand-in type: libGDX's com.badlogic.gdx.backends.android.AndroidApplicationConfiguration under
 * its obfuscated name, the settings handed to c_2.a(listener, config). This backend reads no
 * sensors, so the two sensor switches only record what the game asked for; the game turns both
 * off.
 */
public class e_2 {
    /** useAccelerometer */
    public boolean h = true;

    /** useCompass */
    public boolean j = true;
}

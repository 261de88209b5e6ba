package d.b.a.h;

import com.badlogic.gdx.utils.StreamUtils;

import java.io.Closeable;

/**
 * Stand-in type: libGDX's com.badlogic.gdx.utils.StreamUtils under its obfuscated name.
 */
public class C {
    /** closeQuietly(Closeable) */
    public static void a(Closeable closeable) {
        StreamUtils.closeQuietly(closeable);
    }
}

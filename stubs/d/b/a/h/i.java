package d.b.a.h;

import com.badlogic.gdx.utils.GdxRuntimeException;

/**
 * Stand-in type: libGDX's com.badlogic.gdx.utils.GdxRuntimeException under its obfuscated name.
 */
public class i extends GdxRuntimeException {
    private static final long serialVersionUID = 1L;

    /** GdxRuntimeException(String, Throwable) */
    public i(String message, Throwable cause) {
        super(message, cause);
    }
}

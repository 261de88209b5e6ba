package d.b.a.d;

import com.badlogic.gdx.graphics.Pixmap;

/**
 * Stand-in type: libGDX's com.badlogic.gdx.graphics.Pixmap under its obfuscated name. It extends
 * the real Pixmap, so PNG decoding and pixel copies are the real ones.
 */
public class j extends Pixmap {
    /** Pixmap(int, int, Format) */
    public j(int width, int height, c_2 format) {
        super(width, height, format.toReal());
    }

    /** Pixmap(FileHandle) */
    public j(d.b.a.c.a_2 file) {
        super(file);
    }

    /** dispose() */
    public void a() {
        dispose();
    }

    /** drawPixmap(Pixmap, int, int, int, int, int, int, int, int) */
    public void a(j pixmap, int srcx, int srcy, int srcWidth, int srcHeight, int dstx, int dsty,
            int dstWidth, int dstHeight) {
        drawPixmap(pixmap, srcx, srcy, srcWidth, srcHeight, dstx, dsty, dstWidth, dstHeight);
    }

    /**
     * Stand-in type: libGDX's Pixmap.Format under its obfuscated name, with the constant the game
     * uses; each constant maps to the real one of the same name.
     */
    public enum c_2 {
        /** Format.RGBA8888 */
        RGBA8888;

        /** The real Pixmap.Format of the same name. */
        Pixmap.Format toReal() {
            return Pixmap.Format.valueOf(name());
        }
    }
}

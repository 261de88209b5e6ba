package d.b.a.d;

import com.badlogic.gdx.graphics.Texture;

/**
 * Stand-in type: libGDX's com.badlogic.gdx.graphics.Texture under its obfuscated name. It extends
 * the real Texture, so it loads real images and is accepted wherever a real Texture is wanted.
 */
public class l extends Texture {
    /** Texture(FileHandle, Pixmap.Format, boolean) */
    public l(d.b.a.c.a_2 file, j.c_2 format, boolean useMipMaps) {
        super(file, format == null ? null : format.toReal(), useMipMaps);
    }

    /** Texture(String) */
    public l(String internalPath) {
        super(internalPath);
    }

    /** Texture(FileHandle) */
    public l(d.b.a.c.a_2 file) {
        super(file);
    }

    /** Texture(Pixmap) */
    public l(j pixmap) {
        super(pixmap);
    }

    /** dispose() */
    public void a() {
        dispose();
    }

    /** setFilter(TextureFilter, TextureFilter) */
    public void a(a_2 minFilter, a_2 magFilter) {
        setFilter(minFilter.toReal(), magFilter.toReal());
    }

    /** getHeight() */
    public int g() {
        return getHeight();
    }

    /** getWidth() */
    public int i() {
        return getWidth();
    }

    /**
     * Stand-in type: libGDX's Texture.TextureFilter under its obfuscated name, with the constant
     * the game uses; each constant maps to the real one of the same name.
     */
    public enum a_2 {
        /** TextureFilter.Linear */
        Linear;

        /** The real Texture.TextureFilter of the same name. */
        TextureFilter toReal() {
            return TextureFilter.valueOf(name());
        }
    }
}

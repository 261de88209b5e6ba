package d.b.a.d.a;

import com.badlogic.gdx.graphics.Color;

/**
 * Stand-in type (implied, no obfuscated name in the code): libGDX's
 * com.badlogic.gdx.graphics.g2d.BitmapFontCache as the game reaches it through a font's field c.
 * f is the cache's colour; the font stand-in c_2 draws its text in this colour.
 */
public class d_2 {
    /** color */
    public final Color f;

    /** Holds the given colour as the cache colour. */
    public d_2(Color color) {
        this.f = color;
    }
}

package d.b.a.d.a;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.GlyphLayout;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;

/**
 * Stand-in type: libGDX's com.badlogic.gdx.graphics.g2d.BitmapFont under its obfuscated name. It
 * extends the real BitmapFont. The game colours a font by writing into c.f (the cache's colour);
 * that colour is applied to the real font each time the font draws.
 */
public class c_2 extends BitmapFont {
    /** cache (only its colour is used) */
    public final d_2 c;

    /** BitmapFont(FileHandle, FileHandle, boolean, boolean) */
    public c_2(d.b.a.c.a_2 fontFile, d.b.a.c.a_2 imageFile, boolean flip, boolean integer) {
        super(fontFile, imageFile, flip, integer);
        c = new d_2(new com.badlogic.gdx.graphics.Color(getColor()));
    }

    /** draw(Batch, CharSequence, float, float) */
    public GlyphLayout a(SpriteBatch batch, String str, float x, float y) {
        getColor().set(c.f);
        return draw(batch, str, x, y);
    }

    @Override
    public void setColor(Color color) {
        super.setColor(color);
        c.f.set(color);
    }

    @Override
    public void setColor(float r, float g, float b, float a) {
        super.setColor(r, g, b, a);
        c.f.set(r, g, b, a);
    }

    /**
     * Stand-in type: libGDX's BitmapFont.BitmapFontData under its obfuscated name. It extends the
     * real font data (the parsed .fnt file).
     */
    public static class a_2 extends BitmapFontData {
        /** BitmapFontData(FileHandle, boolean) */
        public a_2(d.b.a.c.a_2 fontFile, boolean flip) {
            super(fontFile, flip);
        }

        /** getGlyph(char): a stand-in copy of the real glyph, or null if the font has none. */
        public b_2 a(char ch) {
            Glyph glyph = getGlyph(ch);
            return glyph == null ? null : new b_2(glyph);
        }
    }

    /**
     * Stand-in type: libGDX's BitmapFont.Glyph under its obfuscated name. It extends the real
     * Glyph; b, c, d, e, j, k, l are the fields the game reads, under their obfuscated names.
     */
    public static class b_2 extends Glyph {
        /** srcX */
        public int b;

        /** srcY */
        public int c;

        /** width */
        public int d;

        /** height */
        public int e;

        /** xoffset */
        public int j;

        /** yoffset */
        public int k;

        /** xadvance */
        public int l;

        /** A copy of a real glyph. */
        public b_2(Glyph source) {
            id = source.id;
            srcX = source.srcX;
            srcY = source.srcY;
            width = source.width;
            height = source.height;
            u = source.u;
            v = source.v;
            u2 = source.u2;
            v2 = source.v2;
            xoffset = source.xoffset;
            yoffset = source.yoffset;
            xadvance = source.xadvance;
            kerning = source.kerning;
            fixedWidth = source.fixedWidth;
            page = source.page;
            b = srcX;
            c = srcY;
            d = width;
            e = height;
            j = xoffset;
            k = yoffset;
            l = xadvance;
        }
    }
}

package d.b.a.d;

import com.badlogic.gdx.graphics.Color;

/**
 * Stand-in type: libGDX's com.badlogic.gdx.graphics.Color under its obfuscated name. It extends
 * the real Color, so it goes straight into real drawing calls. J, K, L and M are the r, g, b and a
 * components as the game reads them; every change the game makes is copied into them.
 */
public class b_2 extends Color {
    /** r */
    public float J;

    /** g */
    public float K;

    /** b */
    public float L;

    /** a */
    public float M;

    /** Color() */
    public b_2() {
        mirror();
    }

    /** Color(Color) */
    public b_2(Color color) {
        super(color);
        mirror();
    }

    /** valueOf(String) */
    public static b_2 a(String hex) {
        b_2 color = new b_2();
        Color.valueOf(hex, color);
        color.mirror();
        return color;
    }

    /** set(Color) */
    public b_2 b(b_2 color) {
        set(color);
        mirror();
        return this;
    }

    /** set(float, float, float, float) */
    public b_2 b(float red, float green, float blue, float alpha) {
        set(red, green, blue, alpha);
        mirror();
        return this;
    }

    /** Copies the real components into the game's J, K, L, M. */
    private void mirror() {
        J = r;
        K = g;
        L = b;
        M = a;
    }
}

package d.b.a.d;

import com.badlogic.gdx.graphics.Color;

/**
 * Stand-in type: libGDX's com.badlogic.gdx.graphics.Color under its obfuscated name. It extends
 * the real Color, so it goes straight into real drawing calls. J, K, L and M are the r, g, b and a
 * components as the game reads them; every change made through the real mutators is copied into
 * them.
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
        return this;
    }

    /** set(float, float, float, float) */
    public b_2 b(float red, float green, float blue, float alpha) {
        set(red, green, blue, alpha);
        return this;
    }

    @Override
    public Color set(Color color) {
        super.set(color);
        mirror();
        return this;
    }

    @Override
    public Color set(float red, float green, float blue, float alpha) {
        super.set(red, green, blue, alpha);
        mirror();
        return this;
    }

    @Override
    public Color set(int rgba) {
        super.set(rgba);
        mirror();
        return this;
    }

    @Override
    public Color mul(Color color) {
        super.mul(color);
        mirror();
        return this;
    }

    @Override
    public Color mul(float value) {
        super.mul(value);
        mirror();
        return this;
    }

    @Override
    public Color mul(float red, float green, float blue, float alpha) {
        super.mul(red, green, blue, alpha);
        mirror();
        return this;
    }

    @Override
    public Color add(Color color) {
        super.add(color);
        mirror();
        return this;
    }

    @Override
    public Color add(float red, float green, float blue, float alpha) {
        super.add(red, green, blue, alpha);
        mirror();
        return this;
    }

    @Override
    public Color sub(Color color) {
        super.sub(color);
        mirror();
        return this;
    }

    @Override
    public Color sub(float red, float green, float blue, float alpha) {
        super.sub(red, green, blue, alpha);
        mirror();
        return this;
    }

    @Override
    public Color clamp() {
        super.clamp();
        mirror();
        return this;
    }

    @Override
    public Color lerp(Color target, float t) {
        super.lerp(target, t);
        mirror();
        return this;
    }

    @Override
    public Color lerp(float red, float green, float blue, float alpha, float t) {
        super.lerp(red, green, blue, alpha, t);
        mirror();
        return this;
    }

    @Override
    public Color premultiplyAlpha() {
        super.premultiplyAlpha();
        mirror();
        return this;
    }

    @Override
    public Color fromHsv(float h, float s, float v) {
        super.fromHsv(h, s, v);
        mirror();
        return this;
    }

    @Override
    public Color fromHsv(float[] hsv) {
        super.fromHsv(hsv);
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

package d.b.a.d.a;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.TextureRegion;

/**
 * Stand-in type: libGDX's com.badlogic.gdx.graphics.g2d.Sprite under its obfuscated name. It
 * extends the real Sprite; p, q and r_2 are the rotation and scale as the game reads them, copied
 * whenever they change.
 */
public class g extends Sprite {
    /** rotation */
    public float p;

    /** scaleX */
    public float q;

    /** scaleY */
    public float r_2;

    /** Sprite(Texture) */
    public g(Texture texture) {
        super(texture);
        mirrorTransform();
    }

    /** Sprite(TextureRegion) */
    public g(TextureRegion region) {
        super(region);
        mirrorTransform();
    }

    /** getColor(): a copy; hand it back through a(Color) after changing it, as with the real one. */
    public Color a() {
        return new Color(getColor());
    }

    /** setColor(Color) */
    public void a(Color tint) {
        setColor(tint);
    }

    /** rotate90(boolean) */
    public void a(boolean clockwise) {
        rotate90(clockwise);
    }

    /** flip(boolean, boolean) */
    public void a(boolean x, boolean y) {
        flip(x, y);
    }

    /** draw(Batch) */
    public void a(h batch) {
        draw(batch);
    }

    /** rotate(float) */
    public void a(float degrees) {
        rotate(degrees);
    }

    /** setRegion(TextureRegion) */
    public void a(TextureRegion region) {
        setRegion(region);
    }

    /** setRegion(Texture): the whole texture again (the game resets card slots to the card back). */
    public void a(Texture texture) {
        setRegion(texture);
    }

    /** getHeight() */
    public float b() {
        return getHeight();
    }

    /** setAlpha(float) */
    public void b(float alpha) {
        setAlpha(alpha);
    }

    /** setPosition(float, float) */
    public void b(float x, float y) {
        setPosition(x, y);
    }

    /** getWidth() */
    public float c() {
        return getWidth();
    }

    /** setRotation(float) */
    public void c(float degrees) {
        setRotation(degrees);
    }

    /** setScale(float, float) */
    public void c(float scaleX, float scaleY) {
        setScale(scaleX, scaleY);
    }

    /** getX() */
    public float d() {
        return getX();
    }

    /** setSize(float, float) */
    public void d(float width, float height) {
        setSize(width, height);
    }

    /** getY() */
    public float e() {
        return getY();
    }

    @Override
    public void setRotation(float degrees) {
        super.setRotation(degrees);
        mirrorTransform();
    }

    @Override
    public void rotate(float degrees) {
        super.rotate(degrees);
        mirrorTransform();
    }

    @Override
    public void setScale(float scaleX, float scaleY) {
        super.setScale(scaleX, scaleY);
        mirrorTransform();
    }

    /** Copies the real rotation and scale into p, q and r_2. */
    private void mirrorTransform() {
        p = getRotation();
        q = getScaleX();
        r_2 = getScaleY();
    }
}

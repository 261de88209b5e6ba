package d.b.a.d.a;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Matrix4;

/**
 * Stand-in type: libGDX's com.badlogic.gdx.graphics.g2d.SpriteBatch under its obfuscated name. It
 * extends the real SpriteBatch, so it is also the Batch handed to stages and fonts.
 */
public class h extends SpriteBatch {
    /** dispose() */
    public void a() {
        dispose();
    }

    /** setProjectionMatrix(Matrix4) */
    public void a(Matrix4 projection) {
        setProjectionMatrix(projection);
    }

    /** draw(Texture, float, float) */
    public void a(Texture texture, float x, float y) {
        draw(texture, x, y);
    }

    /** draw(TextureRegion, float, float) */
    public void a(com.badlogic.gdx.graphics.g2d.TextureRegion region, float x, float y) {
        draw(region, x, y);
    }

    /** draw(TextureRegion, float, float) with a sprite drawn as a plain region (its own position, size and tint are not used). */
    public void a(Sprite sprite, float x, float y) {
        draw((TextureRegion) sprite, x, y);
    }

    /** begin() */
    public void b() {
        begin();
    }

    /** end() */
    public void c() {
        end();
    }

    /**
     * flush(). Not named by the survey; the game calls it on its long-lived table batch before
     * opening an overlay and keeps drawing with that batch afterwards, so it cannot be dispose().
     */
    public void f() {
        flush();
    }
}

package d.b.a.d;

import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.math.Matrix4;
import com.badlogic.gdx.math.Vector3;

import d.b.a.e.y;

/**
 * Stand-in type: libGDX's com.badlogic.gdx.graphics.OrthographicCamera under its obfuscated name,
 * with the Camera members the game uses. It extends the real camera; a_5 is the camera position
 * as the game reads it, copied from the real position whenever the camera is updated, and
 * f is the real combined matrix itself.
 */
public class i extends OrthographicCamera {
    /** position */
    public final y a_5;

    /** combined */
    public final Matrix4 f;

    /** OrthographicCamera() */
    public i() {
        a_5 = new y();
        f = combined;
        mirrorPosition();
    }

    /** setToOrtho(boolean, float, float) */
    public void a(boolean yDown, float viewportWidth, float viewportHeight) {
        setToOrtho(yDown, viewportWidth, viewportHeight);
    }

    /** unproject(Vector3): the screen point in v becomes a world point in v. */
    public y a(y v) {
        Vector3 point = new Vector3(v.a, v.b, v.c);
        unproject(point);
        return v.a(point.x, point.y, point.z);
    }

    @Override
    public void update(boolean updateFrustum) {
        super.update(updateFrustum);
        mirrorPosition();
    }

    /** Copies the real position into a_5 (not yet there while the real constructor runs). */
    private void mirrorPosition() {
        if (a_5 != null) {
            a_5.a(position.x, position.y, position.z);
        }
    }
}

package d.b.a.h.b;

import com.badlogic.gdx.graphics.Camera;
import com.badlogic.gdx.math.Matrix4;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.math.Vector3;
import com.badlogic.gdx.math.collision.Ray;
import com.badlogic.gdx.utils.viewport.StretchViewport;

/**
 * Stand-in type: libGDX's com.badlogic.gdx.utils.viewport.StretchViewport under its obfuscated
 * name; it is also the type of a stage's viewport field (d.b.a.g.a.h.b), which the game only ever
 * fills with stretching viewports. It extends the real StretchViewport. The game changes the camera
 * by writing a (Viewport.camera) directly, so every viewport method that uses the camera first
 * installs the camera found in a.
 */
public class b_2 extends StretchViewport {
    /** camera */
    public Camera a;

    /** StretchViewport(float, float) */
    public b_2(float worldWidth, float worldHeight) {
        super(worldWidth, worldHeight);
        a = super.getCamera();
    }

    @Override
    public Camera getCamera() {
        adoptCamera();
        return super.getCamera();
    }

    @Override
    public void setCamera(Camera camera) {
        super.setCamera(camera);
        a = camera;
    }

    @Override
    public void apply(boolean centerCamera) {
        adoptCamera();
        super.apply(centerCamera);
    }

    @Override
    public void update(int screenWidth, int screenHeight, boolean centerCamera) {
        adoptCamera();
        super.update(screenWidth, screenHeight, centerCamera);
    }

    @Override
    public Vector2 unproject(Vector2 screenCoords) {
        adoptCamera();
        return super.unproject(screenCoords);
    }

    @Override
    public Vector2 project(Vector2 worldCoords) {
        adoptCamera();
        return super.project(worldCoords);
    }

    @Override
    public Vector3 unproject(Vector3 screenCoords) {
        adoptCamera();
        return super.unproject(screenCoords);
    }

    @Override
    public Vector3 project(Vector3 worldCoords) {
        adoptCamera();
        return super.project(worldCoords);
    }

    @Override
    public Ray getPickRay(float screenX, float screenY) {
        adoptCamera();
        return super.getPickRay(screenX, screenY);
    }

    @Override
    public void calculateScissors(Matrix4 batchTransform, Rectangle area, Rectangle scissor) {
        adoptCamera();
        super.calculateScissors(batchTransform, area, scissor);
    }

    @Override
    public Vector2 toScreenCoordinates(Vector2 worldCoords, Matrix4 transformMatrix) {
        adoptCamera();
        return super.toScreenCoordinates(worldCoords, transformMatrix);
    }

    /** Installs the camera the game wrote into a, if it is not the one in use. */
    private void adoptCamera() {
        if (a != super.getCamera()) {
            super.setCamera(a);
        }
    }
}

package d.b.a.h;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.utils.Scaling;

/**
 * Stand-in type: libGDX's com.badlogic.gdx.utils.Scaling under its obfuscated name. It extends the
 * real Scaling, so it goes straight to the real Image; each constant scales as the real constant of
 * the same name.
 */
public class x extends Scaling {
    /** Scaling.stretch */
    public static final x stretch = new x(Scaling.stretch);

    private final Scaling scaling;

    private x(Scaling scaling) {
        this.scaling = scaling;
    }

    @Override
    public Vector2 apply(float sourceWidth, float sourceHeight, float targetWidth, float targetHeight) {
        return scaling.apply(sourceWidth, sourceHeight, targetWidth, targetHeight);
    }
}

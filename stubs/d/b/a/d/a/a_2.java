package d.b.a.d.a;

import com.badlogic.gdx.graphics.g2d.Animation;

/**
 * Stand-in type: libGDX's com.badlogic.gdx.graphics.g2d.Animation under its obfuscated name. It
 * extends the real Animation and takes its frames from the stand-in Array.
 */
public class a_2<T> extends Animation<T> {
    /** Animation(float, Array) */
    public a_2(float frameDuration, d.b.a.h.a_2<? extends T> keyFrames) {
        super(frameDuration, keyFrames);
    }

    /** getKeyFrame(float, boolean) */
    public T a(float stateTime, boolean looping) {
        return getKeyFrame(stateTime, looping);
    }
}

package c.a;

import aurelienribon.tweenengine.TweenManager;

/**
 * Stand-in type: the Universal Tween Engine's aurelienribon.tweenengine.TweenManager under its
 * obfuscated name. It is the real manager, so real and stand-in tweens run on the same one.
 */
public class l extends TweenManager {
    /** update(float) */
    public void a(float delta) {
        update(delta);
    }
}

package c.a;

/**
 * Stand-in type: the Universal Tween Engine's aurelienribon.tweenengine.TweenCallback under its
 * obfuscated name. It is called with the stand-in tween or timeline as the source.
 */
public interface j {
    /** onEvent(int, BaseTween) */
    void a(int type, a_2<?> source);
}

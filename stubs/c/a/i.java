package c.a;

/**
 * Stand-in type: the Universal Tween Engine's aurelienribon.tweenengine.TweenAccessor under its
 * obfuscated name. Accessors put into h.w are wrapped in a real TweenAccessor that calls these.
 */
public interface i<T> {
    /** getValues(T, int, float[]) */
    int a(T target, int tweenType, float[] returnValues);

    /** setValues(T, int, float[]) */
    void b(T target, int tweenType, float[] newValues);
}

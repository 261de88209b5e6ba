package c.a;

/**
 * Stand-in type: the Universal Tween Engine's aurelienribon.tweenengine.TweenPath under its
 * obfuscated name, implemented by the project's c.a.b.a_2 (CatmullRom).
 */
public interface m {
    /** compute(float, float[], int) */
    float a(float t, float[] points, int pointsCnt);
}

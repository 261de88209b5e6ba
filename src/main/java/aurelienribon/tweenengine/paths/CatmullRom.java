package aurelienribon.tweenengine.paths;

import aurelienribon.tweenengine.TweenPath;

/**
 * Catmull-Rom spline interpolation through a list of control points.
 */
public class CatmullRom implements TweenPath {

    /**
     * Evaluates one Catmull-Rom segment between x0 and x1, using v0 and v1 as
     * the outer control points, at position t in [0, 1].
     */
    public final float catmullRomSpline(float v0, float x0, float x1, float v1, float t) {
        float tt = 2.0F * t * t;
        float ttt = 3.0F * t * t;
        float tst = t * t;
        float tstt = tst * t;

        // Cubic Hermite form: gives x0 at t = 0 and x1 at t = 1, with end slopes (x1 - v0) / 2 and
        // (v1 - x0) / 2.
        return (v1 - x0) * 0.5F * (tstt - tst)
                + ((x1 - v0) * 0.5F * (tstt - tt + t) + (x1 * (-2.0F * t * t * t + ttt) + x0 * (tt * t - ttt + 1.0F)));
    }

    @Override
    public float compute(float a, float[] vs, int c) {
        int last = c - 1;
        int i = Math.max((int) Math.floor(a * last), 0);
        // Needs c of at least 3. With a = 1 and c = 5, a * last = 4 clamps to i = 3 and u = 1, so
        // the curve ends exactly on vs[4].
        i = Math.min(i, c - 2);
        float u = a * last - i;

        // The first and last segments repeat their end point as the outer control point
        float v0, v1, v2, v3;
        if (i == 0) {
            v0 = vs[0];
            v1 = vs[0];
            v2 = vs[1];
            v3 = vs[2];
        } else if (i == c - 2) {
            v0 = vs[c - 3];
            v1 = vs[c - 2];
            v2 = vs[c - 1];
            v3 = vs[c - 1];
        } else {
            v0 = vs[i - 1];
            v1 = vs[i];
            v2 = vs[i + 1];
            v3 = vs[i + 2];
        }
        return catmullRomSpline(v0, v1, v2, v3, u);
    }
}

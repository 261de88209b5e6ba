/*
 * Implements TweenPath by spreading points evenly over t from 0 to 1. compute finds the segment t
 * falls in and the fraction through it and picks four control values. catmullRomSpline then blends
 * them with cubic weights.
 */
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
        float twoTSquared = 2.0F * t * t;
        float threeTSquared = 3.0F * t * t;
        float tSquared = t * t;
        float tCubed = tSquared * t;

        // Cubic Hermite form: gives x0 at t = 0 and x1 at t = 1, with end slopes (x1 - v0) / 2 and
        // (v1 - x0) / 2.
        return (v1 - x0) * 0.5F * (tCubed - tSquared)
                + ((x1 - v0) * 0.5F * (tCubed - twoTSquared + t) + (x1 * (-2.0F * t * t * t + threeTSquared) + x0 * (twoTSquared * t - threeTSquared + 1.0F)));
    }

    @Override
    public float compute(float t, float[] points, int pointsCnt) {
        int last = pointsCnt - 1;
        // Negative t clamps to segment 0. A t above 1 keeps the last segment but gives u above 1,
        // which extends the curve past the end point.
        int segment = Math.max((int) Math.floor(t * last), 0);
        // Needs pointsCnt of at least 3. With t = 1 and pointsCnt = 5, t * last = 4 clamps to
        // segment = 3 and u = 1, so the curve ends exactly on points[4].
        segment = Math.min(segment, pointsCnt - 2);
        // For t = 0.3 and pointsCnt = 5, t * last = 1.2, so segment is 1 and u is 0.2. That span
        // runs from points[1] to points[2], with points[0] and points[3] as outer controls.
        float u = t * last - segment;

        // The first and last segments repeat their end point as the outer control point
        float v0, v1, v2, v3;
        if (segment == 0) {
            v0 = points[0];
            v1 = points[0];
            v2 = points[1];
            v3 = points[2];
        } else if (segment == pointsCnt - 2) {
            v0 = points[pointsCnt - 3];
            v1 = points[pointsCnt - 2];
            v2 = points[pointsCnt - 1];
            v3 = points[pointsCnt - 1];
        } else {
            v0 = points[segment - 1];
            v1 = points[segment];
            v2 = points[segment + 1];
            v3 = points[segment + 2];
        }
        // The locals shift by one into the spline's parameters: v1 and v2 become the segment's
        // ends x0 and x1.
        return catmullRomSpline(v0, v1, v2, v3, u);
    }
}

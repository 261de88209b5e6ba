package d.b.a.e;

/**
 * Stand-in type: libGDX's com.badlogic.gdx.math.Vector3 under its obfuscated name: a, b and c are
 * x, y and z. It does not extend the real Vector3 (whose many mutators write x, y, z and would
 * leave a, b, c behind); the camera stand-in d.b.a.d.i converts it where a real Vector3 is needed.
 */
public class y {
    /** x */
    public float a;

    /** y */
    public float b;

    /** z */
    public float c;

    /** set(float, float, float) */
    public y a(float x, float y, float z) {
        this.a = x;
        this.b = y;
        this.c = z;
        return this;
    }

    @Override
    public String toString() {
        return "(" + a + "," + b + "," + c + ")";
    }
}

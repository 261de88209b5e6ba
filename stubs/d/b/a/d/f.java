package d.b.a.d;

/**
 * Stand-in type: libGDX's com.badlogic.gdx.graphics.GL20 under its obfuscated name, the type of
 * a.a.a.a.c_2.f_3 (Gdx.gl), with the three calls the game makes. The backend stand-in
 * d.b.a.b.a.k implements it.
 */
public interface f {
    /** glClearColor(float, float, float, float) */
    void a(float red, float green, float blue, float alpha);

    /** glClear(int) */
    void a(int mask);

    /** glEnable(int) */
    void g(int capability);
}

package d.b.a;

/**
 * Stand-in type: libGDX's com.badlogic.gdx.Graphics under its obfuscated name, the type of
 * a.a.a.a.c_2.b (Gdx.graphics). The backend stand-in d.b.a.b.a.m implements it.
 */
public interface e_2 {
    /** getDeltaTime() */
    float b();
}

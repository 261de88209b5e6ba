package d.b.a;

/**
 * Stand-in type: libGDX's com.badlogic.gdx.Audio under its obfuscated name, the type of
 * a.a.a.a.c_2.c (Gdx.audio). The backend stand-in d.b.a.b.a.g implements it.
 */
public interface b_2 {
}

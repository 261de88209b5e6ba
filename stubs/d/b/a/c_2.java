package d.b.a;

/**
 * Stand-in type: libGDX's com.badlogic.gdx.Files under its obfuscated name, the type of
 * a.a.a.a.c_2.e_3 (Gdx.files). The backend stand-in d.b.a.b.a.j implements it.
 */
public interface c_2 {
    /** internal(String) */
    d.b.a.c.a_2 b(String path);

    /** local(String) */
    d.b.a.c.a_2 c(String path);
}

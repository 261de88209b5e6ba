package d.b.a.a;

/**
 * Stand-in type: libGDX's com.badlogic.gdx.audio.Music under its obfuscated name. The backend
 * stand-in d.b.a.b.a.t implements it.
 */
public interface a_2 {
}

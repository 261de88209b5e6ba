package d.b.a;

/**
 * Stand-in type: libGDX's com.badlogic.gdx.Preferences under its obfuscated name; the game calls
 * these two under their real names. The backend stand-in d.b.a.b.a.w implements it.
 */
public interface j {
    j putInteger(String key, int value);

    void flush();
}

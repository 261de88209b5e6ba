package d.b.a;

import com.badlogic.gdx.Preferences;

/**
 * Stand-in type: libGDX's com.badlogic.gdx.Application under its obfuscated name, the type of
 * a.a.a.a.c_2.a (Gdx.app). The backend stand-in d.b.a.b.a.c_2 implements it.
 */
public interface a_2 {
    /** log(String, String) */
    void a(String tag, String message);

    /** log(String, String, Throwable) */
    void a(String tag, String message, Throwable exception);

    /** getPreferences(String) */
    Preferences a(String name);

    /** postRunnable(Runnable) */
    void a(Runnable runnable);

    /** exit() */
    void a();
}

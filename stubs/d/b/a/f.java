package d.b.a;

import com.badlogic.gdx.InputProcessor;

/**
 * Stand-in type: libGDX's com.badlogic.gdx.Input under its obfuscated name, the type of
 * a.a.a.a.c_2.d_4 (Gdx.input). The backend stand-in implements it.
 */
public interface f {
    /** setInputProcessor(InputProcessor) */
    void a(InputProcessor processor);

    /** setCatchBackKey(boolean) */
    void a(boolean catchBack);

    /** isKeyPressed(int) */
    boolean a(int key);

    /** vibrate(int) */
    void b(int milliseconds);
}

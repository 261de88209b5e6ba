package d.b.a;

/**
 * Stand-in type: libGDX's com.badlogic.gdx.InputProcessor under its obfuscated name, in the
 * pre-1.10 shape the game implements. The backend's input hands touches and keys to the current
 * one.
 */
public interface h_2 {
    /** keyDown(int) */
    boolean a(int keycode);

    /** scrolled(int) */
    boolean b(int amount);

    /** keyUp(int) */
    boolean c(int keycode);

    /** keyTyped(char) */
    boolean a(char character);

    /** touchUp(int, int, int, int) */
    boolean a(int screenX, int screenY, int pointer, int button);

    /** touchDown(int, int, int, int) */
    boolean b(int screenX, int screenY, int pointer, int button);

    /** touchDragged(int, int, int) */
    boolean a(int screenX, int screenY, int pointer);

    /** mouseMoved(int, int) */
    boolean a(int screenX, int screenY);
}

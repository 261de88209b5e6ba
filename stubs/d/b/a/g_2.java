package d.b.a;

/**
 * Stand-in type: libGDX's com.badlogic.gdx.InputAdapter under its obfuscated name: an input
 * processor that handles nothing.
 */
public class g_2 implements h_2 {
    @Override
    public boolean a(int keycode) {
        return false;
    }

    @Override
    public boolean b(int amount) {
        return false;
    }

    @Override
    public boolean c(int keycode) {
        return false;
    }

    @Override
    public boolean a(char character) {
        return false;
    }

    @Override
    public boolean a(int screenX, int screenY, int pointer, int button) {
        return false;
    }

    @Override
    public boolean b(int screenX, int screenY, int pointer, int button) {
        return false;
    }

    @Override
    public boolean a(int screenX, int screenY, int pointer) {
        return false;
    }

    @Override
    public boolean a(int screenX, int screenY) {
        return false;
    }
}

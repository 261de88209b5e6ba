package d.b.a;

/**
 * Stand-in type: libGDX's com.badlogic.gdx.Screen under its obfuscated name. It extends the real
 * interface so that the real Game drives the game's screens.
 */
public interface k extends com.badlogic.gdx.Screen {
    /** render(float) */
    void a(float delta);

    /** show() */
    void o();

    /** resize(int, int) */
    void b(int width, int height);

    /** resume() */
    void c();

    /** hide() */
    void p();

    @Override
    default void render(float delta) {
        a(delta);
    }

    @Override
    default void show() {
        o();
    }

    @Override
    default void resize(int width, int height) {
        b(width, height);
    }

    @Override
    default void resume() {
        c();
    }

    @Override
    default void hide() {
        p();
    }

    @Override
    default void dispose() {
    }
}

package d.b.a;

/**
 * Stand-in type: libGDX's com.badlogic.gdx.Game under its obfuscated name. It extends the real
 * Game; a_5 is the current screen as the game reads it.
 */
public abstract class d_2 extends com.badlogic.gdx.Game {
    public k a_5;

    /** create() */
    public abstract void a();

    @Override
    public void create() {
        a();
    }

    /** setScreen(Screen) */
    public void a(k screen) {
        a_5 = screen;
        setScreen(screen);
    }
}

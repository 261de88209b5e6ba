package d.b.a.g.a.a;

/**
 * Stand-in type: libGDX's com.badlogic.gdx.scenes.scene2d.actions.VisibleAction under its
 * obfuscated name. The game sets d (visible) straight in the field; acting applies it to the
 * target, as the real VisibleAction does.
 */
public class g extends d.b.a.g.a.a_2 {
    /** visible */
    public boolean d;

    @Override
    public boolean act(float delta) {
        target.setVisible(d);
        return true;
    }
}

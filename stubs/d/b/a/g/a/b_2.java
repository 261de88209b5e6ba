package d.b.a.g.a;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.EventListener;

/**
 * Stand-in type: libGDX's com.badlogic.gdx.scenes.scene2d.Actor under its obfuscated name. It
 * extends the real Actor. The game writes name (f_3) and visible (h_3) straight into fields, so
 * getName/isVisible answer from those fields; l is the width, copied whenever the size changes.
 */
public class b_2 extends Actor {
    /** name */
    public String f_3;

    /** visible */
    public boolean h_3;

    /** width */
    public float l;

    /** Actor() */
    public b_2() {
        f_3 = super.getName();
        h_3 = super.isVisible();
        l = getWidth();
    }

    /** addAction(Action) */
    public void a(a_2 action) {
        addAction(action);
    }

    /** setName(String) */
    public void a(String name) {
        setName(name);
    }

    /** addListener(EventListener) */
    public boolean b(EventListener listener) {
        return addListener(listener);
    }

    /** setRotation(float) */
    public void b(float degrees) {
        setRotation(degrees);
    }

    /** setBounds(float, float, float, float) */
    public void b(float x, float y, float width, float height) {
        setBounds(x, y, width, height);
    }

    @Override
    public String getName() {
        return f_3;
    }

    @Override
    public void setName(String name) {
        super.setName(name);
        f_3 = name;
    }

    @Override
    public boolean isVisible() {
        return h_3;
    }

    @Override
    public void setVisible(boolean visible) {
        super.setVisible(visible);
        h_3 = visible;
    }

    @Override
    protected void sizeChanged() {
        l = getWidth();
        super.sizeChanged();
    }

    @Override
    public String toString() {
        if (f_3 != null) {
            return f_3;
        }
        String className = getClass().getName();
        return className.substring(className.lastIndexOf('.') + 1);
    }
}

package d.b.a.g.a.b;

import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.utils.Drawable;

/**
 * Stand-in type: libGDX's com.badlogic.gdx.scenes.scene2d.ui.Skin under its obfuscated name. It
 * extends the real Skin. Resources the game adds are filed under the real libGDX class their
 * stand-in extends (a stand-in Texture under Texture, and so on), which is where the Skin's own
 * lookups (getDrawable, getRegion) search.
 */
public class l extends Skin {
    /** dispose() */
    public void a() {
        dispose();
    }

    /** getDrawable(String) */
    public Drawable a(String name) {
        return getDrawable(name);
    }

    /** add(String, Object) */
    public void a(String name, Object resource) {
        add(name, resource, realType(resource));
    }

    /** The class of the resource, or for a stand-in (package d.b.a) the real class it extends. */
    private static Class<?> realType(Object resource) {
        Class<?> type = resource.getClass();
        while (type.getName().startsWith("d.b.a.") && type.getSuperclass() != null) {
            type = type.getSuperclass();
        }
        return type;
    }
}

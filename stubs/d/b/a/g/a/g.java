package d.b.a.g.a;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;

/**
 * Stand-in type: libGDX's com.badlogic.gdx.scenes.scene2d.InputListener under its obfuscated name.
 * It extends the real InputListener and hands the real touchDown/touchUp to the game's a/b.
 */
public class g extends InputListener {
    /** touchDown(InputEvent, float, float, int, int) */
    public boolean a(f event, float x, float y, int pointer, int button) {
        return super.touchDown(event, x, y, pointer, button);
    }

    /** touchUp(InputEvent, float, float, int, int) */
    public void b(f event, float x, float y, int pointer, int button) {
        super.touchUp(event, x, y, pointer, button);
    }

    @Override
    public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
        f standIn = f.copyOf(event);
        boolean handled = a(standIn, x, y, pointer, button);
        standIn.copyStateTo(event);
        return handled;
    }

    @Override
    public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
        f standIn = f.copyOf(event);
        b(standIn, x, y, pointer, button);
        standIn.copyStateTo(event);
    }
}

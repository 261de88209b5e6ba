package d.b.a.g.a;

import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.Actor;

/**
 * Stand-in type: libGDX's com.badlogic.gdx.scenes.scene2d.Action under its obfuscated name. It
 * extends the real Action; a is the actor as the game reads it, kept equal to the real actor.
 */
public abstract class a_2 extends Action {
    /** actor */
    public b_2 a;

    /** setActor(Actor) */
    public void a(b_2 actor) {
        setActor(actor);
    }

    @Override
    public void setActor(Actor actor) {
        super.setActor(actor);
        a = actor instanceof b_2 ? (b_2) actor : null;
    }

    @Override
    public void reset() {
        super.reset();
        a = null;
    }
}

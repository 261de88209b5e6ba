package d.b.a.g.a;

import com.badlogic.gdx.scenes.scene2d.Group;

/**
 * Stand-in type (implied, reached as a stage's root, field e of d.b.a.g.a.h): libGDX's
 * com.badlogic.gdx.scenes.scene2d.Group. It extends the real Group.
 */
public class e extends Group {
    /** addActor(Actor) */
    public void c(b_2 actor) {
        addActor(actor);
    }
}

package d.b.a.g.a.a;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.utils.Pool;

/**
 * Stand-in type: libGDX's com.badlogic.gdx.scenes.scene2d.actions.SequenceAction under its
 * obfuscated name. The game appends to the action list d (ParallelAction.actions) directly, so this
 * class runs its own sequence over d, step by step as the real SequenceAction does.
 */
public class e_2 extends d.b.a.g.a.a_2 {
    /** actions (ParallelAction.actions) */
    public d.b.a.h.a_2<d.b.a.g.a.a_2> d = new d.b.a.h.a_2<>();

    private int index;

    @Override
    public boolean act(float delta) {
        if (index >= d.size) {
            return true;
        }
        Pool pool = getPool();
        // While a step runs, a finished step removing this action must not free it to the pool.
        setPool(null);
        try {
            if (d.get(index).act(delta)) {
                if (actor == null) {
                    return true;
                }
                index++;
                return index >= d.size;
            }
            return false;
        } finally {
            setPool(pool);
        }
    }

    @Override
    public void restart() {
        super.restart();
        for (int n = 0; n < d.size; n++) {
            d.get(n).restart();
        }
        index = 0;
    }

    @Override
    public void reset() {
        super.reset();
        d.clear();
    }

    @Override
    public void setActor(Actor actor) {
        for (int n = 0; n < d.size; n++) {
            d.get(n).setActor(actor);
        }
        super.setActor(actor);
    }
}

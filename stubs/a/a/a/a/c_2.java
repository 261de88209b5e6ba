package a.a.a.a;

import com.badlogic.gdx.Application;
import com.badlogic.gdx.Audio;
import com.badlogic.gdx.Files;
import com.badlogic.gdx.Graphics;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.actions.DelayAction;
import com.badlogic.gdx.scenes.scene2d.actions.MoveToAction;
import com.badlogic.gdx.scenes.scene2d.actions.RemoveActorAction;
import com.badlogic.gdx.scenes.scene2d.actions.ScaleToAction;
import com.badlogic.gdx.scenes.scene2d.actions.SequenceAction;
import com.badlogic.gdx.utils.Pool;
import com.badlogic.gdx.utils.Pools;

/**
 * Stand-in type: two libGDX classes under one obfuscated name. The static fields are
 * com.badlogic.gdx.Gdx's (the Android backend stand-in assigns them); the static methods are
 * com.badlogic.gdx.scenes.scene2d.actions.Actions' factories. The factories build the real scene2d
 * actions and hand them back as the stand-in Action type d.b.a.g.a.a_2.
 */
public class c_2 {
    /** Gdx.app */
    public static Application a;

    /** Gdx.graphics */
    public static Graphics b;

    /** Gdx.audio */
    public static Audio c;

    /** Gdx.input */
    public static Input d_4;

    /** Gdx.files */
    public static Files e_3;

    /** Gdx.gl */
    public static GL20 f_3;

    /** Actions.action(Class): a pooled action that returns to its pool when it is done. */
    public static <T extends Action> T a(Class<T> type) {
        Pool<T> pool = Pools.get(type);
        T action = pool.obtain();
        action.setPool(pool);
        return action;
    }

    /** Actions.moveTo(float, float, float) */
    public static Action a(float x, float y, float duration) {
        MoveToAction action = new MoveToAction();
        action.setPosition(x, y);
        action.setDuration(duration);
        return new Running(action);
    }

    /** Actions.removeActor() */
    public static Action a() {
        return new Running(new RemoveActorAction());
    }

    /** Actions.scaleTo(float, float) */
    public static Action a(float x, float y) {
        return b(x, y, 0f);
    }

    /** Actions.scaleTo(float, float, float) */
    public static Action b(float x, float y, float duration) {
        ScaleToAction action = new ScaleToAction();
        action.setScale(x, y);
        action.setDuration(duration);
        return new Running(action);
    }

    /** Actions.delay(float) */
    public static Action a(float duration) {
        DelayAction action = new DelayAction();
        action.setDuration(duration);
        return new Running(action);
    }

    /** Actions.sequence(Action, Action) */
    public static SequenceAction a(Action first, Action second) {
        SequenceAction sequence = a(SequenceAction.class);
        sequence.getActions().add(first);
        sequence.getActions().add(second);
        return sequence;
    }

    /**
     * The stand-in Action the factories return: it runs one real scene2d action on the actor and
     * target it is given.
     */
    private static final class Running extends Action {
        private final Action action;

        Running(Action action) {
            this.action = action;
        }

        @Override
        public boolean act(float delta) {
            return action.act(delta);
        }

        @Override
        public void setActor(Actor actor) {
            action.setActor(actor);
            super.setActor(actor);
        }

        @Override
        public void setTarget(Actor target) {
            action.setTarget(target);
            super.setTarget(target);
        }

        @Override
        public void restart() {
            action.restart();
        }

        @Override
        public String toString() {
            return action.toString();
        }
    }
}

package d.b.a.g.a.c;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.DragAndDrop;

/**
 * Stand-in type: libGDX's com.badlogic.gdx.scenes.scene2d.utils.DragAndDrop under its obfuscated
 * name. It extends the real DragAndDrop. The game's drag start writes j/k (the drag actor offset)
 * and the payload's a (its drag actor) straight into fields; the Source stand-in hands both to the
 * real DragAndDrop as soon as the game's drag start returns.
 */
public class d_2 extends DragAndDrop {
    /** dragActorX */
    public float j;

    /** dragActorY */
    public float k;

    /** addSource(Source) */
    public void a(b_2 source) {
        addSource(source);
    }

    /** addTarget(Target) */
    public void a(c_2 target) {
        addTarget(target);
    }

    @Override
    public void addSource(Source source) {
        if (source instanceof b_2) {
            ((b_2) source).owner = this;
        }
        super.addSource(source);
    }

    @Override
    public void setDragActorPosition(float dragActorX, float dragActorY) {
        super.setDragActorPosition(dragActorX, dragActorY);
        j = dragActorX;
        k = dragActorY;
    }

    /**
     * Stand-in type: libGDX's DragAndDrop.Payload under its obfuscated name. It extends the real
     * Payload; a is the drag actor as the game writes it.
     */
    public static class a_2 extends Payload {
        /** dragActor */
        public Actor a;

        @Override
        public void setDragActor(Actor dragActor) {
            super.setDragActor(dragActor);
            a = dragActor instanceof Actor ? (Actor) dragActor : null;
        }
    }

    /**
     * Stand-in type: libGDX's DragAndDrop.Source under its obfuscated name. It extends the real
     * Source and hands the real dragStart to the game's b.
     */
    public abstract static class b_2 extends Source {
        /** actor */
        public final Actor a;

        private d_2 owner;

        /** Source(Actor) */
        public b_2(Actor actor) {
            super(actor);
            this.a = actor;
        }

        /** dragStart(InputEvent, float, float, int) */
        public abstract a_2 b(d.b.a.g.a.f event, float x, float y, int pointer);

        @Override
        public Payload dragStart(InputEvent event, float x, float y, int pointer) {
            d.b.a.g.a.f standIn = d.b.a.g.a.f.copyOf(event);
            a_2 payload = b(standIn, x, y, pointer);
            standIn.copyStateTo(event);
            if (payload != null) {
                payload.setDragActor(payload.a);
            }
            if (owner != null) {
                owner.setDragActorPosition(owner.j, owner.k);
            }
            return payload;
        }
    }

    /**
     * Stand-in type: libGDX's DragAndDrop.Target under its obfuscated name. It extends the real
     * Target and hands the real drop/reset to the game's a methods. The game's target has no drag
     * method; every payload dragged over it is accepted, so that drop is reached.
     */
    public abstract static class c_2 extends Target {
        /** Target(Actor) */
        public c_2(Actor actor) {
            super(actor);
        }

        /** drop(Source, Payload, float, float, int) */
        public abstract void a(b_2 source, a_2 payload, float x, float y, int pointer);

        /** reset(Source, Payload) */
        public void a(b_2 source, a_2 payload) {
            super.reset(source, payload);
        }

        @Override
        public boolean drag(Source source, Payload payload, float x, float y, int pointer) {
            return true;
        }

        @Override
        public void drop(Source source, Payload payload, float x, float y, int pointer) {
            a((b_2) source, (a_2) payload, x, y, pointer);
        }

        @Override
        public void reset(Source source, Payload payload) {
            a((b_2) source, (a_2) payload);
        }
    }
}

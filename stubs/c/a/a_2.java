package c.a;

import aurelienribon.tweenengine.BaseTween;

/**
 * Stand-in type: the Universal Tween Engine's aurelienribon.tweenengine.BaseTween under its
 * obfuscated name. The real Tween and Timeline are final, so each stand-in wraps one real object
 * of the real engine (universal-tween-engine 6.3.3) and hands its calls on to it. The callback
 * field o is read when the real object fires, so a write at any time before the event takes
 * effect; the callback gets this stand-in as its source.
 */
public abstract class a_2<T> {
    /** callback (the private field behind setCallback(TweenCallback)) */
    public j o;

    /** The real tween or timeline this stand-in hands on to. */
    final BaseTween<?> real;

    a_2(BaseTween<?> real) {
        this.real = real;
        real.setCallback(this::dispatch);
    }

    /** Hands a real event on to the callback held in o, naming this stand-in as the source. */
    private void dispatch(int type, BaseTween<?> source) {
        j callback = o;
        if (callback != null) {
            callback.a(type, this);
        }
    }

    /** start(TweenManager) */
    @SuppressWarnings("unchecked")
    public T a(l manager) {
        applyFields();
        real.start(manager);
        return (T) this;
    }

    /** Hands the values the project wrote to public fields on to the real object. */
    abstract void applyFields();
}

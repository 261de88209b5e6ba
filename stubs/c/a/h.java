package c.a;

import aurelienribon.tweenengine.Tween;
import aurelienribon.tweenengine.TweenAccessor;
import aurelienribon.tweenengine.TweenEquation;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in type: the Universal Tween Engine's aurelienribon.tweenengine.Tween under its
 * obfuscated name. It wraps one real Tween. The easing written to B reaches the real tween when
 * the tween is pushed into a timeline and again when it or its timeline starts; accessors put
 * into w are registered with the real Tween.registerAccessor.
 */
public final class h extends a_2<h> {
    /** registeredAccessors: put(Class, accessor) stands for registerAccessor(Class, TweenAccessor) */
    public static final Map<Class<?>, i<?>> w = new HashMap<Class<?>, i<?>>() {
        @Override
        public i<?> put(Class<?> someClass, i<?> accessor) {
            Tween.registerAccessor(someClass, accessor == null ? null : realAccessor(accessor));
            return super.put(someClass, accessor);
        }

        @Override
        public void putAll(Map<? extends Class<?>, ? extends i<?>> accessors) {
            for (Map.Entry<? extends Class<?>, ? extends i<?>> entry : accessors.entrySet()) {
                put(entry.getKey(), entry.getValue());
            }
        }
    };

    /** equation (the field ease(TweenEquation) writes) */
    public TweenEquation B;

    /** The real tween. */
    final Tween tween;

    private h(Tween tween) {
        super(tween);
        this.tween = tween;
        this.B = tween.getEasing();
    }

    /** Wraps an obfuscated accessor in a real TweenAccessor that hands both calls on to it. */
    private static TweenAccessor<Object> realAccessor(i<?> accessor) {
        @SuppressWarnings("unchecked")
        final i<Object> target = (i<Object>) accessor;
        return new TweenAccessor<Object>() {
            @Override
            public int getValues(Object object, int tweenType, float[] returnValues) {
                return target.a(object, tweenType, returnValues);
            }

            @Override
            public void setValues(Object object, int tweenType, float[] newValues) {
                target.b(object, tweenType, newValues);
            }
        };
    }

    /** set(Object, int) */
    public static h a(Object target, int tweenType) {
        return new h(Tween.set(target, tweenType));
    }

    /** to(Object, int, float) */
    public static h b(Object target, int tweenType, float duration) {
        return new h(Tween.to(target, tweenType, duration));
    }

    /** target(float, float) */
    public h a(float targetValue1, float targetValue2) {
        tween.target(targetValue1, targetValue2);
        return this;
    }

    /** targetRelative(float, float) */
    public h b(float targetValue1, float targetValue2) {
        tween.targetRelative(targetValue1, targetValue2);
        return this;
    }

    /** target(float) */
    public h b(float targetValue) {
        tween.target(targetValue);
        return this;
    }

    @Override
    void applyFields() {
        tween.ease(B);
    }
}

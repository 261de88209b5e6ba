package c.a.a;

import aurelienribon.tweenengine.TweenEquation;
import aurelienribon.tweenengine.equations.Bounce;

/**
 * Stand-in type: the easing class aurelienribon.tweenengine.equations.Bounce under its obfuscated
 * name (its first constant survived shrinking); the constant is the real equation.
 */
public abstract class h {
    /** Bounce.IN */
    public static final TweenEquation a = Bounce.IN;
}

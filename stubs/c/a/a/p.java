package c.a.a;

import aurelienribon.tweenengine.TweenEquation;
import aurelienribon.tweenengine.equations.Linear;

/**
 * Stand-in type: the easing class aurelienribon.tweenengine.equations.Linear under its obfuscated
 * name; its one constant is the real equation.
 */
public abstract class p {
    /** Linear.INOUT */
    public static final TweenEquation a = Linear.INOUT;
}

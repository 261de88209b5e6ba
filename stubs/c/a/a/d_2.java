package c.a.a;

import aurelienribon.tweenengine.TweenEquation;
import aurelienribon.tweenengine.equations.Back;

/**
 * Stand-in type: the easing class aurelienribon.tweenengine.equations.Back under its obfuscated
 * name (the first surviving equation class in the shrunk engine's name order); its constants are
 * the real equations.
 */
public abstract class d_2 {
    /** Back.IN */
    public static final TweenEquation a = Back.IN;

    /** Back.OUT */
    public static final TweenEquation b = Back.OUT;
}

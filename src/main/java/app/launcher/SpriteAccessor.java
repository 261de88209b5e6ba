/*
 * Lets the tween engine read and write a libGDX Sprite's position, centre, scale, rotation, alpha
 * or RGB colour. The engine calls getValues to copy the current values into an array and setValues
 * to apply interpolated ones, with tweenType choosing the properties. getValues returns how many
 * array slots it filled.
 */
package app.launcher;

import aurelienribon.tweenengine.TweenAccessor;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.Sprite;

public class SpriteAccessor implements TweenAccessor<Sprite> {
    /**
     * These ids are private, so code outside this class cannot refer to them by name.
     */
    private static final int SPRITE_XY = 1;
    private static final int SPRITE_CENTER = 2;
    private static final int SPRITE_SCALE = 3;
    private static final int SPRITE_ROTATION = 4;
    private static final int SPRITE_ALPHA = 5;
    private static final int SPRITE_COLOUR = 6;

    @Override
    public int getValues(Sprite target, int tweenType, float[] returnValues) {
        switch (tweenType) {
            case SPRITE_XY:
                returnValues[0] = target.getX();
                returnValues[1] = target.getY();
                return 2;

            case SPRITE_CENTER:
                // Offset by half of getWidth() and getHeight(). With getX()=10 and getWidth()=40 this
                // gives 10+20=30.
                returnValues[0] = target.getX() + target.getWidth() / 2;
                returnValues[1] = target.getY() + target.getHeight() / 2;
                return 2;
            case SPRITE_SCALE:
                returnValues[0] = target.getScaleX();
                returnValues[1] = target.getScaleY();
                return 2;
            case SPRITE_ROTATION:
                returnValues[0] = target.getRotation();
                return 1;
            // SPRITE_ALPHA reads and writes the fourth component a (alpha) only. SPRITE_COLOUR covers r,
            // g and b and keeps a.
            case SPRITE_ALPHA:
                returnValues[0] = target.getColor().a;
                return 1;
            case SPRITE_COLOUR:
                returnValues[0] = target.getColor().r;
                returnValues[1] = target.getColor().g;
                returnValues[2] = target.getColor().b;
                return 3;

            default:
                // A value of -1 marks an unknown tweenType, and nothing is written to
                // returnValues.
                return -1;
        }
    }

    @Override
    public void setValues(Sprite target, int tweenType, float[] newValues) {
        switch (tweenType) {
            case SPRITE_XY:
                target.setPosition(newValues[0], newValues[1]);
                return;
            case SPRITE_CENTER:
                // Reverses the centre offset: 30-40/2=10 puts getX() back at 10.
                target.setPosition(newValues[0] - target.getWidth() / 2, newValues[1] - target.getHeight() / 2);
                return;
            case SPRITE_SCALE:
                target.setScale(newValues[0], newValues[1]);
                return;
            case SPRITE_ROTATION:
                target.setRotation(newValues[0]);
                return;
            case SPRITE_ALPHA:
                // Only alpha changes here: a colour of (1, 0.5, 0, 1) tweened to 0.25 becomes (1,
                // 0.5, 0, 0.25).
                Color col = target.getColor();
                col.set(col.r, col.g, col.b, newValues[0]);
                // The modified colour is passed back through target.setColor(col) after editing.
                target.setColor(col);
                return;

            case SPRITE_COLOUR:
                Color color = target.getColor();
                color.set(newValues[0], newValues[1], newValues[2], color.a);
                target.setColor(color);
                return;

            // An unknown tweenType lands here and leaves the sprite unchanged.
            default:
        }
    }


}

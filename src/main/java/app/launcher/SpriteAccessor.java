package app.launcher;

import c.a.i;
import com.badlogic.gdx.graphics.Color;
import d.b.a.d.a.g;

/**
 * The type constants must match those used where tweens are created. returnValues must hold at
 * least three entries, for SPRITE_COLOUR.
 */
public class SpriteAccessor implements i<g> {
    private static final int SPRITE_XY = 1;
    private static final int SPRITE_CENTER = 2;
    private static final int SPRITE_OFFSET = 3;
    private static final int SPRITE_FADE = 4;
    private static final int SPRITE_HUE = 5;
    private static final int SPRITE_COLOUR = 6;

    @Override
    public int a(g target, int tweenType, float[] returnValues) {
        switch (tweenType) {
            case SPRITE_XY:
                returnValues[0] = target.d();
                returnValues[1] = target.e();
                // The return value is how many entries were written. An unknown type returns -1.
                return 2;

            case SPRITE_CENTER:
                // Offset by half of c() and b(). With d()=10 and c()=40 this gives 10+20=30.
                returnValues[0] = target.d() + target.c() / 2;
                returnValues[1] = target.e() + target.b() / 2;
                return 2;
            case SPRITE_OFFSET:
                returnValues[0] = target.q;
                returnValues[1] = target.r_2;
                return 2;
            case SPRITE_FADE:
                returnValues[0] = target.p;
                return 1;
            // SPRITE_HUE reads and writes the fourth component a (alpha) only. SPRITE_COLOUR covers r,
            // g and b and keeps a.
            case SPRITE_HUE:
                returnValues[0] = target.a().a;
                return 1;
            case SPRITE_COLOUR:
                returnValues[0] = target.a().r;
                returnValues[1] = target.a().g;
                returnValues[2] = target.a().b;
                return 3;

            default:
                return -1;
        }
    }

    @Override
    public void b(g target, int tweenType, float[] newValues) {
        switch (tweenType) {
            case SPRITE_XY:
                target.b(newValues[0], newValues[1]);
                return;
            case SPRITE_CENTER:
                // Reverses the centre offset: 30-40/2=10 puts d() back at 10.
                target.b(newValues[0] - target.c() / 2, newValues[1] - target.b() / 2);
                return;
            case SPRITE_OFFSET:
                target.c(newValues[0], newValues[1]);
                return;
            case SPRITE_FADE:
                target.c(newValues[0]);
                return;
            case SPRITE_HUE:
                Color col = target.a();
                col.set(col.r, col.g, col.b, newValues[0]);
                // The modified colour is passed back through target.a(col) after editing.
                target.a(col);
                return;

            case SPRITE_COLOUR:
                Color ol = target.a();
                ol.set(newValues[0], newValues[1], newValues[2], ol.a);
                target.a(ol);
                return;

            // Unknown types are ignored.
            default:
        }
    }


}

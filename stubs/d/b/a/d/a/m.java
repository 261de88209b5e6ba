package d.b.a.d.a;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.TextureRegion;

/**
 * Stand-in type: libGDX's com.badlogic.gdx.graphics.g2d.TextureRegion under its obfuscated name
 * (the game also uses it for TextureAtlas.AtlasRegion). It extends the real TextureRegion; f and g
 * are the region's width and height as the game reads them, copied whenever the region changes.
 */
public class m extends TextureRegion {
    /** regionWidth */
    public int f;

    /** regionHeight */
    public int g;

    /** TextureRegion(Texture) */
    public m(Texture texture) {
        super(texture);
        mirrorSize();
    }

    /** TextureRegion(TextureRegion) */
    public m(TextureRegion region) {
        super(region);
        mirrorSize();
    }

    @Override
    public void setRegion(int x, int y, int width, int height) {
        super.setRegion(x, y, width, height);
        mirrorSize();
    }

    @Override
    public void setRegion(float u, float v, float u2, float v2) {
        super.setRegion(u, v, u2, v2);
        mirrorSize();
    }

    @Override
    public void setU(float u) {
        super.setU(u);
        mirrorSize();
    }

    @Override
    public void setV(float v) {
        super.setV(v);
        mirrorSize();
    }

    @Override
    public void setU2(float u2) {
        super.setU2(u2);
        mirrorSize();
    }

    @Override
    public void setV2(float v2) {
        super.setV2(v2);
        mirrorSize();
    }

    /** Copies the real region size into f and g. */
    private void mirrorSize() {
        f = getRegionWidth();
        g = getRegionHeight();
    }
}

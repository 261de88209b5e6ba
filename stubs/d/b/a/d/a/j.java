package d.b.a.d.a;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.utils.Array;

/**
 * Stand-in type: libGDX's com.badlogic.gdx.graphics.g2d.TextureAtlas under its obfuscated name. It
 * extends the real TextureAtlas (so it can be assigned to real-typed fields and findRegion keeps
 * its real name and result). d_4 holds one stand-in region per real region, in the same order, and
 * a(String) answers with those.
 */
public class j extends TextureAtlas {
    /** regions (getRegions()) */
    public d.b.a.h.a_2<com.badlogic.gdx.graphics.g2d.TextureRegion> d_4;

    /** TextureAtlas(FileHandle) */
    public j(d.b.a.c.a_2 packFile) {
        super(packFile);
        mirrorRegions();
    }

    /** findRegion(String): the stand-in region for the real one of that name, or null. */
    public com.badlogic.gdx.graphics.g2d.TextureRegion a(String name) {
        mirrorRegions();
        AtlasRegion region = findRegion(name);
        if (region == null) {
            return null;
        }
        return d_4.get(getRegions().indexOf(region, true));
    }

    @Override
    public void load(TextureAtlasData data) {
        super.load(data);
        mirrorRegions();
    }

    @Override
    public AtlasRegion addRegion(String name, Texture texture, int x, int y, int width, int height) {
        AtlasRegion region = super.addRegion(name, texture, x, y, width, height);
        mirrorRegions();
        return region;
    }

    @Override
    public AtlasRegion addRegion(String name, TextureRegion textureRegion) {
        AtlasRegion region = super.addRegion(name, textureRegion);
        mirrorRegions();
        return region;
    }

    /**
     * Appends a stand-in region for each real region not yet mirrored (the real atlas only ever
     * appends). Runs first while the real constructor loads the pack, before d_4 exists.
     */
    private void mirrorRegions() {
        if (d_4 == null) {
            d_4 = new d.b.a.h.a_2<>();
        }
        Array<AtlasRegion> regions = getRegions();
        for (int n = d_4.size; n < regions.size; n++) {
            d_4.add(new com.badlogic.gdx.graphics.g2d.TextureRegion(regions.get(n)));
        }
    }
}

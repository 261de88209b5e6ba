package d.b.a.g.a.b;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.utils.Drawable;

/**
 * Stand-in type: libGDX's com.badlogic.gdx.scenes.scene2d.ui.Image under its obfuscated name. The
 * game needs it to be the stand-in Actor d.b.a.g.a.b_2, so it cannot extend the real Image; it
 * keeps a real Image for the drawable, scaling and alignment, starts at the real Image's preferred
 * size, and draws through that Image with this actor's bounds, origin, scale, rotation and colour.
 */
public class d_2 extends d.b.a.g.a.b_2 {
    private final Image image;

    /** Image(TextureRegion) */
    public d_2(TextureRegion region) {
        this(new Image(region));
    }

    /** Image(Texture) */
    public d_2(Texture texture) {
        this(new Image(texture));
    }

    /** Image(Skin, String) */
    public d_2(l skin, String drawableName) {
        this(new Image(skin, drawableName));
    }

    /** Image(Drawable, Scaling, int) */
    public d_2(Drawable drawable, d.b.a.h.x scaling, int align) {
        this(new Image(drawable, scaling, align));
    }

    private d_2(Image image) {
        this.image = image;
        setSize(image.getWidth(), image.getHeight());
    }

    @Override
    public void draw(Batch batch, float parentAlpha) {
        image.setBounds(getX(), getY(), getWidth(), getHeight());
        image.setOrigin(getOriginX(), getOriginY());
        image.setScale(getScaleX(), getScaleY());
        image.setRotation(getRotation());
        image.setColor(getColor());
        image.draw(batch, parentAlpha);
    }
}

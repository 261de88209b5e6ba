/*
 * Renders a message into a texture by copying glyphs from a bitmap font page into a screen-sized
 * pixmap. It then starts a tween sequence that shifts a backdrop and the text 850 units right,
 * pauses, slides both back, pauses again and slides them out. The sprites are public so the caller
 * can draw them. They move only while the caller updates the tween manager passed in.
 */
package app.game.table;

import app.assets.Assets;
import app.launcher.SpriteAccessor;
import app.util.common.helpers.Helpers;
import aurelienribon.tweenengine.Timeline;
import aurelienribon.tweenengine.Tween;
import aurelienribon.tweenengine.TweenManager;
import aurelienribon.tweenengine.equations.Linear;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.Pixmap;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.Sprite;

public class ScrollingTextBanner {

    public Texture backdropRegion;
    public Sprite backdropActor;
    public Pixmap textPixmap;
    public BitmapFont.BitmapFontData bitmapFont;
    public Pixmap fontPixmap;
    public Pixmap textCanvas;
    public Texture textRegion;
    public Sprite textActor;

    /**
     * xOff is the pixel x where the first glyph starts. Every character of msg needs a glyph in
     * font.fnt, because the loop reads the glyph's fields without checking for null.
     */
    public ScrollingTextBanner(String msg, Assets assets, TweenManager tweenManager, int xOff) {
        backdropRegion = assets.toast;

        backdropActor = new Sprite(backdropRegion);
        backdropActor.setPosition(0.0f, 665.0f);

        textPixmap = new Pixmap(800, 1280, Pixmap.Format.RGBA8888);
        // Loading with flip set measures glyph offsets downward, which matches the pixmap's
        // top-left origin.
        bitmapFont = new BitmapFont.BitmapFontData(Gdx.files.internal("font.fnt"), true);

        fontPixmap = new Pixmap(Gdx.files.internal("font_0.png"));
        char[] chars = msg.toCharArray();
        char c;

        // Copy each glyph from the font page into the text pixmap
        for (int ci = 0; ci < chars.length; ci++) {
            c = chars[ci];

            BitmapFont.Glyph glyph = bitmapFont.getGlyph(c);
            int srcX = glyph.srcX;
            int srcY = glyph.srcY;
            int width = glyph.width;
            int height = glyph.height;
            int xAdvance = glyph.xadvance;
            int dstX = glyph.xoffset + xOff;
            // Every glyph is placed relative to pixmap row 520, counted from the top.
            int dstY = 520 + glyph.yoffset;
            textPixmap.drawPixmap(fontPixmap, srcX, srcY, width, height, dstX, dstY, width, height);
            // Example: with xOff at 40 and a glyph advance of 20, the next glyph starts at 60 plus
            // its own xoffset.
            xOff += xAdvance;
        }

        textCanvas = textPixmap;
        textRegion = new Texture(textCanvas);
        textActor = new Sprite(textRegion);
        // The tint multiplies the copied glyph pixels when the sprite is drawn.
        textActor.setColor(Color.valueOf("E2B83E"));


        // Registered in a shared map keyed by class, so it applies to every tween on Sprite targets,
        // not only this banner.
        Tween.registerAccessor(Sprite.class, new SpriteAccessor());

        NoOpEventListener callback = new NoOpEventListener(this);

        Tween tween;
        Timeline sequence = Timeline.createSequence();

        // Slide in, pause, slide out
        Helpers.pushRelativeSet(backdropActor, 1, 850.0f, 0.0f, sequence);

        // At time zero this shifts the text by 850,0 relative to its current values, matching the
        // backdrop's set step above.
        tween = Tween.set(textActor, 1).targetRelative(850, 0);
        sequence.push(tween);

        sequence.pushPause(0.9f);
        // The two one-second tweens run side by side and undo the 850 shift, bringing both sprites
        // back to their starting values.
        sequence.beginParallel();

        tween = Tween.to(backdropActor, 1, 1.0f).targetRelative(-850, 0);
        tween.ease(Linear.INOUT);
        sequence.push(tween);

        tween = Tween.to(textActor, 1, 1.0f).targetRelative(-850, 0);
        tween.ease(Linear.INOUT);
        sequence.push(tween);
        sequence.end();

        sequence.pushPause(0.9f);
        // After the second 0.9 second pause both sprites move a further 850, ending shifted rather
        // than at their start. The whole sequence lasts 3.8 seconds.
        sequence.beginParallel();

        tween = Tween.to(backdropActor, 1, 1.0f).targetRelative(850.0f, 0);
        tween.ease(Linear.INOUT);
        sequence.push(tween);

        tween = Tween.to(textActor, 1, 1.0f).targetRelative(850.0f, 0);
        tween.ease(Linear.INOUT);
        sequence.push(tween);
        sequence.end();

        // The no-op callback is stored on the sequence, and the caller's tween manager is passed
        // to sequence.start.
        sequence.setCallback(callback);
        // Nothing moves until the given manager's update is called, typically once per frame.
        sequence.start(tweenManager);
    }
}

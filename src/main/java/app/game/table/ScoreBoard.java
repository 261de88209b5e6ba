/*
 * Builds and plays a score banner for two teams. The constructor renders each score as text into
 * its own Pixmap, copying glyph pixels from a font page image, and wraps the result in a tinted
 * Sprite. It then runs one tween timeline that moves the four sprites in, holds them, and moves
 * them out, with ScoreMessageListener as the callback. The caller draws the sprites while
 * tweenManager updates them, and calls dispose to release the textures and pixmaps.
 */
package app.game.table;

import app.launcher.SpriteAccessor;
import app.assets.Assets;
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

public class ScoreBoard {
    public String scoreTextA = "";
    public String scoreTextB = "";

    /**
     * Loaded during field initialisation, before the constructor body runs, so the sprites below
     * can wrap them at once.
     */
    public Texture teamARegion = new Texture(Gdx.files.internal("team_a.png"), null, false);
    public Texture teamBRegion = new Texture(Gdx.files.internal("team_b.png"), null, false);
    /**
     * The sprites only wrap the textures; dispose releases the textures, not the sprites.
     */
    public Sprite teamAImage = new Sprite(teamARegion);
    public Sprite teamBImage = new Sprite(teamBRegion);

    public Pixmap scorePixmapA;
    public Texture scoreRegionA;
    public Sprite scoreImageA;

    public Pixmap scorePixmapB;
    public Texture scoreRegionB;
    public Sprite scoreImageB;

    public ScoreBoard(Assets assets, TweenManager tweenManager, int scoreA, int scoreB) {
        // Both team images start at (0, 370). The set tweens then place them apart before anything
        // is shown moving.
        teamAImage.setPosition(0, 370);
        teamBImage.setPosition(0, 370);
        // String.valueOf gives digits and, for a negative score, a leading minus sign, so the font
        // must have a glyph for every one of these characters.
        scoreTextA = String.valueOf(scoreA);
        scoreTextB = String.valueOf(scoreB);

        {
            //pixmap for scoreA
            Pixmap pixmap = new Pixmap(100, 1280, Pixmap.Format.RGBA8888);
            // Each score loads its own font and page image, and drawText copies the rectangles the
            // font reports out of fontPage, so the two files must match.
            BitmapFont.BitmapFontData font = new BitmapFont.BitmapFontData(Gdx.files.internal("font.fnt"), true);
            Pixmap fontPage = new Pixmap(Gdx.files.internal("font_0.png"));
            // Drawing starts at (40, 845) on a 100 by 1280 canvas, which leaves about 60 units to
            // the right. Each glyph moves x on by its xadvance.
            drawText(pixmap, fontPage, font, 40, 845, scoreTextA);
            // The glyphs are already copied into pixmap, so the page image can be freed. The
            // pixmap itself is kept in scorePixmapA so that dispose can free it.
            fontPage.dispose();
            this.scorePixmapA = pixmap;
            scoreRegionA = new Texture(scorePixmapA);
            scoreImageA = new Sprite(scoreRegionA);
            // The tint multiplies the copied glyph colours by a fixed hex colour.
            scoreImageA.setColor(Color.valueOf("E2B83E"));
        }

        {
            //pixmap for scoreB
            Pixmap pixmap = new Pixmap(100, 1280, Pixmap.Format.RGBA8888);
            BitmapFont.BitmapFontData font = new BitmapFont.BitmapFontData(Gdx.files.internal("font.fnt"), true);
            Pixmap fontPage = new Pixmap(Gdx.files.internal("font_0.png"));
            drawText(pixmap, fontPage, font, 40, 845, scoreTextB);
            fontPage.dispose();
            this.scorePixmapB = pixmap;
            scoreRegionB = new Texture(scorePixmapB);
            scoreImageB = new Sprite(scoreRegionB);
            scoreImageB.setColor(Color.valueOf("E2B83E"));
        }

        System.out.println("KunukkuScoreMessage.KunukkuScoreMessage 1234");
        System.out.println("KunukkuScoreMessage.KunukkuScoreMessage trrr");
        // Runs on every construction, before any Tween.set or Tween.to below targets a Sprite,
        // since the tween engine needs an accessor for the target's class.
        Tween.registerAccessor(Sprite.class, new SpriteAccessor());

        ScoreMessageListener tweenListener = new ScoreMessageListener(this);
        Timeline animationSequence = Timeline.createSequence();
        //set initial positions
        {
            // Tween.set has no duration, and targetRelative adds to the value at the moment the
            // tween starts. For example, teamAImage's first value goes from 0 to -170.
            Tween setTeamA = Tween.set(teamAImage, 1);
            setTeamA.targetRelative(-170f, 0f);
            animationSequence.push(setTeamA);

            Tween setTeamB = Tween.set(teamBImage, 1);
            setTeamB.targetRelative(840f, 0f);
            animationSequence.push(setTeamB);

            Tween setScoreImageA = Tween.set(scoreImageA, 1);
            setScoreImageA.targetRelative(-170f, 0f);
            animationSequence.push(setScoreImageA);

            Tween setScoreImageB = Tween.set(scoreImageB, 1);
            setScoreImageB.targetRelative(840f, 0f);
            animationSequence.push(setScoreImageB);
            // After a 0.2 pause, beginParallel makes the next four tweens run together rather than
            // one after another.
            animationSequence.pushPause(.2f);
            animationSequence.beginParallel();
        }
        //animate to reach final positions
        {
            // Each move lasts 3 in the tweenManager's time units. teamAImage and scoreImageA
            // return from -170 to 0, and teamBImage and scoreImageB go from 840 to 670.
            Tween tweenTeamA = Tween.to(teamAImage, 1, 3);
            tweenTeamA.targetRelative(170f, 0f);
            tweenTeamA.ease(Linear.INOUT);
            animationSequence.push(tweenTeamA);

            Tween tweenTeamB = Tween.to(teamBImage, 1, 3);
            tweenTeamB.targetRelative(-170f, 0f);
            tweenTeamB.ease(Linear.INOUT);
            animationSequence.push(tweenTeamB);

            Tween tweenScoreImageA = Tween.to(scoreImageA, 1, 3);
            tweenScoreImageA.targetRelative(170f, 0f);
            tweenScoreImageA.ease(Linear.INOUT);
            animationSequence.push(tweenScoreImageA);

            Tween tweenScoreImageB = Tween.to(scoreImageB, 1, 3);
            tweenScoreImageB.targetRelative(-170f, 0f);
            tweenScoreImageB.ease(Linear.INOUT);
            animationSequence.push(tweenScoreImageB);

            // end closes the parallel group; the 0.8 pause then holds the sprites before the
            // second group, giving about 7 units from start to finish.
            animationSequence.end();
            animationSequence.pushPause(.8f);
            animationSequence.beginParallel();
        }
        //slide back out after the pause
        {
            // Final values are -170 for teamAImage and scoreImageA, 670 + 850 = 1520 for
            // teamBImage, and 670 + 840 = 1510 for scoreImageB.
            Tween tweenTeamA = Tween.to(teamAImage, 1, 3);
            tweenTeamA.targetRelative(-170f, 0f);
            tweenTeamA.ease(Linear.INOUT);
            animationSequence.push(tweenTeamA);

            Tween tweenTeamB = Tween.to(teamBImage, 1, 3);
            tweenTeamB.targetRelative(850f, 0f);
            tweenTeamB.ease(Linear.INOUT);
            animationSequence.push(tweenTeamB);

            Tween tweenScoreImageA = Tween.to(scoreImageA, 1, 3);
            tweenScoreImageA.targetRelative(-170f, 0f);
            tweenScoreImageA.ease(Linear.INOUT);
            animationSequence.push(tweenScoreImageA);

            Tween tweenScoreImageB = Tween.to(scoreImageB, 1, 3);
            tweenScoreImageB.targetRelative(840f, 0f);
            tweenScoreImageB.ease(Linear.INOUT);
            animationSequence.push(tweenScoreImageB);

            animationSequence.end();
        }

        // The listener is attached before start(tweenManager), so it is already in place when the
        // sequence is handed over.
        animationSequence.setCallback(tweenListener);
        // The timeline begins on tweenManager's next update; nothing moves unless that manager is
        // updated.
        animationSequence.start(tweenManager);
    }

    /**
     * Copies each character's glyph from fontPage into pixmap, left to right, and returns the same
     * pixmap. An empty string leaves it untouched; a null string throws.
     */
    public final Pixmap drawText(Pixmap pixmap, Pixmap fontPage, BitmapFont.BitmapFontData font, int x, int y, String scoreString) {
        // The starting point is the pen position. xOffset moves right by each glyph's advance, and
        // yOffset stays fixed, so all text sits on one line.
        int xOffset = x;
        int yOffset = y;
        for (char c : scoreString.toCharArray()) {
            // Each character must have a glyph in font.fnt. A character without one gives null
            // here, and the next line then throws.
            BitmapFont.Glyph glyph = font.getGlyph(c);
            int srcX = glyph.srcX;
            int srcY = glyph.srcY;
            int width = glyph.width;
            int height = glyph.height;
            // Glyph xoffset and yoffset shift the destination point. Source and destination sizes are equal,
            // so glyphs are copied without scaling.
            pixmap.drawPixmap(fontPage, srcX, srcY, width, height, xOffset + glyph.xoffset, yOffset + glyph.yoffset, width, height);
            // Example: digits with an advance of 20 drawn from x 40 put the second digit's pen at
            // 60 and the third at 80.
            xOffset += glyph.xadvance;
        }
        return pixmap;
    }

    /**
     * Each texture and pixmap is disposed only if its field is non-null. The sprites hold no
     * resources of their own.
     */
    public void dispose() {
        if (teamARegion != null) {
            teamARegion.dispose();
        }
        if (teamBRegion != null) {
            teamBRegion.dispose();
        }

        if (scoreRegionA != null) {
            scoreRegionA.dispose();
        }
        if (scoreRegionB != null) {
            scoreRegionB.dispose();
        }

        if (scorePixmapA != null) {
            scorePixmapA.dispose();
        }
        if (scorePixmapB != null) {
            scorePixmapB.dispose();
        }
    }
}

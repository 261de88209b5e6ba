package app.game.table;

import app.launcher.SpriteAccessor;
import app.assets.Assets;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.Pixmap;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.Sprite;

/**
 * Shows both team images and both scores, and runs one timeline that places them off to the sides,
 * brings them in, pauses, and sends them out again.
 */
public class ScoreBoard {
    public String scoreTextA = "";
    public String scoreTextB = "";

    public Texture teamARegion = new Texture(Gdx.files.internal("team_a.png"), null, false);
    public Texture teamBRegion = new Texture(Gdx.files.internal("team_b.png"), null, false);
    public Sprite teamAImage = new Sprite(teamARegion);
    public Sprite teamBImage = new Sprite(teamBRegion);

    public Pixmap scorePixmapA;
    public Texture scoreRegionA;
    public Sprite scoreImageA;

    public Pixmap scorePixmapB;
    public Texture scoreRegionB;
    public Sprite scoreImageB;

    /**
     * Scores are drawn from String.valueOf, so a negative score also needs a '-' glyph in the
     * font.
     */
    public ScoreBoard(Assets assets, c.a.l tweenManager, int scoreA, int scoreB) {
        teamAImage.setPosition(0, 370);
        teamBImage.setPosition(0, 370);
        scoreTextA = String.valueOf(scoreA);
        scoreTextB = String.valueOf(scoreB);

        {
            //pixmap for scoreA
            Pixmap pixmap = new Pixmap(100, 1280, Pixmap.Format.RGBA8888);
            // Each score loads its own font and page image, and drawText copies the rectangles the
            // font reports out of text, so the two files must match.
            BitmapFont.BitmapFontData font = new BitmapFont.BitmapFontData(Gdx.files.internal("font.fnt"), true);
            Pixmap text = new Pixmap(Gdx.files.internal("font_0.png"));
            // Drawing starts at (40, 845) on a 100 by 1280 canvas, which leaves about 60 units to
            // the right. Each glyph moves x on by its l value.
            drawText(pixmap, text, font, 40, 845, scoreTextA);
            text.dispose();
            this.scorePixmapA = pixmap;
            scoreRegionA = new Texture(scorePixmapA);
            scoreImageA = new Sprite(scoreRegionA);
            scoreImageA.setColor(Color.valueOf("E2B83E"));
        }

        {
            //pixmap for scoreB
            Pixmap pixmap = new Pixmap(100, 1280, Pixmap.Format.RGBA8888);
            BitmapFont.BitmapFontData font = new BitmapFont.BitmapFontData(Gdx.files.internal("font.fnt"), true);
            Pixmap text = new Pixmap(Gdx.files.internal("font_0.png"));
            drawText(pixmap, text, font, 40, 845, scoreTextB);
            text.dispose();
            this.scorePixmapB = pixmap;
            scoreRegionB = new Texture(scorePixmapB);
            scoreImageB = new Sprite(scoreRegionB);
            scoreImageB.setColor(Color.valueOf("E2B83E"));
        }

        System.out.println("KunukkuScoreMessage.KunukkuScoreMessage 1234");
        System.out.println("KunukkuScoreMessage.KunukkuScoreMessage trrr");
        // Registers SpriteAccessor for the image class before any tween below is built on those
        // images.
        c.a.h.w.put(Sprite.class, new SpriteAccessor());

        ScoreMessageListener tweenListener = new ScoreMessageListener(this);
        c.a.e_2 animationSequence = c.a.e_2.j();
        //set initial positions
        {
            // In the setup entries, team A and score A both use -170 and team B and score B both
            // use 840. Keep each image and its score on the same value so they stay lined up.
            c.a.h setTeamA = c.a.h.a(teamAImage, 1);
            setTeamA.b(-170f, 0f);
            animationSequence.a(setTeamA);

            c.a.h setTeamB = c.a.h.a(teamBImage, 1);
            setTeamB.b(840f, 0f);
            animationSequence.a(setTeamB);

            c.a.h setScoreImageA = c.a.h.a(scoreImageA, 1);
            setScoreImageA.b(-170f, 0f);
            animationSequence.a(setScoreImageA);

            c.a.h setScoreImageB = c.a.h.a(scoreImageB, 1);
            setScoreImageB.b(840f, 0f);
            animationSequence.a(setScoreImageB);
            animationSequence.b(.2f);
            animationSequence.i();
        }
        //animate to reach final positions
        {
            // tweenB drives teamAImage and tweenA drives teamBImage, so the names do not follow
            // the target.
            c.a.h tweenB = c.a.h.b(teamAImage, 1, 3);
            tweenB.b(170f, 0f);
            tweenB.B = c.a.a.p.a;
            animationSequence.a(tweenB);

            c.a.h tweenA = c.a.h.b(teamBImage, 1, 3);
            tweenA.b(-170f, 0f);
            tweenA.B = c.a.a.p.a;
            animationSequence.a(tweenA);

            c.a.h tweenScoreImageA = c.a.h.b(scoreImageA, 1, 3);
            tweenScoreImageA.b(170f, 0f);
            tweenScoreImageA.B = c.a.a.p.a;
            animationSequence.a(tweenScoreImageA);

            c.a.h tweenScoreImageB = c.a.h.b(scoreImageB, 1, 3);
            tweenScoreImageB.b(-170f, 0f);
            tweenScoreImageB.B = c.a.a.p.a;
            animationSequence.a(tweenScoreImageB);

            animationSequence.k();
            animationSequence.b(.8f);
            animationSequence.i();
        }
        //slide back out after the pause
        {
            c.a.h tweenB = c.a.h.b(teamAImage, 1, 3);
            tweenB.b(-170f, 0f);
            tweenB.B = c.a.a.p.a;
            animationSequence.a(tweenB);

            c.a.h tweenA = c.a.h.b(teamBImage, 1, 3);
            tweenA.b(850f, 0f);
            tweenA.B = c.a.a.p.a;
            animationSequence.a(tweenA);

            c.a.h tweenScoreImageA = c.a.h.b(scoreImageA, 1, 3);
            tweenScoreImageA.b(-170f, 0f);
            tweenScoreImageA.B = c.a.a.p.a;
            animationSequence.a(tweenScoreImageA);

            c.a.h tweenScoreImageB = c.a.h.b(scoreImageB, 1, 3);
            tweenScoreImageB.b(840f, 0f);
            tweenScoreImageB.B = c.a.a.p.a;
            animationSequence.a(tweenScoreImageB);

            animationSequence.k();
        }

        // The listener is attached before a(tweenManager), so it is already in place when the
        // sequence is handed over.
        animationSequence.o = tweenListener;
        animationSequence.a(tweenManager);
    }

    /**
     * Copies each character's glyph from text into pixmap, left to right, and returns the same
     * pixmap. An empty string leaves it untouched; a null string throws.
     */
    public final Pixmap drawText(Pixmap pixmap, Pixmap text, BitmapFont.BitmapFontData font, int x, int y, String scoreString) {
        char[] charArray = scoreString.toCharArray();
        int xOffset = x;
        int yOffset = y;
        for (char c : charArray) {
            BitmapFont.Glyph glyph = font.getGlyph(c);
            int srcX = glyph.srcX;
            int srcY = glyph.srcY;
            int width = glyph.width;
            int height = glyph.height;
            // Glyph j and k shift the destination point. Source and destination sizes are equal,
            // so glyphs are copied without scaling.
            pixmap.drawPixmap(text, srcX, srcY, width, height, xOffset + glyph.xoffset, yOffset + glyph.yoffset, width, height);
            xOffset += glyph.xadvance;
        }
        return pixmap;
    }

    /**
     * Releases the four regions before the two score pixmaps they were built from, checking each
     * field for null first.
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

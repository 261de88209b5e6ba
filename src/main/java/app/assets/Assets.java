/*
 * Holds the game's textures and texture atlases as public fields that screens read directly, along
 * with the portrait design size the layout is built around. loadTextures creates all of them from
 * internal files in a single pass, so it must run once before any field or region getter is used;
 * until then each field is null. The two getters look up named regions in atlases that
 * loadTextures has already opened.
 */
package app.assets;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureRegion;

public class Assets {
    public TextureAtlas biddingAtlas;
    public Texture biddingScreenBorder;
    public TextureAtlas biddingNumbersAtlas;
    public Texture cards;
    public TextureAtlas cardsAtlas;
    public Texture demoCard;
    public Texture dummy;
    public Texture editBackground;
    public TextureAtlas playScreenAtlas;
    public TextureAtlas ply1LightAtlas;
    public TextureAtlas ply2LightAtlas;
    public TextureAtlas ply3LightAtlas;
    public TextureAtlas ply4LightAtlas;
    public Texture settingsBackground;
    public Texture settingBox;
    public Texture settingCircleRotate;
    public Texture gameOptionsBg;
    public Texture playScreenBg;
    public Texture gameTeamBottom;
    public Texture gameTeamRight;
    public Texture gameTeamTop;
    public Texture gameTeamLeft;
    public Texture gameCenterTable;
    public Texture gameHeader;
    public Texture staticBanner;
    public Texture toast;
    public Texture settingCircle;
    public TextureAtlas settingsAtlas;

    public TextureAtlas buttonsAtlas;
    public TextureAtlas iconsAtlas;
    /**
     * The design resolution is portrait, 800 wide by 1280 high, held as plain mutable ints set
     * here rather than read from any file.
     */
    public int designHeight = 1280;
    public int designWidth = 800;

    /**
     * Each standalone texture is built with no explicit pixel format and mipmaps off, then given
     * Linear filtering for both minifying and magnifying. It therefore scales smoothly but has no
     * mipmap levels, so a full background drawn at half width is sampled bilinearly from the
     * full-size image. Atlases are opened with default settings, so their filtering comes from the
     * .atlas files. A missing file throws from the libGDX constructor, and loading stops at that
     * line, leaving every later field null.
     */
    public void loadTextures() {
        this.settingsBackground = new Texture(Gdx.files.internal("settings_background.jpg"), null, false);
        this.settingsBackground.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
        this.settingBox = new Texture(Gdx.files.internal("setting_box.png"), null, false);
        this.settingBox.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
        this.settingCircle = new Texture(Gdx.files.internal("setting_circle.png"), null, false);
        this.settingCircle.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
        this.settingCircleRotate = new Texture(Gdx.files.internal("setting_circle_rotate.png"), null, false);
        this.settingCircleRotate.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);

        buttonsAtlas = new TextureAtlas(Gdx.files.internal("buttons.atlas"));
        iconsAtlas = new TextureAtlas(Gdx.files.internal("icons.atlas"));

        this.gameOptionsBg = new Texture(Gdx.files.internal("gameoptions_bg.png"), null, false);
        this.gameOptionsBg.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);

        this.staticBanner = new Texture(Gdx.files.internal("static_banner.jpg"), null, false);
        this.staticBanner.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);

        this.playScreenBg = new Texture(Gdx.files.internal("playscreen_bg.png"), null, false);
        this.playScreenBg.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);

        this.gameTeamBottom = new Texture(Gdx.files.internal("game_team_bottom.png"), null, false);
        this.gameTeamBottom.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);

        this.gameTeamTop = new Texture(Gdx.files.internal("game_team_top.png"), null, false);
        this.gameTeamTop.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);

        this.gameTeamLeft = new Texture(Gdx.files.internal("game_team_left.png"), null, false);
        this.gameTeamLeft.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);

        this.gameTeamRight = new Texture(Gdx.files.internal("game_team_right.png"), null, false);
        this.gameTeamRight.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);

        this.gameCenterTable = new Texture(Gdx.files.internal("game_center_table.png"), null, false);
        this.gameCenterTable.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);

        this.gameHeader = new Texture(Gdx.files.internal("game-header.png"), null, false);
        this.gameHeader.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);


        // The play screen atlas must be loaded before getGameCoconut is called. The four light
        // atlases are separate files, numbered 1 to 4 in both file and field names.
        playScreenAtlas = new TextureAtlas(Gdx.files.internal("playscreen.atlas"));
        ply1LightAtlas = new TextureAtlas(Gdx.files.internal("ply1_light.atlas"));
        ply2LightAtlas = new TextureAtlas(Gdx.files.internal("ply2_light.atlas"));
        ply3LightAtlas = new TextureAtlas(Gdx.files.internal("ply3_light.atlas"));
        ply4LightAtlas = new TextureAtlas(Gdx.files.internal("ply4_light.atlas"));

        this.toast = new Texture(Gdx.files.internal("toast.png"), null, false);
        this.toast.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);

        cardsAtlas = new TextureAtlas(Gdx.files.internal("cards.atlas"));
        this.biddingScreenBorder = new Texture(Gdx.files.internal("biddingScreenborder.png"), null, false);
        this.biddingScreenBorder.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
        biddingAtlas = new TextureAtlas(Gdx.files.internal("bidding.atlas"));
        this.dummy = new Texture(Gdx.files.internal("dummy.png"), null, false);
        this.dummy.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
        this.demoCard = new Texture(Gdx.files.internal("demo_card.png"), null, false);
        this.demoCard.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);

        // The cards field holds the single image cards1.png, kept apart from cardsAtlas loaded
        // above.
        this.cards = new Texture(Gdx.files.internal("cards1.png"), null, false);
        this.cards.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);

        // Internal files are found by this literal path, so each name must match the packaged
        // asset exactly, spelling included.
        biddingNumbersAtlas = new TextureAtlas(Gdx.files.internal("biddingNumbes.atlas"));
        settingsAtlas = new TextureAtlas(Gdx.files.internal("settings.atlas"));
        editBackground = new Texture(Gdx.files.internal("editbg.png"), null, false);
        editBackground.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
    }

    /**
     * findRegion returns null when the atlas has no region of that name, so a renamed region
     * yields null here rather than an error. Calling this before loadTextures throws, because
     * playScreenAtlas is still null.
     */
    public TextureRegion getGameCoconut() {
        return playScreenAtlas.findRegion("game_coconut");
    }
    /**
     * Works the same lookup as getGameCoconut, against buttonsAtlas.
     */
    public TextureRegion getSettingsContinueButton() {
        return buttonsAtlas.findRegion("settings_continue_btn");
    }
}

package app.assets;

import a.a.a.a.c_2;

import d.b.a.d.a.j;
import d.b.a.d.a.m;
import d.b.a.d.l;

/**
 * Holds the shared textures and atlases. Every field stays null until loadTextures has run.
 */
public class Assets {
    public j biddingAtlas;
    public l biddingScreenBorder;
    public j biddingNumbersAtlas;
    public l cards;
    public j cardsAtlas;
    public l demoCard;
    public l dummy;
    public l editBackground;
    public j playScreenAtlas;
    public j ply1LightAtlas;
    public j ply2LightAtlas;
    public j ply3LightAtlas;
    public j ply4LightAtlas;
    public l settingsBackground;
    public l settingBox;
    public l settingCircleRotate;
    public l gameOptionsBg;
    public l playScreenBg;
    public l gameTeamBottom;
    public l gameTeamRight;
    public l gameTeamTop;
    public l gameTeamLeft;
    public l gameCenterTable;
    public l gameHeader;
    public l staticBanner;
    public l toast;
    public l settingCircle;
    public j settingsAtlas;

    public j buttonsAtlas;
    public j iconsAtlas;
    /**
     * Fixed design size, 800 wide by 1280 high, so the layout is portrait.
     */
    public int designHeight = 1280;
    public int designWidth = 800;

    /**
     * Loads every asset from the file names exactly as written, so each path must match its asset
     * file name. Each single texture is created and then has Linear passed for both filter
     * arguments. Atlases are created with no filter call. Calling this again creates new objects
     * for every field.
     */
    public void loadTextures() {
        this.settingsBackground = new l(((d.b.a.b.a.j) c_2.e_3).b("settings_background.jpg"), null, false);
        this.settingsBackground.a(l.a_2.Linear, l.a_2.Linear);
        this.settingBox = new l(((d.b.a.b.a.j) c_2.e_3).b("setting_box.png"), null, false);
        this.settingBox.a(l.a_2.Linear, l.a_2.Linear);
        this.settingCircle = new l(((d.b.a.b.a.j) c_2.e_3).b("setting_circle.png"), null, false);
        this.settingCircle.a(l.a_2.Linear, l.a_2.Linear);
        this.settingCircleRotate = new l(((d.b.a.b.a.j) c_2.e_3).b("setting_circle_rotate.png"), null, false);
        this.settingCircleRotate.a(l.a_2.Linear, l.a_2.Linear);

        buttonsAtlas = new j(((d.b.a.b.a.j) c_2.e_3).b("buttons.atlas"));
        iconsAtlas = new j(((d.b.a.b.a.j) c_2.e_3).b("icons.atlas"));

        this.gameOptionsBg = new l(((d.b.a.b.a.j) c_2.e_3).b("gameoptions_bg.png"), null, false);
        this.gameOptionsBg.a(l.a_2.Linear, l.a_2.Linear);

        this.staticBanner = new l(((d.b.a.b.a.j) c_2.e_3).b("static_banner.jpg"), null, false);
        this.staticBanner.a(l.a_2.Linear, l.a_2.Linear);

        this.playScreenBg = new l(((d.b.a.b.a.j) c_2.e_3).b("playscreen_bg.png"), null, false);
        this.playScreenBg.a(l.a_2.Linear, l.a_2.Linear);

        this.gameTeamBottom = new l(((d.b.a.b.a.j) c_2.e_3).b("game_team_bottom.png"), null, false);
        this.gameTeamBottom.a(l.a_2.Linear, l.a_2.Linear);

        this.gameTeamTop = new l(((d.b.a.b.a.j) c_2.e_3).b("game_team_top.png"), null, false);
        this.gameTeamTop.a(l.a_2.Linear, l.a_2.Linear);

        this.gameTeamLeft = new l(((d.b.a.b.a.j) c_2.e_3).b("game_team_left.png"), null, false);
        this.gameTeamLeft.a(l.a_2.Linear, l.a_2.Linear);

        this.gameTeamRight = new l(((d.b.a.b.a.j) c_2.e_3).b("game_team_right.png"), null, false);
        this.gameTeamRight.a(l.a_2.Linear, l.a_2.Linear);

        this.gameCenterTable = new l(((d.b.a.b.a.j) c_2.e_3).b("game_center_table.png"), null, false);
        this.gameCenterTable.a(l.a_2.Linear, l.a_2.Linear);

        this.gameHeader = new l(((d.b.a.b.a.j) c_2.e_3).b("game-header.png"), null, false);
        this.gameHeader.a(l.a_2.Linear, l.a_2.Linear);


        playScreenAtlas = new j(((d.b.a.b.a.j) c_2.e_3).b("playscreen.atlas"));
        ply1LightAtlas = new j(((d.b.a.b.a.j) c_2.e_3).b("ply1_light.atlas"));
        ply2LightAtlas = new j(((d.b.a.b.a.j) c_2.e_3).b("ply2_light.atlas"));
        ply3LightAtlas = new j(((d.b.a.b.a.j) c_2.e_3).b("ply3_light.atlas"));
        ply4LightAtlas = new j(((d.b.a.b.a.j) c_2.e_3).b("ply4_light.atlas"));

        this.toast = new l(((d.b.a.b.a.j) c_2.e_3).b("toast.png"), null, false);
        this.toast.a(l.a_2.Linear, l.a_2.Linear);

        cardsAtlas = new j(((d.b.a.b.a.j) c_2.e_3).b("cards.atlas"));
        this.biddingScreenBorder = new l(((d.b.a.b.a.j) c_2.e_3).b("biddingScreenborder.png"), null, false);
        this.biddingScreenBorder.a(l.a_2.Linear, l.a_2.Linear);
        biddingAtlas = new j(((d.b.a.b.a.j) c_2.e_3).b("bidding.atlas"));
        this.dummy = new l(((d.b.a.b.a.j) c_2.e_3).b("dummy.png"), null, false);
        this.dummy.a(l.a_2.Linear, l.a_2.Linear);
        this.demoCard = new l(((d.b.a.b.a.j) c_2.e_3).b("demo_card.png"), null, false);
        this.demoCard.a(l.a_2.Linear, l.a_2.Linear);

        // This single texture from cards1.png is separate from cardsAtlas, which is loaded from
        // cards.atlas.
        this.cards = new l(((d.b.a.b.a.j) c_2.e_3).b("cards1.png"), null, false);
        this.cards.a(l.a_2.Linear, l.a_2.Linear);

        biddingNumbersAtlas = new j(((d.b.a.b.a.j) c_2.e_3).b("biddingNumbes.atlas"));
        settingsAtlas = new j(((d.b.a.b.a.j) c_2.e_3).b("settings.atlas"));
        editBackground = new l(((d.b.a.b.a.j) c_2.e_3).b("editbg.png"), null, false);
        editBackground.a(l.a_2.Linear, l.a_2.Linear);
    }

    /**
     * Looks up the "game_coconut" region in playScreenAtlas. This only works after loadTextures
     * has run, because the atlas field is null before then.
     */
    public m getGameCoconut() {
        return playScreenAtlas.a("game_coconut");
    }
    /**
     * Looks up "settings_continue_btn" in buttonsAtlas, which also requires loadTextures to have
     * run first.
     */
    public m getSettingsContinueButton() {
        return buttonsAtlas.a("settings_continue_btn");
    }
}

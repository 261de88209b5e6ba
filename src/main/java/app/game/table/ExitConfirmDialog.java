package app.game.table;

import com.badlogic.gdx.graphics.Texture;
import d.b.a.h_2;
import d.b.a.b.a.j;
import d.b.a.b.a.k;
import d.b.a.d.a.g;
import d.b.a.d.i;

import a.a.a.a.c_2;
import app.assets.Assets;
import app.game.screen.MenuScreen;
import app.game.screen.SettingsScreen;
import app.launcher.GameScreen;

/**
 * Exit confirmation opened from either the menu or the settings screen. Each constructor sets
 * exactly one of returnScreen and returnMenu.
 */
public class ExitConfirmDialog implements h_2 {

    public d.b.a.d.a.h batch = new d.b.a.d.a.h();
    public GameScreen game;
    public i camera;
    public Texture balanceRegion;
    public g balanceBg;
    public g balanceSprite;
    public g exitBg;
    public g exitLine;
    public g yesButton;
    public g noButton;
    public g exitTitle;
    public g appIcon;
    public TouchArea yesArea;
    public TouchArea noArea;
    public MenuScreen returnScreen;
    public SettingsScreen returnMenu;

    /**
     * Registers as input processor right away, taking input from the calling screen until it is
     * handed back.
     */
    public ExitConfirmDialog(Assets assets, GameScreen game_, i camera_, MenuScreen returnScreen_) {
        game = game_;
        camera = camera_;
        returnScreen = returnScreen_;
        balanceRegion = assets.biddingScreenBorder;
        buildActors();
        c_2.d_4.a(this);
    }

    /**
     * Same as the menu constructor, but the return target is a SettingsScreen.
     */
    public ExitConfirmDialog(Assets assets, GameScreen game_, i camera_, SettingsScreen returnScreen_) {
        game = game_;
        camera = camera_;
        returnMenu = returnScreen_;
        balanceRegion = assets.biddingScreenBorder;
        buildActors();
        c_2.d_4.a(this);
    }

    /**
     * Final, so the constructors call a method that cannot be overridden. The layout is 800 by
     * 1280.
     */
    public final void buildActors() {
        Texture balanceBgRegion = new Texture(((j) c_2.e_3).b("balanceBg.png"), null, false);
        balanceBg = new g(balanceBgRegion);
        balanceBg.d(800, 1280);
        balanceBg.b(0, 0);

        balanceSprite = new g(balanceRegion);
        balanceSprite.d(700, 450);
        balanceSprite.b(60, 415);

        Texture exitBgRegion = new Texture(((j) c_2.e_3).b("exit_bg.png"), null, false);
        exitBg = new g(exitBgRegion);
        exitBg.d(680, 430);
        exitBg.b(70, 425);

        Texture exitLineRegion = new Texture(((j) c_2.e_3).b("exit_line.png"), null, false);
        exitLine = new g(exitLineRegion);
        exitLine.d(685, 4);
        exitLine.b(65, 635);

        Texture yesRegion = new Texture(((j) c_2.e_3).b("yes.png"), null, false);
        yesButton = new g(yesRegion);
        yesButton.b(100, 485);
        yesButton.d(269, 97);

        Texture noRegion = new Texture(((j) c_2.e_3).b("no.png"), null, false);
        noButton = new g(noRegion);
        noButton.b(450, 485);
        noButton.d(269, 97);

        Texture exitTitleRegion = new Texture(((j) c_2.e_3).b("exit_title.png"), null, false);
        exitTitle = new g(exitTitleRegion);
        // No size is set, so the title keeps its region's own size.
        exitTitle.b(68, 660);

        yesArea = new TouchArea(yesButton);
        // Hit areas read the actor's size when placed, so the 269 by 97 size must be set first.
        // The yes area spans x 100 to 369 and no spans 450 to 719.
        yesArea.setActorPosition(100, 485);
        noArea = new TouchArea(noButton);
        noArea.setActorPosition(450, 485);

        Texture appIconRegion = new Texture(((j) c_2.e_3).b("ic_launcher.png"), null, false);
        appIcon = new g(appIconRegion);
        appIcon.b(370, 760);
        appIcon.d(93, 93);
    }

    @Override
    public boolean a(int x, int y, int pointer, int button) {
        d.b.a.e.y location = new d.b.a.e.y();
        location.a(x, y, 0);
        camera.a(location);

        if (yesArea.isTouched(location)) {
            game.resetGame();
            c_2.a.a();
        }

        // Both areas are tested on the same touch. The 200 ms window in TouchArea is shared, so
        // once one area accepts, the other cannot accept on that touch.
        if (noArea.isTouched(location)) {
            game.resetGame();
            // Input goes back to whichever screen opened the dialog, and its overlayOpen flag is
            // cleared first.
            MenuScreen menuScreen = returnScreen;
            if (menuScreen != null) {
                menuScreen.overlayOpen = false;
                c_2.d_4.a(menuScreen);
            } else {
                SettingsScreen settingsScreen = returnMenu;
                if (settingsScreen != null) {
                    settingsScreen.overlayOpen = false;
                    c_2.d_4.a(settingsScreen);
                }
            }
            d.b.a.d.a.h menuBatch = batch;
            if (menuBatch != null) {
                menuBatch.a();
            }
        }

        return false;
    }

    @Override
    public boolean c(int keycode) {
        // The same return path as the no button, without the click sound. The
        // settings branch relies on returnMenu being set whenever returnScreen is null, which both
        // constructors ensure.
        if (keycode == 4 || keycode == 67) {
            MenuScreen menuScreen = returnScreen;
            if (menuScreen != null) {
                menuScreen.overlayOpen = false;
                c_2.d_4.a(menuScreen);
            } else {
                SettingsScreen settingsScreen = returnMenu;
                settingsScreen.overlayOpen = false;
                c_2.d_4.a(settingsScreen);
            }
            batch.a();
        }

        return false;
    }

    /**
     * The app icon is drawn last, so it sits on top of everything else.
     */
    public void draw() {
        ((k) c_2.f_3).g(3042);
        ((k) c_2.f_3).a(0.0f, 0.0f, 0.0f, 0.0f);
        batch.a(camera.f);
        batch.b();
        balanceBg.a(batch);
        balanceSprite.a(batch);
        exitBg.a(batch);
        exitLine.a(batch);
        yesButton.a(batch);
        noButton.a(batch);
        exitTitle.a(batch);
        appIcon.a(batch);

        batch.c();
    }

    @Override
    public boolean a(char character) {

        return false;
    }

    @Override
    public boolean a(int keycode) {

        return false;
    }

    @Override
    public boolean a(int screenX, int screenY) {

        return false;
    }

    @Override
    public boolean a(int screenX, int screenY, int pointer) {

        return false;
    }

    @Override
    public boolean b(int amount) {

        return false;
    }

    @Override
    public boolean b(int screenX, int screenY, int pointer, int button) {

        return false;
    }
}

/*
 * Modal exit confirmation that draws a dimmed panel with yes and no buttons and takes over input
 * as soon as it is constructed. Yes asks the app to exit. No, or the back or delete key, clears
 * the opener's overlayOpen flag, hands input back to that screen and disposes the dialog's batch.
 * The caller draws it each frame while it is open, and must stop calling draw once it is
 * dismissed, because the batch is gone by then.
 */
package app.game.table;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.InputProcessor;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.math.Vector3;

import app.assets.Assets;
import app.game.screen.MenuScreen;
import app.game.screen.SettingsScreen;
import app.launcher.GameScreen;

/**
 * Exit confirmation opened from either the menu or the settings screen. Each constructor sets
 * exactly one of returnMenuScreen and returnSettingsScreen.
 */
public class ExitConfirmDialog implements InputProcessor {

    /**
     * Created with the dialog and disposed on dismissal, so the dialog owns this batch for its
     * whole life.
     */
    public SpriteBatch batch = new SpriteBatch();
    public GameScreen game;
    public OrthographicCamera camera;
    public Texture borderTexture;
    public Sprite balanceBg;
    public Sprite borderSprite;
    public Sprite exitBg;
    public Sprite exitLine;
    public Sprite yesButton;
    public Sprite noButton;
    public Sprite exitTitle;
    public Sprite appIcon;
    public TouchArea yesArea;
    public TouchArea noArea;
    /**
     * Each constructor fills only one of these two fields, and the non-null one decides which
     * screen gets input back.
     */
    public MenuScreen returnMenuScreen;
    public SettingsScreen returnSettingsScreen;

    public ExitConfirmDialog(Assets assets, GameScreen game_, OrthographicCamera camera_, MenuScreen returnScreen_) {
        game = game_;
        camera = camera_;
        returnMenuScreen = returnScreen_;
        borderTexture = assets.biddingScreenBorder;
        buildActors();
        // This replaces the opener's input processor, so the opener receives no input until
        // touchUp or keyUp hands it back.
        Gdx.input.setInputProcessor(this);
    }

    public ExitConfirmDialog(Assets assets, GameScreen game_, OrthographicCamera camera_, SettingsScreen returnScreen_) {
        game = game_;
        camera = camera_;
        returnSettingsScreen = returnScreen_;
        borderTexture = assets.biddingScreenBorder;
        buildActors();
        Gdx.input.setInputProcessor(this);
    }

    /**
     * Coordinates are in the camera's 800x1280 world space, and each touch area copies its button
     * sprite's position.
     */
    public final void buildActors() {
        Texture balanceBgRegion = new Texture(Gdx.files.internal("balanceBg.png"), null, false);
        balanceBg = new Sprite(balanceBgRegion);
        balanceBg.setSize(800, 1280);
        balanceBg.setPosition(0, 0);

        borderSprite = new Sprite(borderTexture);
        borderSprite.setSize(700, 450);
        borderSprite.setPosition(60, 415);

        Texture exitBgRegion = new Texture(Gdx.files.internal("exit_bg.png"), null, false);
        exitBg = new Sprite(exitBgRegion);
        exitBg.setSize(680, 430);
        exitBg.setPosition(70, 425);

        Texture exitLineRegion = new Texture(Gdx.files.internal("exit_line.png"), null, false);
        exitLine = new Sprite(exitLineRegion);
        exitLine.setSize(685, 4);
        exitLine.setPosition(65, 635);

        Texture yesRegion = new Texture(Gdx.files.internal("yes.png"), null, false);
        yesButton = new Sprite(yesRegion);
        yesButton.setPosition(100, 485);
        yesButton.setSize(269, 97);

        Texture noRegion = new Texture(Gdx.files.internal("no.png"), null, false);
        noButton = new Sprite(noRegion);
        noButton.setPosition(450, 485);
        noButton.setSize(269, 97);

        Texture exitTitleRegion = new Texture(Gdx.files.internal("exit_title.png"), null, false);
        exitTitle = new Sprite(exitTitleRegion);
        // No setSize here, so the title is drawn at its texture's own pixel size.
        exitTitle.setPosition(68, 660);

        // setActorPosition reads the sprite's current size, so the setSize calls above must come
        // first. For example, yes spans x 100 to 369 and y 485 to 582, and no spans x 450 to 719.
        yesArea = new TouchArea(yesButton);
        yesArea.setActorPosition(100, 485);
        noArea = new TouchArea(noButton);
        noArea.setActorPosition(450, 485);

        Texture appIconRegion = new Texture(Gdx.files.internal("ic_launcher.png"), null, false);
        appIcon = new Sprite(appIconRegion);
        appIcon.setPosition(370, 760);
        appIcon.setSize(93, 93);
    }

    @Override
    public boolean touchUp(int x, int y, int pointer, int button) {
        // Touch input arrives in screen pixels with y pointing down, and unproject converts it
        // into the camera's world units used by the touch areas.
        Vector3 location = new Vector3();
        location.set(x, y, 0);
        camera.unproject(location);

        // Gdx.app.exit only requests shutdown and returns, so the no check below still runs. The
        // two areas do not overlap, so at most one of them matches.
        if (yesArea.isTouched(location)) {
            game.playClickFeedback();
            Gdx.app.exit();
        }

        if (noArea.isTouched(location)) {
            game.playClickFeedback();
            // The menu screen is checked first. The settings screen is used only when no menu
            // screen was given.
            MenuScreen menuScreen = returnMenuScreen;
            if (menuScreen != null) {
                menuScreen.overlayOpen = false;
                Gdx.input.setInputProcessor(menuScreen);
            } else {
                SettingsScreen settingsScreen = returnSettingsScreen;
                if (settingsScreen != null) {
                    settingsScreen.overlayOpen = false;
                    Gdx.input.setInputProcessor(settingsScreen);
                }
            }
            if (batch != null) {
                batch.dispose();
            }
        }

        // Returning false leaves the event unmarked as handled.
        return false;
    }

    @Override
    public boolean keyUp(int keycode) {
        // The same return path as the no button, without the click sound. The
        // settings branch relies on returnSettingsScreen being set whenever returnMenuScreen is
        // null, which both constructors ensure.
        if (keycode == Input.Keys.BACK || keycode == Input.Keys.DEL) {
            MenuScreen menuScreen = returnMenuScreen;
            if (menuScreen != null) {
                menuScreen.overlayOpen = false;
                Gdx.input.setInputProcessor(menuScreen);
            } else {
                SettingsScreen settingsScreen = returnSettingsScreen;
                settingsScreen.overlayOpen = false;
                Gdx.input.setInputProcessor(settingsScreen);
            }
            batch.dispose();
        }

        return false;
    }

    /**
     * glClearColor only sets the clear colour, and this method never clears. The panel therefore
     * paints over whatever the caller already drew this frame, back to front in the order below.
     */
    public void draw() {
        Gdx.gl.glEnable(GL20.GL_BLEND);
        Gdx.gl.glClearColor(0.0f, 0.0f, 0.0f, 0.0f);
        batch.setProjectionMatrix(camera.combined);
        batch.begin();
        balanceBg.draw(batch);
        borderSprite.draw(batch);
        exitBg.draw(batch);
        exitLine.draw(batch);
        yesButton.draw(batch);
        noButton.draw(batch);
        exitTitle.draw(batch);
        appIcon.draw(batch);

        batch.end();
    }

    /**
     * Every remaining handler returns false and ignores its event.
     */
    @Override
    public boolean keyTyped(char character) {

        return false;
    }

    @Override
    public boolean keyDown(int keycode) {

        return false;
    }

    @Override
    public boolean mouseMoved(int screenX, int screenY) {

        return false;
    }

    @Override
    public boolean touchDragged(int screenX, int screenY, int pointer) {

        return false;
    }

    @Override
    public boolean scrolled(float amountX, float amountY) {

        return false;
    }

    @Override
    public boolean touchCancelled(int screenX, int screenY, int pointer, int button) {
        return false;
    }

    @Override
    public boolean touchDown(int screenX, int screenY, int pointer, int button) {

        return false;
    }
}

/*
 * Seeds missing preference keys with defaults, then builds the settings screen and runs its
 * slide-in animation. In show(), the stored delays become editable text and every sprite is placed
 * with a matching touch area. The sprites go into one timeline that lifts them 1280 units, pauses,
 * then slides them back down. When the timeline ends, EnableScreenListener turns on the delay text
 * and touch input. touchUp sends each tap to close, sound, cancel, save or a delay field; a delay
 * field opens an input dialog whose result returns through onValueEntered. Every exit goes to
 * startGame or showMenu, and the touch exits also dispose the batch.
 */
package app.game.screen;

import app.assets.Assets;
import app.cards.play.GameSettings;
import app.launcher.GameScreen;
import app.launcher.SpriteAccessor;
import app.listener.ScoreListener;
import app.game.table.TouchArea;
import app.util.common.helpers.Helpers;
import aurelienribon.tweenengine.Timeline;
import aurelienribon.tweenengine.Tween;
import aurelienribon.tweenengine.TweenManager;
import aurelienribon.tweenengine.equations.Linear;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.InputProcessor;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.backends.android.AndroidPreferences;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Vector3;

/**
 * Settings screen for music on/off and for the bidding and playing delays. Delays are kept between
 * 120 and 600 inclusive. Nothing accepts touches until the slide-in timeline built in show() has
 * finished.
 */
public class SettingsScreen3
implements Screen,
InputProcessor,
ScoreListener {
    // ids passed to the delay input dialog and returned in onValueEntered
    public static int biddingDelayId = 1;
    /**
     * Stays at its default of 0, which differs from biddingDelayId, so onValueEntered can tell
     * which delay a dialog result belongs to. If either id changes, the two must stay different.
     */
    public static int playingDelayId;
    public Sprite backgroundImage;
    public Texture backgroundTexture;
    public Sprite biddingDelayButton;
    public TouchArea biddingDelayHit;
    public Sprite biddingDelayLabel;
    public Sprite biddingLabel;
    public Sprite biddingSecLabel;
    /**
     * Text shown for the bidding delay and parsed by Save; show() fills it from preferences and
     * onValueEntered replaces it.
     */
    public String bidDelayText;
    public SpriteBatch batch;
    public TextureAtlas settingsAtlas;
    public Sprite cancelButtonImage;
    public TouchArea cancelButtonHit;
    public OrthographicCamera camera;
    public TouchArea closeButtonHit;
    public Sprite closeImage;
    public TextureRegion closeRegion;
    public Sprite gameSoundLabel;
    public Texture delayTexture;
    public GameScreen game;
    public Sprite headerImage;
    public TextureRegion headerRegion;
    public Sprite lineTopImage;
    public Sprite lineMiddleImage;
    public Sprite lineBottomImage;
    public TextureAtlas labelAtlas;
    public Sprite headerShortImage;
    public TextureRegion headerShortRegion;
    public Assets assets;
    public Texture panelTexture;
    public TouchArea playingDelayHit;
    public Sprite playingDelayButton;
    public Sprite playingDelayLabel;
    public Sprite playingLabel;
    public Sprite playingSecLabel;
    public Sprite saveButtonImage;
    public TouchArea saveButtonHit;
    public Sprite soundButton;
    public TouchArea soundButtonHit;
    /**
     * Playing-delay counterpart of bidDelayText, filled and replaced at the same points.
     */
    public String playDelayText;
    /**
     * Decides where every exit goes: startGame when true, showMenu otherwise.
     */
    public boolean openedFromGame = false;
    /**
     * Gates the two delay texts in render; it stays false until EnableScreenListener sets it at
     * the end of the slide-in.
     */
    public boolean showDelayValues = false;
    /**
     * Every touchUp branch tests this, but keyUp does not; EnableScreenListener sets it when the
     * timeline completes.
     */
    public boolean inputEnabled = false;
    /**
     * Advanced by render each frame; show() replaces it with a fresh manager that holds only the
     * slide-in timeline.
     */
    public TweenManager tweenManager;

    /**
     * Each existence check reads the backing sharedPrefs directly, so the preferences object must
     * be an AndroidPreferences or the cast throws. Keys that already exist are left untouched, so
     * stored user choices survive a new screen.
     */
    public SettingsScreen3(GameScreen gameScreen, boolean fromGame) {
        this.game = gameScreen;
        this.openedFromGame = fromGame;
        GameSettings.prefs = Gdx.app.getPreferences("TwentyEight");
        // None of these defaults is flushed here; they stay in the pending editor until a later
        // flush, such as the one Save performs.
        if (!((AndroidPreferences) GameSettings.prefs).sharedPrefs.contains("LastBidCard")) {
            GameSettings.prefs.putString("LastBidCard", "");
        }
        if (!((AndroidPreferences) GameSettings.prefs).sharedPrefs.contains("whoCallThuruppu")) {
            AndroidPreferences preferences = (AndroidPreferences) GameSettings.prefs;
            // edit() makes sure the editor field exists before putInt is called on it directly.
            preferences.edit();
            preferences.editor.putInt("whoCallThuruppu", 0);
        }
        if (!((AndroidPreferences) GameSettings.prefs).sharedPrefs.contains("LastPlayedPlayer")) {
            AndroidPreferences preferences = (AndroidPreferences) GameSettings.prefs;
            preferences.edit();
            preferences.editor.putInt("LastPlayedPlayer", 0);
        }
        if (!((AndroidPreferences) GameSettings.prefs).sharedPrefs.contains("MusicOnOff")) {
            GameSettings.prefs.putBoolean("MusicOnOff", true);
        }
        if (!((AndroidPreferences) GameSettings.prefs).sharedPrefs.contains("Rating")) {
            AndroidPreferences preferences = (AndroidPreferences) GameSettings.prefs;
            preferences.edit();
            preferences.editor.putInt("Rating", 0);
        }
        if (!((AndroidPreferences) GameSettings.prefs).sharedPrefs.contains("BiddingDelay")) {
            AndroidPreferences preferences = (AndroidPreferences) GameSettings.prefs;
            preferences.edit();
            // 300 lies inside the 120 to 600 range that Save and onValueEntered accept, so a fresh
            // install starts with valid delays.
            preferences.editor.putInt("BiddingDelay", 300);
        }
        if (!((AndroidPreferences) GameSettings.prefs).sharedPrefs.contains("PlayingDelay")) {
            AndroidPreferences preferences = (AndroidPreferences) GameSettings.prefs;
            preferences.edit();
            // Same default and range reasoning as the bidding delay above.
            preferences.editor.putInt("PlayingDelay", 300);
        }
        // Created here rather than in show(), so the batch exists before the screen is first shown.
        this.batch = new SpriteBatch();
    }

    /**
     * This callback and the other empty ones below do nothing and return false. The screen reacts
     * only to keyUp(int) and touchUp.
     */
    public boolean keyTyped(char character) {
        return false;
    }

    public boolean keyDown(int keycode) {
        return false;
    }

    public boolean mouseMoved(int x, int y) {
        return false;
    }

    public boolean touchDragged(int x, int y, int pointer) {
        return false;
    }

    public void resize(int width, int height) {
    }

    public boolean scrolled(float amountX, float amountY) {
        return false;
    }

    public boolean touchCancelled(int screenX, int screenY, int pointer, int button) {
        return false;
    }

    public boolean touchDown(int x, int y, int pointer, int button) {
        return false;
    }

    public void resume() {
    }

    /**
     * BACK and DEL leave the screen by the same route as close, but skip playClickFeedback and
     * flushBatch. They do not wait for inputEnabled, so they work during the slide-in. Returns
     * false even when handled.
     */
    public boolean keyUp(int keycode) {
        // Any other key falls through and returns false with no effect.
        if (keycode == Input.Keys.BACK || keycode == Input.Keys.DEL) {
            if (this.openedFromGame) {
                this.game.startGame();
            } else {
                this.game.showMenu();
            }
        }
        return false;
    }

    @Override
    public boolean touchUp(int x, int y, int pointer, int button) {
        // unproject turns the y-down screen pixel into the camera's world coordinates, the same
        // space as the setActorPosition values given in show().
        Vector3 touchPoint = new Vector3();
        touchPoint.set(x, y, 0.0f);
        this.camera.unproject(touchPoint);
        // These are separate ifs rather than else-ifs, so every area is tested for each touch,
        // even after an earlier branch has already switched screens.
        if (this.closeButtonHit.isTouched(touchPoint) && this.inputEnabled) {
            if (this.openedFromGame) {
                this.game.startGame();
            } else {
                this.game.showMenu();
            }
            // Feedback and batch disposal run after the screen-switch call has returned.
            this.game.playClickFeedback();
            // The batch is created only in the constructor, so after this exit the instance no
            // longer has a live batch to draw with.
            this.flushBatch();
        }
        if (this.soundButtonHit.isTouched(touchPoint) && this.inputEnabled) {
            // The toggle reads the stored music flag, not the sprite, and swaps the region to
            // match. For example, with music on the button shows "off", false is stored and the
            // music stops.
            if (!GameSettings.isMusicOn()) {
                this.soundButton.setRegion(new TextureRegion(this.labelAtlas.findRegion("on")));
                GameSettings.setMusicOnOff(true);
                this.game.playBackgroundMusic();
            } else {
                this.soundButton.setRegion(new TextureRegion(this.labelAtlas.findRegion("off")));
                GameSettings.setMusicOnOff(false);
                this.game.stopBackgroundMusic();
            }
            this.game.playClickFeedback();
        }
        // Leaves like close; any value entered through the dialog lives only in the two texts, and
        // show() reloads them from preferences, so unsaved edits are lost.
        if (this.cancelButtonHit.isTouched(touchPoint) && this.inputEnabled) {
            if (this.openedFromGame) {
                this.game.startGame();
            } else {
                this.game.showMenu();
            }
            this.game.playClickFeedback();
            this.flushBatch();
        }
        if (this.saveButtonHit.isTouched(touchPoint) && this.inputEnabled) {
            // The accepted range is 120 to 600 inclusive. The play delay is checked and saved only
            // inside this branch, so an out-of-range bid delay discards both. For example, bid
            // "90" with play "200" stores nothing and only logs. Both texts are set only through
            // String.valueOf, in show() and in onValueEntered.
            if (Integer.parseInt(this.bidDelayText) >= 120 && Integer.parseInt(this.bidDelayText) <= 600) {
                // The text is parsed a third time here; it holds only digits because both
                // assignment points use String.valueOf on an int.
                int biddingDelay = Integer.parseInt(this.bidDelayText);
                AndroidPreferences preferences = (AndroidPreferences) GameSettings.prefs;
                preferences.edit();
                preferences.editor.putInt("BiddingDelay", biddingDelay);
                // This flush commits the bidding delay on its own, so bid "300" with play "700"
                // still stores the bid and only logs the play value.
                GameSettings.prefs.flush();
                if (Integer.parseInt(this.playDelayText) >= 120 && Integer.parseInt(this.playDelayText) <= 600) {
                    int playingDelay = Integer.parseInt(this.playDelayText);
                    AndroidPreferences playingPreferences = (AndroidPreferences) GameSettings.prefs;
                    playingPreferences.edit();
                    playingPreferences.editor.putInt("PlayingDelay", playingDelay);
                    GameSettings.prefs.flush();
                } else {
                    Helpers.printLine(Helpers.newBuilder("SettingsScreen.show play delay is not in the range"), this.playDelayText, System.out);
                }
            } else {
                Helpers.printLine(Helpers.newBuilder("SettingsScreen.show bid delay is not in the range"), this.bidDelayText, System.out);
            }
            // Save leaves the screen whatever the range checks decided.
            if (this.openedFromGame) {
                this.game.startGame();
            } else {
                this.game.showMenu();
            }
            this.game.playClickFeedback();
            this.flushBatch();
        }
        if (this.biddingDelayHit.isTouched(touchPoint) && this.inputEnabled) {
            // The entered value comes back through onValueEntered with this id. Only the shown
            // text changes there; storing happens on Save.
            this.game.showDelayInput(this, "Enter Bidding Delay", biddingDelayId, this.bidDelayText);
        }
        // Passes playingDelayId, which stays 0, together with the current playing text.
        if (this.playingDelayHit.isTouched(touchPoint) && this.inputEnabled) {
            this.game.showDelayInput(this, "Enter Playing Delay", playingDelayId, this.playDelayText);
        }
        // Returns false for every touch, handled or not.
        return false;
    }

    @Override
    public void render(float delta) {
        // tweenManager carries the slide-in timeline (see show()). It gets this frame's delta before
        // anything is drawn.
        this.tweenManager.update(delta);
        // The clear colour is opaque white, so any area left uncovered by the background shows
        // white.
        Gdx.gl.glClearColor(1.0f, 1.0f, 1.0f, 1.0f);
        // clear the colour buffer
        Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
        // The camera's combined matrix makes the design coordinates used in show() map onto the
        // real screen.
        this.batch.setProjectionMatrix(this.camera.combined);
        this.batch.begin();
        // The background texture is drawn unscaled at the origin and is not part of the timeline,
        // so it stays still while the panel and controls slide over it.
        this.batch.draw(this.backgroundTexture, 0.0f, 0.0f);
        // Draw order sets layering: the panel first, then the headers and labels, with the buttons
        // drawn last on top.
        this.backgroundImage.draw(this.batch);
        this.headerImage.draw(this.batch);
        this.headerShortImage.draw(this.batch);
        this.closeImage.draw(this.batch);
        this.gameSoundLabel.draw(this.batch);
        this.biddingLabel.draw(this.batch);
        this.lineTopImage.draw(this.batch);
        this.biddingDelayLabel.draw(this.batch);
        this.lineMiddleImage.draw(this.batch);
        this.playingLabel.draw(this.batch);
        this.playingDelayLabel.draw(this.batch);
        this.lineBottomImage.draw(this.batch);
        this.cancelButtonImage.draw(this.batch);
        this.saveButtonImage.draw(this.batch);
        this.soundButton.draw(this.batch);
        this.biddingDelayButton.draw(this.batch);
        this.playingDelayButton.draw(this.batch);
        this.biddingSecLabel.draw(this.batch);
        this.playingSecLabel.draw(this.batch);
        // The texts use fixed coordinates rather than the tweened sprites' positions, so drawing
        // them during the slide-in would show them at their final spots while the buttons were
        // still moving.
        if (this.showDelayValues) {
            // x 440 lies inside biddingDelayButton's span of 380 to 580, and y 720 inside its 650
            // to 760 band; the playing text at y 520 falls inside the 450 to 560 band.
            this.game.biddingDelayFont.draw(this.batch, this.bidDelayText, 440.0f, 720.0f);
            this.game.playingDelayFont.draw(this.batch, this.playDelayText, 440.0f, 520.0f);
        }
        this.batch.end();
    }

    /**
     * Disposes the SpriteBatch, freeing its GL resources, rather than flushing it; only the touch
     * exits call it, not keyUp or dispose().
     */
    public void flushBatch() {
        if (this.batch != null) {
            this.batch.dispose();
        }
    }

    @Override
    public void show() {
        // Hidden for as long as this screen is up; SettingsInputListener is one place that makes
        // it visible again.
        this.game.navigator.setVisible(false);
        this.assets = this.game.resourceLoader;
        // Refreshed from the stored delays on every show, which replaces any unsaved entry from an
        // earlier visit.
        this.bidDelayText = String.valueOf(GameSettings.getBiddingDelay());
        this.playDelayText = String.valueOf(GameSettings.getPlayingDelay());
        this.camera = new OrthographicCamera();
        // setToOrtho places the camera at the centre of the design area, which is the origin the
        // panel offset below uses.
        this.camera.setToOrtho(false, this.assets.designWidth, this.assets.designHeight);
        this.backgroundTexture = this.assets.settingsBackground;
        this.panelTexture = this.assets.gameOptionsBg;
        this.headerRegion = this.assets.iconsAtlas.findRegion("settings_header");
        this.headerShortRegion = this.assets.iconsAtlas.findRegion("settings_h");
        this.closeRegion = this.assets.iconsAtlas.findRegion("settings_close");
        this.settingsAtlas = this.assets.settingsAtlas;
        this.labelAtlas = this.assets.iconsAtlas;
        this.delayTexture = this.assets.editBackground;
        this.backgroundImage = new Sprite(this.panelTexture);
        // Subtracting 375, half of the 750 width, centres the panel horizontally on camera.position.x.
        // The panel's y sits 532 (412 + 120) below camera.position.y.
        this.backgroundImage.setPosition(this.camera.position.x - 375.0f, this.camera.position.y - 412.0f - 120.0f);
        this.backgroundImage.setSize(750.0f, 1124.0f);
        // Unlike the panel, the header and the remaining elements use absolute design coordinates,
        // not camera-relative ones.
        this.headerImage = new Sprite(this.headerRegion);
        this.headerImage.setPosition(280.0f, 1085.0f);
        this.headerImage.setSize(300.0f, 65.0f);
        this.headerShortImage = new Sprite(this.headerShortRegion);
        this.headerShortImage.setPosition(225.0f, 1085.0f);
        this.headerShortImage.setSize(75.0f, 65.0f);
        this.closeImage = new Sprite(this.closeRegion);
        this.closeImage.setPosition(620.0f, 1090.0f);
        this.closeImage.setSize(55.0f, 55.0f);
        // Each hit area repeats its image's coordinates, so moving an image also needs the
        // matching setActorPosition changed. Hit areas are not tweened; they sit at final spots
        // for the whole slide-in.
        this.closeButtonHit = new TouchArea(this.closeImage);
        this.closeButtonHit.setActorPosition(620.0f, 1090.0f);
        // Each line gets its own Sprite because each has its own position and tween.
        this.lineTopImage = new Sprite(new TextureRegion(this.settingsAtlas.findRegion("settings_line")));
        this.lineTopImage.setPosition(120.0f, 800.0f);
        this.lineTopImage.setSize(550.0f, 4.0f);
        this.lineMiddleImage = new Sprite(new TextureRegion(this.settingsAtlas.findRegion("settings_line")));
        this.lineMiddleImage.setPosition(120.0f, 600.0f);
        this.lineMiddleImage.setSize(550.0f, 4.0f);
        this.lineBottomImage = new Sprite(new TextureRegion(this.settingsAtlas.findRegion("settings_line")));
        this.lineBottomImage.setPosition(120.0f, 400.0f);
        this.lineBottomImage.setSize(550.0f, 3.0f);
        this.gameSoundLabel = new Sprite(new TextureRegion(this.settingsAtlas.findRegion("gameSound")));
        this.gameSoundLabel.setPosition(100.0f, 850.0f);
        this.gameSoundLabel.setSize(380.0f, 120.0f);
        this.biddingLabel = new Sprite(new TextureRegion(this.settingsAtlas.findRegion("bidding")));
        this.biddingLabel.setPosition(50.0f, 680.0f);
        this.biddingLabel.setSize(380.0f, 120.0f);
        this.biddingDelayLabel = new Sprite(new TextureRegion(this.settingsAtlas.findRegion("delay")));
        this.biddingDelayLabel.setPosition(20.0f, 620.0f);
        this.biddingDelayLabel.setSize(380.0f, 120.0f);
        this.playingLabel = new Sprite(new TextureRegion(this.settingsAtlas.findRegion("playing")));
        this.playingLabel.setPosition(30.0f, 480.0f);
        this.playingLabel.setSize(380.0f, 120.0f);
        this.playingDelayLabel = new Sprite(new TextureRegion(this.settingsAtlas.findRegion("delay")));
        this.playingDelayLabel.setPosition(10.0f, 420.0f);
        this.playingDelayLabel.setSize(380.0f, 120.0f);
        this.cancelButtonImage = new Sprite(new TextureRegion(this.settingsAtlas.findRegion("cancel")));
        this.cancelButtonImage.setPosition(120.0f, 260.0f);
        this.cancelButtonImage.setSize(250.0f, 100.0f);
        this.cancelButtonHit = new TouchArea(this.cancelButtonImage);
        this.cancelButtonHit.setActorPosition(120.0f, 260.0f);
        this.saveButtonImage = new Sprite(new TextureRegion(this.settingsAtlas.findRegion("save")));
        this.saveButtonImage.setPosition(420.0f, 260.0f);
        this.saveButtonImage.setSize(250.0f, 100.0f);
        this.saveButtonHit = new TouchArea(this.saveButtonImage);
        this.saveButtonHit.setActorPosition(420.0f, 260.0f);
        System.out.println(Helpers.newBuilder("SettingsScreen.show isSoundOn ").append(GameSettings.isMusicOn()).toString());
        // Chooses the image from the same stored flag that touchUp toggles, so the button matches
        // the setting when the screen opens.
        if (!GameSettings.isMusicOn()) {
            this.soundButton = new Sprite(new TextureRegion(this.labelAtlas.findRegion("off")));
        } else {
            this.soundButton = new Sprite(new TextureRegion(this.labelAtlas.findRegion("on")));
        }
        this.soundButton.setPosition(475.0f, 850.0f);
        this.soundButton.setSize(220.0f, 110.0f);
        this.soundButtonHit = new TouchArea(this.soundButton);
        this.soundButtonHit.setActorPosition(475.0f, 850.0f);
        this.biddingDelayButton = new Sprite(this.delayTexture);
        this.biddingDelayButton.setPosition(380.0f, 650.0f);
        this.biddingDelayButton.setSize(200.0f, 110.0f);
        this.biddingDelayHit = new TouchArea(this.biddingDelayButton);
        this.biddingDelayHit.setActorPosition(380.0f, 650.0f);
        this.playingDelayButton = new Sprite(this.delayTexture);
        this.playingDelayButton.setPosition(380.0f, 450.0f);
        this.playingDelayButton.setSize(200.0f, 110.0f);
        this.playingDelayHit = new TouchArea(this.playingDelayButton);
        this.playingDelayHit.setActorPosition(380.0f, 450.0f);
        // The sec labels get no setSize, so they keep the size of their atlas region.
        this.biddingSecLabel = new Sprite(new TextureRegion(this.settingsAtlas.findRegion("sec")));
        this.biddingSecLabel.setPosition(590.0f, 655.0f);
        this.playingSecLabel = new Sprite(new TextureRegion(this.settingsAtlas.findRegion("sec")));
        this.playingSecLabel.setPosition(590.0f, 455.0f);
        // Registered before any tween below is built, since every one of them targets a Sprite.
        Tween.registerAccessor(Sprite.class, new SpriteAccessor());
        // A new manager on each show() leaves any timeline from an earlier show unadvanced.
        this.tweenManager = new TweenManager();
        EnableScreenListener enableScreenListener = new EnableScreenListener(this);
        // The sequence runs three stages in order: the instant +1280 sets, a 0.4 s pause, then the
        // parallel slide back. The callback comes after all three.
        Timeline timeline = Timeline.createSequence();
        // move every element up out of view, then slide it back down
        Helpers.pushRelativeSet(this.backgroundImage, 1, 0.0f, 1280.0f, timeline);
        Helpers.pushRelativeSet(this.headerImage, 1, 0.0f, 1280.0f, timeline);
        Helpers.pushRelativeSet(this.headerShortImage, 1, 0.0f, 1280.0f, timeline);
        Helpers.pushRelativeSet(this.closeImage, 1, 0.0f, 1280.0f, timeline);
        Helpers.pushRelativeSet(this.gameSoundLabel, 1, 0.0f, 1280.0f, timeline);
        Helpers.pushRelativeSet(this.lineTopImage, 1, 0.0f, 1280.0f, timeline);
        Helpers.pushRelativeSet(this.biddingLabel, 1, 0.0f, 1280.0f, timeline);
        Helpers.pushRelativeSet(this.biddingDelayLabel, 1, 0.0f, 1280.0f, timeline);
        Helpers.pushRelativeSet(this.lineMiddleImage, 1, 0.0f, 1280.0f, timeline);
        Helpers.pushRelativeSet(this.playingLabel, 1, 0.0f, 1280.0f, timeline);
        Helpers.pushRelativeSet(this.playingDelayLabel, 1, 0.0f, 1280.0f, timeline);
        Helpers.pushRelativeSet(this.lineBottomImage, 1, 0.0f, 1280.0f, timeline);
        Helpers.pushRelativeSet(this.cancelButtonImage, 1, 0.0f, 1280.0f, timeline);
        Helpers.pushRelativeSet(this.saveButtonImage, 1, 0.0f, 1280.0f, timeline);
        Helpers.pushRelativeSet(this.soundButton, 1, 0.0f, 1280.0f, timeline);
        Helpers.pushRelativeSet(this.biddingDelayButton, 1, 0.0f, 1280.0f, timeline);
        Helpers.pushRelativeSet(this.playingDelayButton, 1, 0.0f, 1280.0f, timeline);
        Helpers.pushRelativeSet(this.biddingSecLabel, 1, 0.0f, 1280.0f, timeline);
        // Same +1280 set as the helper calls above, written inline for the last sprite.
        Tween tween = Tween.set(this.playingSecLabel, 1);
        tween.targetRelative(0.0f, 1280.0f);
        timeline.push(tween);
        // Holds every raised element in place for 0.4 s before the slide starts.
        timeline.pushPause(0.4f);
        // Everything inside the parallel block starts together and lasts 0.4 s, so all elements
        // land at once, about 0.8 s after the timeline starts.
        timeline.beginParallel();
        // Every element given the +1280 offset above also needs a -1280 tween here. The two
        // offsets cancel, leaving each element where it was placed earlier in show().
        tween = Tween.to(this.backgroundImage, 1, 0.4f);
        tween.targetRelative(0.0f, -1280.0f);
        // Linear easing gives a constant speed of 1280 / 0.4 = 3200 units per second. For example,
        // closeImage moves from y 2370 back to 1090.
        tween.ease(Linear.INOUT);
        timeline.push(tween);
        tween = Tween.to(this.headerImage, 1, 0.4f);
        tween.targetRelative(0.0f, -1280.0f);
        tween.ease(Linear.INOUT);
        timeline.push(tween);
        tween = Tween.to(this.headerShortImage, 1, 0.4f);
        tween.targetRelative(0.0f, -1280.0f);
        tween.ease(Linear.INOUT);
        timeline.push(tween);
        tween = Tween.to(this.closeImage, 1, 0.4f);
        tween.targetRelative(0.0f, -1280.0f);
        tween.ease(Linear.INOUT);
        timeline.push(tween);
        tween = Tween.to(this.gameSoundLabel, 1, 0.4f);
        tween.targetRelative(0.0f, -1280.0f);
        tween.ease(Linear.INOUT);
        timeline.push(tween);
        tween = Tween.to(this.lineTopImage, 1, 0.4f);
        tween.targetRelative(0.0f, -1280.0f);
        tween.ease(Linear.INOUT);
        timeline.push(tween);
        tween = Tween.to(this.biddingLabel, 1, 0.4f);
        tween.targetRelative(0.0f, -1280.0f);
        tween.ease(Linear.INOUT);
        timeline.push(tween);
        tween = Tween.to(this.biddingDelayLabel, 1, 0.4f);
        tween.targetRelative(0.0f, -1280.0f);
        tween.ease(Linear.INOUT);
        timeline.push(tween);
        tween = Tween.to(this.lineMiddleImage, 1, 0.4f);
        tween.targetRelative(0.0f, -1280.0f);
        tween.ease(Linear.INOUT);
        timeline.push(tween);
        tween = Tween.to(this.playingLabel, 1, 0.4f);
        tween.targetRelative(0.0f, -1280.0f);
        tween.ease(Linear.INOUT);
        timeline.push(tween);
        tween = Tween.to(this.playingDelayLabel, 1, 0.4f);
        tween.targetRelative(0.0f, -1280.0f);
        tween.ease(Linear.INOUT);
        timeline.push(tween);
        tween = Tween.to(this.lineBottomImage, 1, 0.4f);
        tween.targetRelative(0.0f, -1280.0f);
        tween.ease(Linear.INOUT);
        timeline.push(tween);
        tween = Tween.to(this.cancelButtonImage, 1, 0.4f);
        tween.targetRelative(0.0f, -1280.0f);
        tween.ease(Linear.INOUT);
        timeline.push(tween);
        tween = Tween.to(this.saveButtonImage, 1, 0.4f);
        tween.targetRelative(0.0f, -1280.0f);
        tween.ease(Linear.INOUT);
        timeline.push(tween);
        tween = Tween.to(this.soundButton, 1, 0.4f);
        tween.targetRelative(0.0f, -1280.0f);
        tween.ease(Linear.INOUT);
        timeline.push(tween);
        tween = Tween.to(this.biddingDelayButton, 1, 0.4f);
        tween.targetRelative(0.0f, -1280.0f);
        tween.ease(Linear.INOUT);
        timeline.push(tween);
        tween = Tween.to(this.playingDelayButton, 1, 0.4f);
        tween.targetRelative(0.0f, -1280.0f);
        tween.ease(Linear.INOUT);
        timeline.push(tween);
        tween = Tween.to(this.biddingSecLabel, 1, 0.4f);
        tween.targetRelative(0.0f, -1280.0f);
        tween.ease(Linear.INOUT);
        timeline.push(tween);
        tween = Tween.to(this.playingSecLabel, 1, 0.4f);
        tween.targetRelative(0.0f, -1280.0f);
        tween.ease(Linear.INOUT);
        timeline.push(tween);
        // Closes the parallel block opened by beginParallel.
        timeline.end();
        // The callback fires when the timeline completes, which is what enables input and the
        // delay texts.
        timeline.setCallback(enableScreenListener);
        // The timeline moves only as render advances tweenManager, so it does not start until
        // frames are drawn.
        timeline.start(this.tweenManager);
        // Input is registered last, after every hit area exists. The touch handler calls
        // isTouched() on each area before it checks inputEnabled, so a touch arriving earlier would
        // meet null fields.
        Gdx.input.setInputProcessor(this);
        // Catching BACK sends it to keyUp instead of letting the system close the app.
        Gdx.input.setCatchBackKey(true);
    }

    public void hide() {
    }

    /**
     * Empty; the batch is released only through flushBatch.
     */
    public void dispose() {
    }

    public void pause() {
    }

    /**
     * Accepts 120 to 600 inclusive. A value of 119 or 601 shows a message and leaves the text
     * unchanged, while 120 is taken. Only the shown text changes; nothing is stored until Save. An
     * id matching neither delay is ignored.
     * The dialog calls this on the Android UI thread, so the change is posted to the game's thread.
     */
    @Override
    public void onValueEntered(int value, int id) {
        Gdx.app.postRunnable(() -> {
            // The range is checked before the id, so an out-of-range value shows the message even
            // when the id matches neither delay.
            if (value > 600 || value < 120) {
                this.game.navigator.showMessage("Please enter value between  120 sec and 600 sec");
                return;
            }
            if (id == playingDelayId) {
                // String.valueOf keeps the text numeric, which Save's parseInt relies on.
                this.playDelayText = String.valueOf(value);
            } else if (id == biddingDelayId) {
                this.bidDelayText = String.valueOf(value);
            }
        });
    }
}

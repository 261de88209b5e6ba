/*
 * Builds and runs the in-game settings panel: the constructor lays out sprites at fixed design
 * coordinates, slides them in with a tween timeline and takes over input. Until that timeline
 * completes and its callback sets inputEnabled, touchUp ignores every button. Touches are mapped
 * through the camera onto TouchArea copies of the sprites; close, cancel and save call
 * resumeTurn(false), the sound toggle flips the stored music setting, and the delay boxes open an
 * input dialog whose answer comes back through onValueEntered into the two delay strings. Save
 * writes those strings to preferences only when they lie within 120 to 600.
 */
package app.game.screen;

import app.launcher.GameScreen;
import app.assets.Assets;
import app.listener.ScoreListener;
import app.cards.play.GameSettings;
import app.game.table.TouchArea;
import aurelienribon.tweenengine.Timeline;
import aurelienribon.tweenengine.Tween;
import aurelienribon.tweenengine.TweenAccessor;
import aurelienribon.tweenengine.TweenCallback;
import aurelienribon.tweenengine.TweenManager;
import aurelienribon.tweenengine.equations.Linear;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.InputProcessor;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Vector3;
import com.badlogic.gdx.Gdx;

/**
 * Serves both as the input processor while the panel is open and as the listener that receives
 * values typed into the delay dialog.
 */
public class SettingsScreen2 implements InputProcessor, ScoreListener {

    /**
     * Receives resumeTurn when the panel closes, with false from the buttons and true from the
     * back or delete key.
     */
    public GameMenuScreen game;
    /**
     * Supplies click feedback, music start and stop, and the delay input dialog.
     */
    public GameScreen navigator;
    public OrthographicCamera camera;
    public SpriteBatch batch;
    public Texture background;
    public Texture backdropTexture;
    public Texture delayBoxTexture;
    public TextureRegion headerRegion;
    public TextureRegion headerTabRegion;
    public TextureRegion closeRegion;
    public TextureAtlas settingsAtlas;
    public TextureAtlas soundAtlas;
    public Sprite backdrop;
    public Sprite header;
    public Sprite headerTab;
    public Sprite closeButton;
    public Sprite dividerTop;
    public Sprite dividerMiddle;
    public Sprite dividerBottom;
    public Sprite soundLabel;
    public Sprite biddingLabel;
    public Sprite playingLabel;
    public Sprite delayLabelTop;
    public Sprite delayLabelBottom;
    public Sprite soundToggle;
    public Sprite biddingButton;
    public Sprite playingButton;
    public Sprite biddingSecLabel;
    public Sprite playingSecLabel;
    public Sprite saveButton;
    public Sprite cancelButton;
    /**
     * Current delay values in seconds, held as text; seeded from GameSettings, changed only
     * through onValueEntered, and written to preferences by Save.
     */
    public String biddingDelayText;
    public String playingDelayText;
    /**
     * Hit areas built from copies of their sprites, so they stay at the final layout positions
     * while the drawn sprites are moved by the tweens.
     */
    public TouchArea closeButtonTouch;
    public TouchArea cancelTouch;
    public TouchArea saveTouch;
    public TouchArea biddingTouch;
    public TouchArea playingTouch;
    public TouchArea soundToggleTouch;
    /**
     * Set true by SettingsEventListener2 when the slide-in finishes.
     */
    public boolean settingsReady = false;
    /**
     * Gates every button in touchUp; it stays false while the sprites are still sliding in, so
     * taps on their final positions do nothing until then.
     */
    public boolean inputEnabled = false;
    /**
     * Request ids passed to showDelayInput and echoed back to onValueEntered to say which delay
     * string a typed value belongs to; they must differ, because onValueEntered tests
     * playingDelayId first.
     */
    public static int biddingDelayId = 1;
    public static int playingDelayId = 0;

    public SettingsScreen2(final OrthographicCamera camera, Assets assets, TweenManager tweenManager, GameMenuScreen game) {

        this.camera = camera;
        this.game = game;
        batch = new SpriteBatch();

        // The stored values are not range-checked here, so Save can still refuse a stored value
        // outside 120 to 600.
        biddingDelayText = String.valueOf(GameSettings.getBiddingDelay());
        playingDelayText = String.valueOf(GameSettings.getPlayingDelay());

        // A y-up camera sized to the design resolution; every position below is in these design
        // units, and touchUp unprojects touches into the same space.
        this.camera.setToOrtho(false, assets.designWidth, assets.designHeight);
        background = assets.settingsBackground;
        backdropTexture = assets.settingsBackground;
        delayBoxTexture = assets.gameOptionsBg;
        headerRegion = assets.buttonsAtlas.findRegion("settings_header");
        headerTabRegion = assets.buttonsAtlas.findRegion("settings_h");
        closeRegion = assets.buttonsAtlas.findRegion("settings_close");
        settingsAtlas = assets.cardsAtlas;
        soundAtlas = assets.buttonsAtlas;

        //backdrop
        backdrop = new Sprite(backdropTexture);
        // After setToOrtho the camera sits at the design centre, so x minus 375 centres the
        // 750-wide backdrop horizontally, and y is the centre less 532.
        backdrop.setPosition(this.camera.position.x - 375f, this.camera.position.y - 412f - 120f);
        backdrop.setSize(750f, 1124f);
        //header
        header = new Sprite(headerRegion);
        header.setPosition(280f, 1085);
        header.setSize(300f, 65f);
        //header tab
        headerTab = new Sprite(headerTabRegion);
        headerTab.setPosition(225f, 1085);
        headerTab.setSize(75f, 65f);
        //close button
        closeButton = new Sprite(closeRegion);
        closeButton.setPosition(620f, 1090);
        closeButton.setSize(55f, 55f);
        // The hit area is placed at the sprite's resting position, because the sprite itself is
        // about to be shifted by the timeline.
        closeButtonTouch = new TouchArea(actorOf(closeButton));
        closeButtonTouch.setActorPosition(620f, 1090);
        //strip1
        dividerTop = new Sprite(new TextureRegion(settingsAtlas.findRegion("settings_line")));
        dividerTop.setPosition(120f, 800f);
        dividerTop.setSize(550f, 4f);
        //strip2
        dividerMiddle = new Sprite(new TextureRegion(settingsAtlas.findRegion("settings_line")));
        dividerMiddle.setPosition(120f, 600f);
        dividerMiddle.setSize(550f, 4f);
        //strip3
        dividerBottom = new Sprite(new TextureRegion(settingsAtlas.findRegion("settings_line")));
        dividerBottom.setPosition(120f, 400f);
        dividerBottom.setSize(550f, 3f);
        //game sound label
        soundLabel = new Sprite(new TextureRegion(settingsAtlas.findRegion("gameSound")));
        soundLabel.setPosition(100f, 850f);
        soundLabel.setSize(380f, 120f);
        //bidding label
        biddingLabel = new Sprite(new TextureRegion(settingsAtlas.findRegion("bidding")));
        biddingLabel.setPosition(50f, 680f);
        biddingLabel.setSize(380f, 120f);
        //delay label
        delayLabelTop = new Sprite(new TextureRegion(settingsAtlas.findRegion("delay")));
        delayLabelTop.setPosition(20f, 620f);
        delayLabelTop.setSize(380f, 120f);
        //playing label
        playingLabel = new Sprite(new TextureRegion(settingsAtlas.findRegion("playing")));
        playingLabel.setPosition(30f, 480f);
        playingLabel.setSize(380f, 120f);
        //delay label
        delayLabelBottom = new Sprite(new TextureRegion(settingsAtlas.findRegion("delay")));
        delayLabelBottom.setPosition(10f, 420f);
        delayLabelBottom.setSize(380f, 120f);

        //cancel button
        cancelButton = new Sprite((new TextureRegion(settingsAtlas.findRegion("cancel"))));
        // The two bottom buttons are 250 wide and sit side by side at y 260: cancel spans x 120 to
        // 370, save spans 420 to 670.
        cancelButton.setPosition(120, 260);
        cancelButton.setSize(250f, 100f);
        cancelTouch = new TouchArea(actorOf(cancelButton));
        cancelTouch.setActorPosition(120, 260);
        //save button
        saveButton = new Sprite((new TextureRegion(settingsAtlas.findRegion("save"))));
        saveButton.setPosition(420, 260);
        saveButton.setSize(250f, 100f);
        saveTouch = new TouchArea(actorOf(saveButton));
        saveTouch.setActorPosition(420, 260);

        System.out.println("SettingsScreen.show isSoundOn " + GameSettings.isMusicOn());
        // The toggle image shows the stored music setting at the moment the panel opens; touchUp
        // swaps the region each time the setting flips.
        if(!GameSettings.isMusicOn()) {
            soundToggle = new Sprite(new TextureRegion(soundAtlas.findRegion("off")));
        } else {
            soundToggle = new Sprite(new TextureRegion(soundAtlas.findRegion("on")));
        }
        soundToggle.setPosition(475, 850);
        soundToggle.setSize(220.0f, 110.0f);
        soundToggleTouch = new TouchArea(actorOf(soundToggle));
        soundToggleTouch.setActorPosition(475, 850);

        //bidding delay box
        biddingButton = new Sprite(delayBoxTexture);
        // Both delay boxes use one texture and sit 200 units apart vertically, level with the
        // bidding and playing rows.
        biddingButton.setPosition(380f, 650f);
        biddingButton.setSize(200f, 110f);
        biddingTouch = new TouchArea(actorOf(biddingButton));
        biddingTouch.setActorPosition(380f, 650f);
        //playing delay box
        playingButton = new Sprite(delayBoxTexture);
        playingButton.setPosition(380f, 450f);
        playingButton.setSize(200f, 110f);
        playingTouch = new TouchArea(actorOf(playingButton));
        playingTouch.setActorPosition(380f, 450f);
        //seconds labels
        biddingSecLabel = new Sprite(new TextureRegion(settingsAtlas.findRegion("sec")));
        biddingSecLabel.setPosition(590, 655f);
        playingSecLabel = new Sprite(new TextureRegion(settingsAtlas.findRegion("sec")));
        playingSecLabel.setPosition(590, 455f);

        // TWEENS !!!
        // Type 1 moves a sprite's x and y, as SPRITE_XY does in app.launcher.SpriteAccessor.
        TweenAccessor<Sprite> accessor = new TweenAccessor<Sprite>() {
            @Override
            public int getValues(Sprite target, int tweenType, float[] returnValues) {
                returnValues[0] = target.getX();
                returnValues[1] = target.getY();
                return 2;
            }

            @Override
            public void setValues(Sprite target, int tweenType, float[] newValues) {
                target.setPosition(newValues[0], newValues[1]);
            }
        };
        // Registration applies to Sprite.class for the whole program and replaces any accessor
        // registered before, so later Sprite tweens elsewhere also go through this one.
        Tween.registerAccessor(Sprite.class, accessor);

        // every sprite starts moved up by 1280, then all slide back down together
        TweenCallback slideFinished = new SettingsEventListener2(this);
        // A sequence runs its steps in order: the instant shifts first, then the pause, then one
        // parallel block.
        Timeline timeline = Timeline.createSequence();
        pushTweenAt(backdrop, 1280f, timeline);
        pushTweenAt(header, 1280f, timeline);
        pushTweenAt(headerTab, 1280f, timeline);
        pushTweenAt(closeButton, 1280f, timeline);
        pushTweenAt(soundLabel, 1280f, timeline);
        pushTweenAt(dividerTop, 1280f, timeline);
        pushTweenAt(biddingLabel, 1280f, timeline);
        pushTweenAt(delayLabelTop, 1280f, timeline);
        pushTweenAt(dividerMiddle, 1280f, timeline);
        pushTweenAt(playingLabel, 1280f, timeline);
        pushTweenAt(delayLabelBottom, 1280f, timeline);
        pushTweenAt(dividerBottom, 1280f, timeline);

        pushTweenAt(cancelButton, 1280f, timeline);
        pushTweenAt(saveButton, 1280f, timeline);

        pushTweenAt(soundToggle, 1280f, timeline);
        pushTweenAt(biddingButton, 1280f, timeline);
        pushTweenAt(playingButton, 1280f, timeline);

        pushTweenAt(biddingSecLabel, 1280f, timeline);
        // Same relative shift that pushTweenAt gives the other sprites.
        timeline.push(Tween.set(playingSecLabel, 1).targetRelative(0.0f, 1280.0f));
        // Keeps every sprite off-screen for 0.35s before the slide, so the whole timeline runs
        // about 0.7s before its callback.
        timeline.pushPause(0.35f);
        // All tweens in this block start together and last 0.35s with linear easing; -1280 cancels
        // the earlier +1280, so each sprite lands where the layout put it, e.g. soundLabel goes
        // from y 2130 back to 850.
        timeline.beginParallel();
        timeline.push(Tween.to(backdrop, 1, 0.35f)
                .targetRelative(0.0f, -1280.0f)
                .ease(Linear.INOUT));
        timeline.push(Tween.to(header, 1, 0.35f)
                .targetRelative(0.0f, -1280.0f)
                .ease(Linear.INOUT));
        timeline.push(Tween.to(headerTab, 1, 0.35f)
                .targetRelative(0.0f, -1280.0f)
                .ease(Linear.INOUT));
        timeline.push(Tween.to(closeButton, 1, 0.35f)
                .targetRelative(0.0f, -1280.0f)
                .ease(Linear.INOUT));
        timeline.push(Tween.to(soundLabel, 1, 0.35f)
                .targetRelative(0.0f, -1280.0f)
                .ease(Linear.INOUT));
        timeline.push(Tween.to(dividerTop, 1, 0.35f)
                .targetRelative(0.0f, -1280.0f)
                .ease(Linear.INOUT));
        timeline.push(Tween.to(biddingLabel, 1, 0.35f)
                .targetRelative(0.0f, -1280.0f)
                .ease(Linear.INOUT));
        timeline.push(Tween.to(delayLabelTop, 1, 0.35f)
                .targetRelative(0.0f, -1280.0f)
                .ease(Linear.INOUT));
        timeline.push(Tween.to(dividerMiddle, 1, 0.35f)
                .targetRelative(0.0f, -1280.0f)
                .ease(Linear.INOUT));
        timeline.push(Tween.to(playingLabel, 1, 0.35f)
                .targetRelative(0.0f, -1280.0f)
                .ease(Linear.INOUT));
        timeline.push(Tween.to(delayLabelBottom, 1, 0.35f)
                .targetRelative(0.0f, -1280.0f)
                .ease(Linear.INOUT));
        timeline.push(Tween.to(dividerBottom, 1, 0.35f)
                .targetRelative(0.0f, -1280.0f)
                .ease(Linear.INOUT));

        timeline.push(Tween.to(cancelButton, 1, 0.35f)
                .targetRelative(0.0f, -1280.0f)
                .ease(Linear.INOUT));
        timeline.push(Tween.to(saveButton, 1, 0.35f)
                .targetRelative(0.0f, -1280.0f)
                .ease(Linear.INOUT));
        timeline.push(Tween.to(soundToggle, 1, 0.35f)
                .targetRelative(0.0f, -1280.0f)
                .ease(Linear.INOUT));
        timeline.push(Tween.to(biddingButton, 1, 0.35f)
                .targetRelative(0.0f, -1280.0f)
                .ease(Linear.INOUT));
        timeline.push(Tween.to(playingButton, 1, 0.35f)
                .targetRelative(0.0f, -1280.0f)
                .ease(Linear.INOUT));
        timeline.push(Tween.to(biddingSecLabel, 1, 0.35f)
                .targetRelative(0.0f, -1280.0f)
                .ease(Linear.INOUT));
        timeline.push(Tween.to(playingSecLabel, 1, 0.35f)
                .targetRelative(0.0f, -1280.0f)
                .ease(Linear.INOUT));
        timeline.end();
        // The callback fires on the library's default COMPLETE trigger, after the parallel block
        // ends, and that is what enables input.
        timeline.setCallback(slideFinished);
        // The timeline advances only as the given manager is updated.
        timeline.start(tweenManager);

        // Replaces whichever processor was active, and catching the back key routes Android's back
        // button to keyUp instead of the system.
        Gdx.input.setInputProcessor(this);
        Gdx.input.setCatchBackKey(true);
    }

    /**
     * Adds an instant step that shifts the sprite by an offset relative to where it is, not to an
     * absolute y: 1280 moves a sprite at y 650 to 1930.
     */
    private void pushTweenAt(Sprite sprite, float targetY, Timeline timeline) {
        timeline.push(Tween.set(sprite, 1)
                .targetRelative(0.0f, targetY));
    }

    /** A copy of the sprite, size included, for TouchArea. */
    private static Sprite actorOf(Sprite sprite) {
        // The region is copied first so the new sprite has a texture; set() then copies position,
        // size and the rest of the original's state.
        Sprite actor = new Sprite(new TextureRegion(sprite));
        actor.set(sprite);
        return actor;
    }


    @Override
    public boolean keyDown(int keycode) {
        return false;
    }

    /**
     * Acts on release, and each button is tested on its own, so overlapping areas would all fire.
     * It always returns false, leaving the event unconsumed.
     */
    @Override
    public boolean touchUp(int x, int y, int pointer, int button) {

        // Unprojecting turns window pixels, y down, into design units, y up, which match where the
        // TouchAreas were placed.
        Vector3 unprojected = new Vector3(x, y, 0.0f);
        camera.unproject(unprojected);
        Vector3 touchPoint = new Vector3().set(unprojected.x, unprojected.y, 0.0f);

        // Close and cancel behave the same way: resume the game with false and play the click
        // feedback.
        if (closeButtonTouch.isTouched(touchPoint) && inputEnabled) {
            game.resumeTurn(false);
            navigator.playClickFeedback();
        }
        if (cancelTouch.isTouched(touchPoint) && inputEnabled) {
            game.resumeTurn(false);
            navigator.playClickFeedback();
        }
        if (soundToggleTouch.isTouched(touchPoint) && inputEnabled) {
            // The branch is chosen from the stored setting rather than the sprite, so image,
            // preference and music change together.
            if(!GameSettings.isMusicOn()) {
                soundToggle.setRegion(new TextureRegion(soundAtlas.findRegion("on")));
                GameSettings.setMusicOnOff(true);
                navigator.playBackgroundMusic();
            } else {
                soundToggle.setRegion(new TextureRegion(soundAtlas.findRegion("off")));
                GameSettings.setMusicOnOff(false);

                GameSettings.setMusicOnOff(false);
                navigator.stopBackgroundMusic();
            }
            navigator.playClickFeedback();
        }
        if (saveTouch.isTouched(touchPoint) && inputEnabled) {
            // The bidding delay must lie within 120 to 600 to be stored, and the playing delay is
            // checked and stored only inside this branch; with bidding 90 and playing 300, only
            // the bid message is logged and nothing is stored.
            if(Integer.parseInt(biddingDelayText) >= 120 && Integer.parseInt(biddingDelayText) <= 600) {
                int biddingSec = Integer.parseInt(biddingDelayText);
                GameSettings.prefs.putInteger("BiddingDelay", biddingSec);
                // flush writes the preference to storage straight away.
                GameSettings.prefs.flush();
                if(Integer.parseInt(playingDelayText) >= 120 && Integer.parseInt(playingDelayText) <= 600) {
                    int playingSec = Integer.parseInt(playingDelayText);
                    GameSettings.prefs.putInteger("PlayingDelay", playingSec);
                    GameSettings.prefs.flush();
                } else {
                    Gdx.app.log("Settings Save button", "SettingsScreen.show play delay is not in the range"+ playingDelayText);
                }
            } else {
                Gdx.app.log("Settings Save button", "SettingsScreen.show bid delay is not in the range"+ biddingDelayText);
            }
            // The panel closes after Save whether or not anything was stored.
            game.resumeTurn(false);
            navigator.playClickFeedback();
        }
        // Opens the dialog with the current text; the answer returns later through onValueEntered,
        // carrying the same request id.
        if (biddingTouch.isTouched(touchPoint) && inputEnabled) {
            navigator.showDelayInput(this, "Enter Bidding Delay", biddingDelayId, biddingDelayText);
        }
        if (playingTouch.isTouched(touchPoint) && inputEnabled) {
            navigator.showDelayInput(this, "Enter Playing Delay", playingDelayId, playingDelayText);
        }

        return false;
    }

    /** Called by the delay dialog on the Android UI thread; the change runs on the game's thread. */
    @Override
    public void onValueEntered(int score, int requestId) {
        Gdx.app.postRunnable(() -> {
            // Values outside 120 to 600 leave both strings unchanged and only show a message; e.g.
            // 300 with requestId 0 sets playingDelayText to "300", while 90 shows the message.
            if (score <= 600 && score >= 120) {
                // A request id that matches neither constant is ignored.
                if (requestId == playingDelayId) {
                    playingDelayText = String.valueOf(score);
                } else if (requestId == biddingDelayId) {
                    biddingDelayText = String.valueOf(score);
                }
            } else {
                navigator.navigator.showMessage("Please enter value between  120 sec and 600 sec");
            }
        });
    }

    @Override
    public boolean keyTyped(char character) {
        return false;
    }

    @Override
    public boolean touchDown(int x, int y, int pointer, int button) {
        return false;
    }

    @Override
    public boolean touchDragged(int x, int y, int pointer) {
        return false;
    }

    @Override
    public boolean mouseMoved(int x, int y) {
        return false;
    }

    @Override
    public boolean scrolled(float amountX, float amountY) {
        return false;
    }

    @Override
    public boolean touchCancelled(int x, int y, int pointer, int button) {
        return false;
    }

    @Override
    public boolean keyUp(int keycode) {
        // back or delete key
        if (keycode == Input.Keys.BACK || keycode == Input.Keys.DEL) {
            // Back or delete closes the panel with true, unlike the buttons, and does not wait for
            // inputEnabled.
            game.resumeTurn(true);
        }
        return false;
    }
}

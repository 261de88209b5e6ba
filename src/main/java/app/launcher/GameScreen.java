/*
 * Acts as the libGDX game root: it opens on a splash screen, loads the shared textures, sounds and
 * fonts into public fields, and switches between menu and game screens. It restores or clears
 * saved state through StateManager, hands dialog requests to the navigator and controls looping
 * background and number music. Screen changes made from another thread go through postShowMenu(),
 * which defers the switch to the render thread.
 */
package app.launcher;

import android.media.MediaPlayer;

import app.assets.Assets;
import app.audio.SoundEffects;
import app.cards.play.GameSettings;
import app.game.screen.GameMenuScreen;
import app.game.screen.MenuScreen;
import app.game.screen.SplashScreen;
import app.listener.GameCallbacks;
import app.listener.GameListener;
import app.listener.ScoreListener;
import app.state.GameState;
import app.state.StateManager;

import com.badlogic.gdx.Game;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.backends.android.AndroidMusic;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.utils.Array;

/**
 * loadAssets() must run before playClickFeedback(), because it creates soundEffects.
 * stopBackgroundMusic() needs playBackgroundMusic() to have loaded music first.
 */
public class GameScreen extends Game implements GameCallbacks {
    /**
     * All eight fonts stay null until loadAssets() runs.
     */
    public BitmapFont fontDark;
    public BitmapFont fontDarkAlt;
    public BitmapFont fontGold;
    public BitmapFont fontLight;
    public BitmapFont fontLightAlt;
    public BitmapFont biddingDelayFont;
    public BitmapFont playingDelayFont;
    public BitmapFont fontYellow;
    /**
     * Receives the end-game and delay-input dialog requests, always with this game as the first
     * argument.
     */
    public GameListener navigator;
    public Assets resourceLoader;
    public SoundEffects soundEffects;

    /**
     * Created lazily by the first playBackgroundMusic() call made while music is on, then reused.
     */
    public Music backgroundMusic;
    /**
     * Created lazily by the first playNumberSound() call, then reused.
     */
    public Music numberSound;


    public GameScreen(GameListener navigator) {
        this.navigator = navigator;
    }

    @Override
    public void create() {
        // libGDX calls create() once at startup, so SplashScreen is always the first screen shown.
        this.setScreen(new SplashScreen(this));
    }

    public void playBackgroundMusic() {
        // With music off nothing happens here: nothing is loaded or played, and a track that is
        // already playing is not stopped.
        if (GameSettings.isMusicOn()) {
            if (backgroundMusic == null) {
                backgroundMusic = Gdx.audio.newMusic(Gdx.files.internal("sound/backgorund.mp3"));
            }
            // The underlying player may be null, so it is checked before each use
            MediaPlayer player = ((AndroidMusic) backgroundMusic).player;
            boolean playing = false;
            if (player != null) {
                // An exception from isPlaying() is printed and treated as not playing, so play()
                // is still attempted.
                try {
                    playing = player.isPlaying();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            if (!playing) {
                backgroundMusic.play();
            }
            // Looping is set on every call, after play(), and only when the player exists.
            MediaPlayer loopingPlayer = ((AndroidMusic) backgroundMusic).player;
            if (loopingPlayer != null) {
                loopingPlayer.setLooping(true);
            }
        }
    }

    public void loadAssets() {
        // Each call creates new Assets, SoundEffects and fonts and overwrites whatever an earlier
        // call stored.
        resourceLoader = new Assets();
        resourceLoader.loadTextures();


        soundEffects = new SoundEffects();

        // Eight separate instances come from the same two files. Only the colour applied
        // afterwards differs, and the two delay fonts share c47429.
        biddingDelayFont = new BitmapFont(Gdx.files.internal("font.fnt"),
                Gdx.files.internal("font_0.png"), false, true);
        biddingDelayFont.setColor(Color.valueOf("c47429"));
        // Flip is false and integer is true, so glyphs are not flipped and drawing positions are
        // rounded to whole pixels.
        playingDelayFont = new BitmapFont(Gdx.files.internal("font.fnt"),
                Gdx.files.internal("font_0.png"), false, true);
        playingDelayFont.setColor(Color.valueOf("c47429"));
        fontLight = new BitmapFont(Gdx.files.internal("font.fnt"),
                Gdx.files.internal("font_0.png"), false, true);
        fontLightAlt = new BitmapFont(Gdx.files.internal("font.fnt"),
                Gdx.files.internal("font_0.png"), false, true);
        fontDark = new BitmapFont(Gdx.files.internal("font.fnt"),
                Gdx.files.internal("font_0.png"), false, true);
        fontDarkAlt = new BitmapFont(Gdx.files.internal("font.fnt"),
                Gdx.files.internal("font_0.png"), false, true);
        fontGold = new BitmapFont(Gdx.files.internal("font.fnt"),
                Gdx.files.internal("font_0.png"), false, true);
        fontYellow = new BitmapFont(Gdx.files.internal("font.fnt"),
                Gdx.files.internal("font_0.png"), false, true);
        // The colours are applied only after all eight fonts exist; the Light and LightAlt pair
        // share one colour, as do Dark and DarkAlt.
        fontLight.setColor(Color.valueOf("F7C97A"));
        fontLightAlt.setColor(Color.valueOf("F7C97A"));
        fontDark.setColor(Color.valueOf("7E4C19"));
        fontDarkAlt.setColor(Color.valueOf("7E4C19"));
        fontGold.setColor(Color.valueOf("E2B83F"));
        fontYellow.setColor(Color.valueOf("ffc869"));
    }

    public void playClickFeedback() {

        // The click sound plays first, followed by a 50 ms vibration, since Gdx.input.vibrate
        // takes milliseconds.
        soundEffects.buttonClickSound.play();
        // Throws if loadAssets() has not set soundEffects.
        Gdx.input.vibrate(50);

    }

    public void startGame() {
        // A fresh StateManager is used per call, and that same instance is passed on to
        // GameMenuScreen.
        StateManager manager = new StateManager();
        StateManager.StateWrapper sw = manager.load();


        // When load() returns null, GameMenuScreen receives a null state.
        this.setScreen(new GameMenuScreen(this, sw != null ? sw.state : null, manager));
    }

    public void showEndGameDialog() {
        this.navigator.showEndGameDialog(this);
    }

    /**
     * Hands the MenuScreen switch to Gdx.app.postRunnable(...) instead of calling showMenu()
     * directly.
     */
    public void postShowMenu() {
        // The runnable runs on the libGDX render thread, so a caller on the Android UI thread,
        // such as ExitClickListener, does not switch screens from its own thread.
        Gdx.app.postRunnable(new DeferredActionRunnable(this));
    }

    public void showMenu() {
        // Switches immediately, on whatever thread calls it.
        this.setScreen(new MenuScreen(this));
    }

    public void showDelayInput(ScoreListener callback, String title, int requestId, String value) {
        // All four arguments pass through unchanged, with this game added in front.
        this.navigator.showDelayInputDialog(this, callback, title, requestId, value);
    }

    public void clearSavedState() {
        StateManager manager = new StateManager();
        StateManager.StateWrapper sw = manager.load();

        // If no state is stored, load() returns null and nothing is written.
        if (sw != null) {
            // Round data is reset in place: flags are set to false, every card list gets a new
            // empty Array, and the point and text fields become empty strings.
            GameState state = sw.state;
            state.active = false;
            state.readyMsg = false;
            state.shufflingMsg = false;
            state.whoCallBidFirst = false;
            state.player1Cards = new Array<>();
            state.player2Cards = new Array<>();
            state.player3Cards = new Array<>();
            state.player4Cards = new Array<>();
            state.thuruppuFinal = new Array<>();
            state.finalList = new Array<>();

            state.duplicatePly1Cards4 = new Array<>();
            state.duplicatePly2Cards4 = new Array<>();
            state.duplicatePly3Cards4 = new Array<>();
            state.duplicatePly4Cards4 = new Array<>();

            state.duplicatePly1Cards8 = new Array<>();
            state.duplicatePly2Cards8 = new Array<>();
            state.duplicatePly3Cards8 = new Array<>();
            state.duplicatePly4Cards8 = new Array<>();

            state.tableCardList = new Array<>();
            state.thuruppuSelect = new Array<>();

            state.isShowTrumpByPly = false;
            state.teamAPoint = "";
            state.teamBPoint = "";
            state.trumpBy = "";
            state.values = "";
            state.player1FirstBidDone = false;
            state.player2FirstBidDone = false;
            state.player3FirstBidDone = false;
            state.player4FirstBidDone = false;
            state.isActiveWhoCallFirstBid = false;
            state.isShowTrumpByPly = false;
            // The object that load() returned is written back with the cleared values, so the
            // other fields it holds are saved unchanged.
            manager.save(state);
        }
    }

    public void stopBackgroundMusic() {
        backgroundMusic.stop();
    }

    public void playNumberSound() {

        // Loaded once and reused, so a later call plays the same looping instance again.
        if (numberSound == null) {
            numberSound = Gdx.audio.newMusic(Gdx.files.internal("sound/number.mp3"));
        }
        numberSound.play();

        // Looping is set after play(), and only when the player exists, so the sound repeats once
        // it starts.
        MediaPlayer player = ((AndroidMusic) numberSound).player;
        if (player != null) {
            player.setLooping(true);

        }

    }


}

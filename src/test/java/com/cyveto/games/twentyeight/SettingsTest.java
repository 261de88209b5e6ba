/*
 * Drives the main-menu settings (SettingsScreen3), the in-game menu (SettingsScreen) and the
 * in-game settings (SettingsScreen2), plus BACK on the table and saving and loading a round
 * through StateManager. Android dialogs and toasts are reached through Robolectric shadows and
 * clicked directly. A delay typed into the dialog reaches the libGDX screen only on a later frame,
 * so tests advance 0.1 s before checking it. Saved rounds are read back with a fresh
 * StateManager().load().
 */
package com.cyveto.games.twentyeight;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.SharedPreferences;
import android.media.MediaPlayer;
import android.os.Vibrator;
import android.view.KeyEvent;
import android.widget.EditText;
import android.widget.TextView;

import app.cards.play.GameSettings;
import app.game.screen.BiddingScreen;
import app.game.screen.GameMenuScreen;
import app.game.screen.MenuScreen;
import app.game.screen.SettingsScreen;
import app.game.screen.SettingsScreen2;
import app.game.screen.SettingsScreen3;
import app.state.GameState;
import app.state.StateManager;
import com.badlogic.gdx.backends.android.AndroidMusic;
import com.badlogic.gdx.utils.IntArray;
import game.model.Card;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Main-menu and in-game settings, the in-game menu, leaving the table by BACK and the saved game. */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {
    /**
     * Tap points for the bid chips, five to a row. Chip k uses column k % 5 and row k / 5; for
     * example, k = 7 gives x 384 and y 415.
     */
    private static final float[] CHIP_X = {106, 246, 384, 524, 666};
    private static final float[] CHIP_Y = {545, 415, 285};

    @Test
    public void delaysFromTheDialogReachTheScreenOnItsOwnFrameAndSaveStoresThem() throws Exception {
        GameDriver game = toMenu();
        SettingsScreen3 settings = openSettings(game);
        Dialog bidding = enterDelay(game, 480, 705, "450");
        assertEquals("Enter Bidding Delay", ((TextView) bidding.findViewById(R.id.tv_delay_title)).getText().toString());
        // Still the default right after OK, because the dialog's result is applied to the screen
        // only on the next frame.
        assertEquals("300", settings.bidDelayText); // the dialog's OK runs on the Android UI thread
        game.advance(0.1f);
        assertEquals("450", settings.bidDelayText);
        enterDelay(game, 480, 505, "250");
        game.advance(0.1f);
        game.tap(545, 310); // Save
        // Reads the preferences the game writes, by the same name and mode 0, to check what Save
        // stored.
        SharedPreferences prefs = game.launcher.getSharedPreferences("TwentyEight", 0);
        assertEquals(450, prefs.getInt("BiddingDelay", 0));
        assertEquals(250, prefs.getInt("PlayingDelay", 0));
        assertTrue(game.screen() instanceof MenuScreen);
    }

    @Test
    public void aValueOutOfRangeShowsTheToastAndCancelCloseAndBackLeaveWithoutSaving() throws Exception {
        GameDriver game = toMenu();
        SettingsScreen3 settings = openSettings(game);
        enterDelay(game, 480, 505, "601");
        game.advance(0.1f);
        // 601 is above the 600 limit, so a toast appears and the play delay keeps its 300.
        assertEquals("Please enter value between  120 sec and 600 sec", ShadowToast.getTextOfLatestToast());
        assertEquals("300", settings.playDelayText);
        enterDelay(game, 480, 705, "450");
        game.advance(0.1f);
        game.tap(245, 310); // Cancel
        assertTrue(game.screen() instanceof MenuScreen);
        // Cancel discards the 450 entered before it, so the stored bidding delay stays 300.
        assertEquals(300, (int) GameSettings.getBiddingDelay());
        // The menu ignores taps until its intro enables input again, so the test waits before
        // opening settings again.
        waitForMenu(game);
        openSettings(game);
        game.tap(647, 1117); // Close
        assertTrue(game.screen() instanceof MenuScreen);
        waitForMenu(game);
        openSettings(game);
        game.key(KeyEvent.KEYCODE_BACK);
        assertTrue(game.screen() instanceof MenuScreen);
    }

    @Test
    public void theSoundSwitchFlipsItsImageStoresTheSettingAndStopsOrPlaysTheMusicWithClickFeedback() throws Exception {
        GameDriver game = toMenu();
        SettingsScreen3 settings = openSettings(game);
        MediaPlayer music = ((AndroidMusic) game.launcher.gameRoot.backgroundMusic).player;
        // Each played click adds a stream id, so the size growing by one shows exactly one click
        // sound.
        IntArray clicks = game.launcher.gameRoot.soundEffects.buttonClickSound.streamIds;
        int clicked = clicks.size;
        SharedPreferences prefs = game.launcher.getSharedPreferences("TwentyEight", 0);
        game.tap(585, 905);
        assertEquals(settings.labelAtlas.findRegion("off").getU(), settings.soundButton.getU(), 0);
        assertFalse(prefs.getBoolean("MusicOnOff", true));
        assertFalse(music.isPlaying());
        assertEquals(clicked + 1, clicks.size);
        Vibrator vibrator = game.launcher.getSystemService(Vibrator.class);
        // The switch also vibrates for 50 ms, read back from Robolectric's shadow vibrator.
        assertEquals(50, shadowOf(vibrator).getMilliseconds());
        game.tap(585, 905);
        assertEquals(settings.labelAtlas.findRegion("on").getU(), settings.soundButton.getU(), 0);
        assertTrue(prefs.getBoolean("MusicOnOff", false));
        assertTrue(music.isPlaying());
    }

    @Test
    public void theInGameMenuShowsTheScoreAndResumeAndBackCloseIt() throws Exception {
        GameDriver game = GameDriver.launch();
        GameMenuScreen table = toSeatOnesTurn(game);
        openInGameMenu(game, table);
        game.tap(240, 598); // Score
        assertFalse(table.showOverlay);
        assertTrue(table.showScoreBoard);
        // A round starts at 5 games for each team.
        assertEquals("5", table.scoreBoard.scoreTextA);
        assertEquals("5", table.scoreBoard.scoreTextB);
        openInGameMenu(game, table);
        game.tap(240, 298); // Resume
        assertFalse(table.showOverlay);
        // Resume must re-enable seat 1's hand, not only close the overlay.
        assertTrue(table.player1HandView.enabled);
        openInGameMenu(game, table);
        game.key(KeyEvent.KEYCODE_BACK);
        assertFalse(table.showOverlay);
    }

    @Test
    public void quitRoundGivesTheRoundToTheOpponents() throws Exception {
        GameDriver game = GameDriver.launch();
        GameMenuScreen table = toSeatOnesTurn(game);
        openInGameMenu(game, table);
        game.tap(550, 598); // Quit Round
        assertEquals(0, table.teamAPoints);
        // Quitting gives the round's points to team B and takes games from team A once the result
        // shows.
        assertTrue(table.teamBPoints > 0);
        game.until(() -> table.showKunukkuView, 10, "the round result");
        assertTrue(table.teamAGames < 5);
        assertTrue(table.teamBGames > 5);
    }

    @Test
    public void theInGameSettingsSlideIntoPlaceTakeADelayAndSaveBackToPlay() throws Exception {
        GameDriver game = GameDriver.launch();
        GameMenuScreen table = toSeatOnesTurn(game);
        game.tap(747, 1092); // the settings icon
        SettingsScreen2 settings = table.settingsScreen2;
        assertTrue(table.showOverlayAlt);
        game.until(() -> settings.inputEnabled, 2, "the settings' slide-in");
        // Positions after the slide-in has finished, which is why the wait for inputEnabled comes
        // first.
        assertEquals(25, settings.backdrop.getX(), 0);
        assertEquals(108, settings.backdrop.getY(), 0);
        assertEquals(260, settings.saveButton.getY(), 0);
        enterDelay(game, 480, 705, "200");
        assertEquals("300", settings.biddingDelayText);
        game.advance(0.1f);
        assertEquals("200", settings.biddingDelayText);
        game.tap(545, 310); // Save
        // Save applies the new delay to GameSettings at once and returns to play with seat 1's
        // hand enabled.
        assertEquals(200, (int) GameSettings.getBiddingDelay());
        assertFalse(table.showOverlay);
        assertTrue(table.player1HandView.enabled);
        game.tap(747, 1092);
        game.until(() -> table.settingsScreen2.inputEnabled, 2, "the settings' slide-in");
        game.key(KeyEvent.KEYCODE_BACK);
        assertFalse(table.showOverlay);
    }

    @Test
    public void backOnTheTableAsksAndNoStays() throws Exception {
        GameDriver game = toMenu();
        game.tap(400, 610); // New Game
        Object table = game.screen();
        game.advance(2);
        // BACK is held across frames so the table's per-frame polling sees it and opens the quit
        // dialog.
        holdBack(game);
        Dialog endGame = ShadowDialog.getLatestDialog();
        assertTrue(endGame.isShowing());
        endGame.findViewById(R.id.btn_no).performClick();
        game.advance(0.1f);
        assertFalse(endGame.isShowing());
        // The same screen object remains, so No neither rebuilt nor left the table.
        assertSame(table, game.screen());
    }

    @Test
    public void pauseSavesTheRoundAndResumeGoesOn() throws Exception {
        GameDriver game = toMenu();
        game.tap(400, 610); // New Game
        GameMenuScreen table = (GameMenuScreen) game.screen();
        game.advance(7); // dealt; seat 1's bidding popup opens at about 10 s
        // Pausing writes the round; seat 1's four cards and the active flag are read back from the
        // stored state.
        game.controller.pause();
        GameState saved = new StateManager().load().state;
        assertEquals(4, saved.player1Cards.size);
        assertEquals(names(table.player1Cards), names(saved.player1Cards));
        assertTrue(saved.active);
        game.controller.resume();
        // Resume continues the same round up to seat 1's bidding popup.
        game.until(() -> table.bidPopup != null, 15, "seat 1's bidding popup");
    }

    @Test
    public void pausingTwiceSavesTheBidCardOnce() {
        GameDriver game = GameDriver.launch();
        RoundTest.playToFirstLead(game);
        game.controller.pause();
        game.controller.resume();
        game.controller.pause();
        GameState saved = new StateManager().load().state;
        // The second pause must replace the saved bid card, not append a second copy, so exactly
        // one entry remains.
        assertEquals(1, saved.thuruppuSelect.size);
        assertEquals("jack_spades", saved.thuruppuSelect.get(0).name);
    }

    @Test
    public void newGameClearsTheSavedRound() throws Exception {
        GameDriver game = toMenu();
        game.tap(400, 610); // New Game
        game.advance(7);
        game.controller.pause();
        game.controller.resume();
        // Confirms a round was saved, so the later asserts show New Game really cleared it.
        assertEquals(4, new StateManager().load().state.player1Cards.size);
        holdBack(game);
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_yes).performClick();
        game.advance(1);
        waitForMenu(game);
        game.tap(400, 610); // New Game
        GameState saved = new StateManager().load().state;
        assertFalse(saved.active);
        // After New Game, the saved round is inactive and empty.
        assertEquals(0, saved.player1Cards.size);
    }

    private static GameDriver toMenu() {
        GameDriver game = GameDriver.launch();
        waitForMenu(game);
        return game;
    }

    private static void waitForMenu(GameDriver game) {
        game.until(() -> game.screen() instanceof MenuScreen && ((MenuScreen) game.screen()).inputEnabled, 30, "the main menu");
    }

    private static SettingsScreen3 openSettings(GameDriver game) throws InterruptedException {
        // The cast assumes this tap switches to SettingsScreen3 at once; the wait that follows
        // lets its slide-in finish before any tap.
        game.tap(400, 300); // Settings
        SettingsScreen3 settings = (SettingsScreen3) game.screen();
        game.until(() -> settings.inputEnabled, 2, "the settings' slide-in");
        return settings;
    }

    /** Taps a delay box, types the value into the launcher's delay dialog and presses OK. */
    private static Dialog enterDelay(GameDriver game, float x, float y, String value) throws InterruptedException {
        // Returns the dialog so callers can check its title; OK is clicked without waiting a
        // frame.
        game.tap(x, y);
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.et_delay_value)).setText(value);
        dialog.findViewById(R.id.tv_ok).performClick();
        return dialog;
    }

    /** Plays the bidding from New Game as seat 1 (the first card and the lowest bid offered) until seat 1 may play. */
    private static GameMenuScreen toSeatOnesTurn(GameDriver game) throws InterruptedException {
        waitForMenu(game);
        game.tap(400, 610); // New Game
        GameMenuScreen table = (GameMenuScreen) game.screen();
        Object answered = null;
        // Polls every half second for up to 120 seconds, which is 240 rounds, then gives up with
        // an AssertionError.
        for (float waited = 0; waited < 120; waited += 0.5f) {
            if (table.player1HandView != null && table.player1HandView.enabled) {
                return table;
            }
            BiddingScreen popup = table.bidPopup;
            // answered holds the last popup handled, so each popup instance is answered only once
            // however long it stays open.
            if (table.showPopupScreen && popup != null && popup != answered) {
                answered = popup;
                // Waits a second so that the popup's controls take taps.
                game.advance(1);
                int chip = 0;
                // Picks the first active chip, the lowest bid offered. If no chip is active, get()
                // runs past the end and throws.
                while (!popup.bidOptions.get(chip).isActive) {
                    chip++;
                }
                // Taps the popup's first card before choosing the chip and Done.
                game.tap(130, 950);
                game.tap(CHIP_X[chip % 5], CHIP_Y[chip / 5]);
                game.tap(400, 160); // Done
            }
            game.advance(0.5f);
        }
        throw new AssertionError("seat 1's turn to play not reached");
    }

    private static void openInGameMenu(GameDriver game, GameMenuScreen table) throws InterruptedException {
        game.tap(57, 1092); // the menu icon
        SettingsScreen menu = table.settings;
        assertNotNull(menu);
        assertTrue(table.showOverlay);
        // Taps are accepted only once buttonsEnabled is set after the slide-in.
        game.until(() -> menu.buttonsEnabled, 2, "the menu's slide-in");
    }

    /** Holds BACK across frames, as a finger does; the play screen polls the key each frame. */
    private static void holdBack(GameDriver game) {
        game.launcher.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        game.advance(0.1f);
        // The half second after release gives the screen frames to handle the key before the
        // caller looks for the dialog.
        game.launcher.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        game.advance(0.5f);
    }

    private static List<String> names(Iterable<Card> cards) {
        List<String> names = new ArrayList<>();
        for (Card card : cards) {
            names.add(card.name);
        }
        return names;
    }

}

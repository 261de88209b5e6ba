/*
 * Every test launches the real activity through GameDriver and reaches the state it needs by
 * tapping design coordinates or by calling the launcher and its game root. It then checks the
 * Android-side effects through Robolectric shadows: dialogs, the help web view, started intents,
 * toasts, the wake lock and the banner's visibility. toMenu waits until the main menu accepts
 * input, which each menu test needs before its first tap can land.
 */
package com.cyveto.games.twentyeight;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.preference.PreferenceManager;
import android.provider.Settings;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import app.game.screen.GameMenuScreen;
import app.game.screen.MenuScreen;
import app.launcher.GameScreen;

import com.badlogic.gdx.backends.android.AndroidMusic;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPowerManager;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

/** The launcher's jobs: the start to the main menu, help, exit, the Android dialogs, wake lock, ads. */
@RunWith(RobolectricTestRunner.class)
public class LauncherTest {
    private static final String HELP_PAGE = "file:///android_asset/file_help/help_design.html";

    /** The README's start command: prints each screen (at its game time) until the main menu takes input. */
    @Test
    public void startsThroughTheSplashToTheMainMenu() {
        GameDriver game = GameDriver.launch();
        // One-element arrays let the lambda keep state across checks. until checks once per 0.1 s,
        // so tenths counts game time; 23 prints as 2.3 s.
        Object[] shown = {null};
        int[] tenths = {0};
        game.until(() -> {
            if (game.screen() != shown[0]) {
                shown[0] = game.screen();
                System.out.println(tenths[0] / 10 + "." + tenths[0] % 10 + " s: " + shown[0].getClass().getSimpleName());
            }
            tenths[0]++;
            return menuTakesInput(game);
        }, 30, "the main menu");
        GameScreen root = game.launcher.gameRoot;
        // SplashDelayTask swapped the music for the number sound; SplashEndTask swapped them back.
        assertFalse(((AndroidMusic) root.numberSound).player.isPlaying());
        assertTrue(((AndroidMusic) root.backgroundMusic).player.isPlaying());
        // The banner stays hidden on the main menu.
        assertEquals(View.GONE, game.launcher.adManager.bannerView.getVisibility());
    }

    @Test
    public void withMusicOffTheSplashPlaysNoSound() {
        // Written and committed before launch, so the launch itself reads music as off.
        RuntimeEnvironment.getApplication().getSharedPreferences("TwentyEight", 0).edit()
                .putBoolean("MusicOnOff", false).commit();
        GameDriver game = toMenu();
        assertNull(game.launcher.gameRoot.backgroundMusic);
        assertNull(game.launcher.gameRoot.numberSound);
    }

    @Test
    public void needHelpShowsTheAssetPageGoesBackAndSendsLinksThroughItsClient() throws Exception {
        GameDriver game = toMenu();
        game.tap(400, 460); // Need Help
        Dialog help = ShadowDialog.getLatestDialog();
        // The web view is held in a static field of AndroidLauncher, which is why the same
        // instance can be compared after the dialog reopens.
        WebView page = AndroidLauncher.webView;
        assertTrue(help.isShowing());
        assertEquals(HELP_PAGE, shadowOf(page).getLastLoadedUrl());
        // Opening the asset throws if the help page is not among the app's assets.
        game.launcher.getAssets().open("file_help/help_design.html").close();
        // A link on the page: the web view asks its client, which loads the video page instead.
        assertTrue(shadowOf(page).getWebViewClient().shouldOverrideUrlLoading(page, HELP_PAGE));
        // The client returns true, taking the link over, and loads inline data for the video
        // instead of the URL.
        assertTrue(shadowOf(page).getLastLoadData().data.contains("youtube.com/embed/"));
        // The two pages a real web view now holds in its history.
        shadowOf(page).pushEntryToHistory(HELP_PAGE);
        shadowOf(page).pushEntryToHistory("data:text/html");
        // BACK on the page goes back to the help page; BACK on the dialog then closes it.
        // Robolectric's web view passes keys to its absent browser engine, so the key goes to
        // the page's key listener as View.dispatchKeyEvent hands it on.
        View.OnKeyListener keys = ReflectionHelpers.getField(ReflectionHelpers.getField(page, "mListenerInfo"), "mOnKeyListener");
        assertTrue(keys.onKey(page, KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
        game.advance(0.1f);
        // After BACK the page is at the help page URL again, taken from the history pushed above.
        assertEquals(HELP_PAGE, page.getUrl());
        help.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        help.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        assertFalse(help.isShowing());
        game.tap(400, 460); // Need Help again
        // Reopening shows the same dialog and web view again, still on the help page.
        assertSame(help, ShadowDialog.getLatestDialog());
        assertTrue(help.isShowing());
        assertSame(page, AndroidLauncher.webView);
        assertEquals(HELP_PAGE, page.getUrl());
    }

    @Test
    public void exitAsksNoReturnsToTheMenuYesFinishes() throws Exception {
        GameDriver game = toMenu();
        MenuScreen menu = (MenuScreen) game.screen();
        game.tap(400, 160); // Exit
        assertTrue(menu.overlayOpen);
        // No closes the overlay and the menu stays; BACK then reopens the same confirmation that
        // the Exit button did.
        game.tap(584, 533); // No
        assertFalse(menu.overlayOpen);
        game.key(KeyEvent.KEYCODE_BACK);
        assertTrue(menu.overlayOpen);
        assertFalse(game.launcher.isFinishing());
        game.tap(234, 533); // Yes
        assertTrue(game.launcher.isFinishing());
    }

    @Test
    public void thePlayScreenHoldsTheWakeLockAndShowsTheBannerUntilItPauses() throws Exception {
        GameDriver game = toMenu();
        game.tap(400, 610); // New Game
        assertTrue(game.screen() instanceof GameMenuScreen);
        // The wake lock is held as soon as New Game shows the play screen, while the banner
        // appears only later, hence the wait.
        assertTrue(ShadowPowerManager.getLatestWakeLock().isHeld());
        game.until(() -> game.launcher.adManager.bannerView.getVisibility() == View.VISIBLE, 10, "the banner");
        // Pausing through the activity controller is what releases the lock.
        game.controller.pause();
        assertFalse(ShadowPowerManager.getLatestWakeLock().isHeld());
    }

    @Test
    public void theEndGameDialogNoStaysYesLeavesForTheMenu() throws Exception {
        GameDriver game = toMenu();
        game.tap(400, 610); // New Game
        Object table = game.screen();
        // Called directly, as the game does when it asks to leave; advancing runs the main looper
        // so the dialog shows.
        game.launcher.gameRoot.showEndGameDialog(); // the game asks to leave
        game.advance(0.1f);
        Dialog endGame = ShadowDialog.getLatestDialog();
        endGame.findViewById(R.id.btn_no).performClick();
        game.advance(0.1f);
        assertFalse(endGame.isShowing());
        // No leaves the table screen in place.
        assertSame(table, game.screen());
        game.launcher.gameRoot.showEndGameDialog();
        game.advance(0.1f);
        // The same dialog object is shown for the second request.
        assertTrue(endGame.isShowing());
        endGame.findViewById(R.id.btn_yes).performClick();
        game.advance(1);
        assertFalse(endGame.isShowing());
        assertTrue(game.screen() instanceof MenuScreen);
        // Leaving for the menu also drops the wake lock.
        assertFalse(ShadowPowerManager.getLatestWakeLock().isHeld());
    }

    @Test
    public void theDelayDialogHandsTheNumberOnAndFeedbackStartsAnEmailChooser() {
        GameDriver game = GameDriver.launch();
        game.advance(0.1f);
        List<String> entered = new ArrayList<>();
        // The listener records value and id together, so the test can check that id 7 comes back
        // unchanged.
        game.launcher.gameRoot.showDelayInput((value, id) -> entered.add(value + "/" + id), "Enter Bidding Delay", 7, "300");
        game.advance(0.1f);
        Dialog delay = ShadowDialog.getLatestDialog();
        EditText value = delay.findViewById(R.id.et_delay_value);
        assertEquals("Enter Bidding Delay", ((TextView) delay.findViewById(R.id.tv_delay_title)).getText().toString());
        assertEquals("300", value.getText().toString());
        // The cursor sits after the three digits of the preset text.
        assertEquals(3, value.getSelectionStart());
        value.setText("450");
        delay.findViewById(R.id.tv_ok).performClick();
        assertEquals(List.of("450/7"), entered);
        assertFalse(delay.isShowing());
        game.launcher.gameRoot.showDelayInput((v, id) -> entered.add(v + "/" + id), "Enter Playing Delay", 8, "200");
        game.advance(0.1f);
        Dialog again = ShadowDialog.getLatestDialog();
        assertEquals("200", ((EditText) again.findViewById(R.id.et_delay_value)).getText().toString());
        again.findViewById(R.id.tv_cancel).performClick();
        assertFalse(again.isShowing());
        // Cancel hands nothing to the listener, so only the first entry is recorded.
        assertEquals(1, entered.size());

        game.launcher.showFeedbackEmail(game.launcher.gameRoot);
        game.advance(0.1f);
        Intent chooser = shadowOf(game.launcher).getNextStartedActivity();
        // The chooser wraps the mail intent in EXTRA_INTENT; a SENDTO with a bare mailto: URI is
        // offered only to apps that handle mail.
        Intent mail = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertEquals("mailto:", mail.getDataString());
    }

    @Test
    public void toastInterstitialAndScreenOffTimeout() {
        GameDriver game = GameDriver.launch();
        game.launcher.showMessage("Please enter value between  120 sec and 600 sec");
        game.advance(0.1f);
        assertEquals("Please enter value between  120 sec and 600 sec", ShadowToast.getTextOfLatestToast());
        // Asking for an interstitial records InterstitialAdTime in the default preferences, even
        // though the ad itself reports that it is not loaded.
        game.launcher.loadInterstitialOrHideBanner(true);
        game.advance(0.1f);
        assertTrue(PreferenceManager.getDefaultSharedPreferences(game.launcher).contains("InterstitialAdTime"));
        assertFalse(game.launcher.adManager.interstitial.isLoaded());
        // With no SCREEN_OFF_TIMEOUT setting the method gives 0, and the stored 45000 ms reads
        // back as 45 seconds.
        assertEquals(0, game.launcher.getScreenOffTimeoutSeconds());
        Settings.System.putInt(game.launcher.getContentResolver(), Settings.System.SCREEN_OFF_TIMEOUT, 45000);
        assertEquals(45, game.launcher.getScreenOffTimeoutSeconds());
    }

    private static GameDriver toMenu() {
        GameDriver game = GameDriver.launch();
        game.until(() -> menuTakesInput(game), 30, "the main menu");
        return game;
    }

    private static boolean menuTakesInput(GameDriver game) {
        // The menu screen is shown before it takes input, so its type alone does not mean a tap
        // will land.
        return game.screen() instanceof MenuScreen && ((MenuScreen) game.screen()).inputEnabled;
    }

}

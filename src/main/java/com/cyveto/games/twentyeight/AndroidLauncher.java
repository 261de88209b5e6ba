/*
 * Android activity that hosts the libGDX game view with a bottom banner ad and answers the game's
 * GameListener calls. Each call stores any values it needs in fields and posts a numbered message
 * to LauncherHandler. On the UI thread the handler opens a managed dialog by id or changes the
 * ads, and onCreateDialog builds those dialogs from the stored fields. A full wake lock made in
 * onCreate is taken and let go on request. The back key is mapped onto the state of the current
 * menu screen instead of closing the activity.
 */
package com.cyveto.games.twentyeight;

import android.annotation.TargetApi;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.PowerManager;
import android.provider.Settings;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.launcher.AdManager;
import app.launcher.BackKeyListener;
import app.launcher.DialogCloseClickListener;
import app.launcher.DialogDismissClickListener;
import app.launcher.DialogDismissListener;
import app.launcher.DismissCallbackListener;
import app.launcher.ExitClickListener;
import app.launcher.GameScreen;
import app.launcher.YoutubeWebViewClient;
import app.launcher.NumberInputClickListener;
import app.launcher.SecondDialogDismissListener;
import app.launcher.ToastRunnable;
import app.listener.GameListener;
import app.listener.ScoreListener;
import app.game.screen.GameMenuScreen;
import app.state.GameState;

import com.badlogic.gdx.Screen;
import com.badlogic.gdx.backends.android.AndroidApplication;
import com.badlogic.gdx.backends.android.AndroidApplicationConfiguration;
import com.crashlytics.android.Crashlytics;
import com.google.android.gms.ads.MobileAds;

import io.fabric.sdk.android.Fabric;

import java.lang.ref.WeakReference;

public class AndroidLauncher
        extends AndroidApplication
        implements GameListener {

    /**
     * Replaced by each show call with the GameScreen passed in; onBackPressed reads it to find the
     * current screen.
     */
    public GameScreen gameRoot;
    /**
     * Listener, title, id and starting text for the delay dialog, written by showDelayInputDialog
     * and read when dialog 4 is built.
     */
    public ScoreListener pendingDelayRequest;
    public String delayTitle = "";
    public int delayRequestId = 0;
    public String delayValue;
    /**
     * Static so LauncherHandler can reach it; null until the help dialog is first built, which is
     * why message 0 checks it.
     */
    public static WebView webView;
    /**
     * Both are set only in onCreateDialog, so endGameDialog is null until the first end game
     * request.
     */
    public Dialog endGameDialog, helpDialog;
    public PowerManager.WakeLock wakeLock;
    public AdManager adManager;
    /**
     * Static, set in onCreate to the launcher created most recently; message 4 passes it to the ad
     * manager.
     */
    public static Activity activity;

    /**
     * Handler that shows dialogs and updates the banner and interstitial ads
     * on the UI thread.
     */
    private class LauncherHandler
            extends Handler {

        /**
         * Read with get() on each message; each case that uses the launcher skips its work when
         * get() returns null.
         */
        private final WeakReference<AndroidLauncher> activityRef;

        /**
         * Constructor for this class
         *
         * @param launcher Main class activity
         */
        public LauncherHandler(AndroidLauncher launcher) {
            this.activityRef = new WeakReference<AndroidLauncher>(launcher);
        }

        @Override
        public void handleMessage(Message message) {
            AndroidLauncher launcher = activityRef.get();
            // Codes: 0 opens the help dialog (id 1), 1 the feedback email (id 2), 5 the end game
            // dialog (id 3) and 6 the delay dialog (id 4); 2 hides the banner, 3 shows it and 4
            // loads an interstitial.
            switch (message.what) {
                case 0:
                    if (launcher != null) {
                        // showDialog builds a dialog through onCreateDialog only the first time
                        // for an id and reuses it after, so the help and end game dialogs keep
                        // their first setup.
                        launcher.showDialog(1);
                    }
                    // Runs even when the launcher is gone, since webView is static; on the first
                    // help request onCreateDialog has just set it inside showDialog.
                    if (webView != null) {
                        webView.goBack();
                    }
                    break;
                case 1:
                    if (launcher != null) {
                        launcher.showDialog(2);
                    }
                    break;
                case 2:
                    if (launcher != null) {
                        AndroidLauncher.getAdManager(launcher).bannerView.setVisibility(View.GONE);
                    }
                    break;
                case 3:
                    if (launcher != null) {
                        AndroidLauncher.getAdManager(launcher).bannerView.setVisibility(View.VISIBLE);
                    }
                    break;
                case 4:
                    if (launcher != null) {
                        AndroidLauncher.getAdManager(launcher).loadInterstitial(activity);
                    }
                    break;
                case 5:
                    if (launcher != null) {
                        launcher.showDialog(3);
                    }
                    break;
                case 6:
                    if (launcher != null) {
                        // Removing the cached dialog first makes showDialog call onCreateDialog
                        // again instead of reusing the old one.
                        launcher.removeDialog(4);
                        launcher.showDialog(4);
                    }
                    break;
            }
        }

    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed is never called, so back never closes the activity. It acts only on
        // a GameMenuScreen: it closes an open popup, else flags a shown warning, else opens the
        // end game dialog unless showKunukkuView is set.
        GameScreen game = this.gameRoot;
        if (game != null) {
            Screen screen = game.getScreen();
            if (screen instanceof GameMenuScreen) {
                GameMenuScreen playScreen = (GameMenuScreen) screen;
                if (playScreen.showPopupScreen) {
                    playScreen.showPopupScreen = false;
                } else if (playScreen.showWarning) {
                    // Only raises the flag; the code that reads GameState.backPressed handles it
                    // later.
                    GameState.backPressed = true;
                } else if (!playScreen.showKunukkuView) {
                    game.showEndGameDialog();
                }
            }
        }
    }

    @Override
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Fabric.with(this, new Crashlytics());
        RelativeLayout relativeView = new RelativeLayout(this);
        activity = this;
        // requestWindowFeature must come before setContentView, which is why the content view is
        // set last.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        MobileAds.initialize(this, getString(R.string.admob_app_id));
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);
        final PowerManager pm = (PowerManager) getSystemService(Context.POWER_SERVICE);
        // Acquired in acquireWakeLock() and released in releaseWakeLock().
        this.wakeLock = pm.newWakeLock(PowerManager.FULL_WAKE_LOCK, "28GAME::PLAYSCREEN");
        AndroidApplicationConfiguration config = new AndroidApplicationConfiguration();
        config.useAccelerometer = false;
        config.useCompass = false;
        gameRoot = new GameScreen(this);
        // initializeForView builds the libGDX view for gameRoot without making it the content
        // view, so it can go into relativeView first, with the banner added on top.
        View gameView = initializeForView(this.gameRoot, config);
        adManager = new AdManager();
        relativeView.addView(gameView);
        // WRAP_CONTENT for both sides; the rules pin the banner to the bottom centre.
        RelativeLayout.LayoutParams adParms = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        adParms.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        adParms.addRule(RelativeLayout.CENTER_HORIZONTAL);
        adManager.showBanner(this, relativeView, adParms);
        // The show, banner and message methods below send through handler, so they rely on this
        // assignment having run.
        this.handler = new LauncherHandler(this);
        setContentView(relativeView);
    }

    @Override
    public Dialog onCreateDialog(int id) {

        // Only ids 1, 3 and 4 yield a Dialog. Id 2 starts an email chooser and returns null, so
        // Activity caches nothing for it and each feedback request starts the chooser again;
        // unknown ids also return null.
        switch (id) {

            case 1:
                helpDialog = new Dialog(AndroidLauncher.this);
                helpDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                helpDialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
                helpDialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
                helpDialog.setContentView(R.layout.custom_webview_dialog);
                helpDialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
                helpDialog.setCanceledOnTouchOutside(false);
                webView = (WebView) helpDialog.findViewById(R.id.webView_help);
                // The dialog is shown before the WebView is set up, so the page load and settings
                // below apply to a dialog already on screen.
                helpDialog.show();
                webView.setBackgroundColor(Color.TRANSPARENT);
                webView.loadUrl("file:///android_asset/file_help/help_design.html");
                webView.setWebViewClient(new YoutubeWebViewClient(this));
                webView.setVerticalScrollBarEnabled(false);
                webView.getSettings();
                webView.canGoBack();
                webView.getSettings().setPluginState(WebSettings.PluginState.ON);
                webView.getSettings().setJavaScriptEnabled(true);
                webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
                webView.setBackgroundColor(Color.argb(1, 0, 0, 0));
                webView.setOnKeyListener(new BackKeyListener(this));
                helpDialog.setOnDismissListener(new SecondDialogDismissListener(this));
                return helpDialog;

            case 3:
                endGameDialog = new Dialog(AndroidLauncher.this);
                endGameDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                endGameDialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
                endGameDialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
                endGameDialog.setContentView(R.layout.show_end_game_dialog);
                endGameDialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
                // setCanceledOnTouchOutside(false) keeps the dialog open when the user taps
                // outside it, while the back key can still cancel it.
                endGameDialog.setCanceledOnTouchOutside(false);
                Button btnNo = (Button) endGameDialog.findViewById(R.id.btn_no);
                Button btnYes = (Button) endGameDialog.findViewById(R.id.btn_yes);
                btnNo.setOnClickListener(new DialogCloseClickListener(this));
                btnYes.setOnClickListener(new ExitClickListener(this));
                endGameDialog.setOnDismissListener(new DismissCallbackListener(this));
                return endGameDialog;

            case 4:
                // Copied at creation; message 6 removes and rebuilds this dialog, so each opening
                // reads the values showDelayInputDialog stored last.
                final ScoreListener listener = pendingDelayRequest;
                final String title = delayTitle;
                final int requestId = delayRequestId;
                final Dialog delayInputDialog = new Dialog(AndroidLauncher.this);
                delayInputDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                delayInputDialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
                delayInputDialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
                delayInputDialog.setContentView(R.layout.game_delay_dialog);
                delayInputDialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
                delayInputDialog.setCanceledOnTouchOutside(false);
                final TextView txtTitle = (TextView) delayInputDialog.findViewById(R.id.tv_delay_title);
                final TextView txtCancel = (TextView) delayInputDialog.findViewById(R.id.tv_cancel);
                final TextView txtOk = (TextView) delayInputDialog.findViewById(R.id.tv_ok);
                final EditText txtDelayValue = (EditText) delayInputDialog.findViewById(R.id.et_delay_value);
                // delayValue must be non-null here, since its length puts the cursor at the end:
                // for "15" the selection goes to 2.
                txtDelayValue.setText(this.delayValue);
                txtTitle.setText(title);
                txtDelayValue.setSelection(this.delayValue.length());
                txtCancel.setOnClickListener(new DialogDismissClickListener(this, delayInputDialog));
                // The OK listener gets the local copies taken above, so a later
                // showDelayInputDialog cannot change this dialog's listener or id.
                txtOk.setOnClickListener(new NumberInputClickListener(this, txtDelayValue, listener, requestId, delayInputDialog));
                delayInputDialog.setOnDismissListener(new DialogDismissListener(this));
                return delayInputDialog;

            case 2:
                // ACTION_SENDTO with a bare mailto: URI limits the chooser to email apps; the
                // recipient, subject and body go in as extras.
                Intent sendIntent = new Intent(Intent.ACTION_SENDTO);
                sendIntent.setData(Uri.parse("mailto:"));
                sendIntent.putExtra(Intent.EXTRA_EMAIL, new String[]{"itsupport@company.example"});
                sendIntent.putExtra(Intent.EXTRA_SUBJECT, "28 card game ");
                sendIntent.putExtra(Intent.EXTRA_TEXT, "Write your query here");
                AndroidLauncher.this.startActivity(Intent.createChooser(sendIntent, "Choose an Email client :"));
                return null;
        }
        return null;
    }

    /**
     * Static accessors that take the launcher explicitly; LauncherHandler reaches the ad manager
     * through getAdManager.
     */
    public static Dialog getEndGameDialog(AndroidLauncher launcher) {
        return launcher.endGameDialog;
    }

    public static GameScreen getGameRoot(AndroidLauncher launcher) {
        return launcher.gameRoot;
    }

    public static AdManager getAdManager(AndroidLauncher launcher) {
        return launcher.adManager;
    }

    @Override
    public void showFeedbackEmail(GameScreen game) {
        // The handler acts later, when the UI thread's looper reaches the message, while gameRoot
        // is replaced at once.
        this.handler.sendEmptyMessage(1);
        gameRoot = game;
    }

    @Override
    public void showEndGameDialog(GameScreen game) {
        this.handler.sendEmptyMessage(5);
        gameRoot = game;
    }

    @Override
    public void showHelpDialog(GameScreen game) {
        this.handler.sendEmptyMessage(0);
        gameRoot = game;
    }

    @Override
    public void showDelayInputDialog(GameScreen game, ScoreListener listener, final String title, int requestId,
                         String delayValue) {
        // Every field is written before the message is sent, so dialog 4, rebuilt when message 6
        // is handled, sees the values of this call.
        gameRoot = game;
        pendingDelayRequest = listener;
        delayTitle = title;
        delayRequestId = requestId;
        this.delayValue = delayValue;
        this.handler.sendEmptyMessage(6);
    }

    /**
     * Returns the screen-off timeout in seconds, or 0 if it is not set.
     */
    @Override
    public int getScreenOffTimeoutSeconds() {
        try {
            // The setting is in milliseconds and integer division truncates: 30000 gives 30 and
            // 1500 gives 1. A missing setting is logged and reported as 0.
            return Settings.System.getInt(getContentResolver(), Settings.System.SCREEN_OFF_TIMEOUT) / 1000;
        } catch (Settings.SettingNotFoundException ex) {
            ex.printStackTrace();
        }
        return 0;
    }

    @Override
    public void dismissEndGameDialog() {
        Dialog dialog = this.endGameDialog;
        // The null check covers the case where no end game dialog has been built yet, and
        // isShowing skips dismiss when the dialog is already closed.
        if (dialog != null && dialog.isShowing()) {
            this.endGameDialog.dismiss();
        }
    }

    /*
     * Shows or hides the banner ad.
     *
     * @param visible
     */

    @Override
    public void setVisible(boolean visible) {
        // true posts 3 to show the banner and false posts 2 to hide it; the view changes on the UI
        // thread.
        this.handler.sendEmptyMessage(visible ? 3 : 2);
    }

    @Override
    public void acquireWakeLock() {
        // Wake locks count references by default, so each call needs its own matching releaseWakeLock()
        // before the lock is let go.
        wakeLock.acquire();
    }

    @Override
    public void releaseWakeLock() {
        // isHeld guards against releasing a lock that is not held, since WakeLock.release throws
        // when under-locked.
        if (wakeLock.isHeld()) {
            wakeLock.release();
        }
    }

    /*
     * Loads the interstitial ad when true, hides the banner ad when false.
     */

    @Override
    public void loadInterstitialOrHideBanner(boolean loadInterstitial) {
        // true posts 4, which loads an interstitial through the ad manager with the static
        // activity; false posts 2, the same code that setVisible(false) uses to hide the banner.
        this.handler.sendEmptyMessage(loadInterstitial ? 4 : 2);
    }


    @Override
    public void showMessage(String msg) {
        // post queues the ToastRunnable on the handler's looper, so callers on other threads reach
        // the UI thread through it.
        handler.post(new ToastRunnable(this, msg));
    }
}

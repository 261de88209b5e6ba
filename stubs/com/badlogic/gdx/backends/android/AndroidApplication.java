/*
 * Drives the game without a GL surface, entirely on the main thread: initializeForView builds the
 * backend objects and publishes them through Gdx, frame() then reschedules itself on mainHandler,
 * and the Activity callbacks stop, restart or tear down that loop. libGDX's real backend instead
 * renders from a GLSurfaceView's own GL thread at the display's pace, and it runs pause and
 * dispose there too.
 */
package com.badlogic.gdx.backends.android;

import android.app.Activity;
import android.os.Build;
import android.os.Debug;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.util.Log;
import android.view.View;

import com.badlogic.gdx.Application;
import com.badlogic.gdx.ApplicationListener;
import com.badlogic.gdx.ApplicationLogger;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.LifecycleListener;
import com.badlogic.gdx.backends.headless.HeadlessApplicationConfiguration;
import com.badlogic.gdx.backends.headless.HeadlessNet;
import com.badlogic.gdx.utils.Clipboard;
import com.badlogic.gdx.utils.GdxNativesLoader;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for libGDX's AndroidApplication, the Activity the game's launcher extends. There is no
 * GPU here, so this is a plain backend that runs the game on the main thread: initializeForView
 * loads libGDX's natives (real Pixmap and PNG decoding), makes the graphics, input, files, audio
 * and GL stand-ins and the game View, installs them in com.badlogic.gdx.Gdx, and starts the game loop on the main Looper: create() and resize() once, then about 60 frames a
 * second, each running the runnables posted through postRunnable (from any thread) and then
 * render() with the frame's delta time, measured on SystemClock.uptimeMillis. A later change of
 * the View's size reaches resize(). Pausing the Activity stops the loop and reaches the lifecycle
 * listeners' and the game's pause(), resuming reaches their resume() and restarts it, and
 * destroying it reaches their dispose(). The game's own Handler lives in handler.
 */
public class AndroidApplication extends Activity implements Application {
    private static final String TAG = "AndroidApplication";
    private static final int FRAMES_PER_SECOND = 60;

    /**
     * This class never assigns handler, so it stays null unless other code sets it; libGDX's
     * AndroidApplication creates a Handler for it during initialization.
     */
    public Handler handler;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final Runnable frameTask = this::frame;
    private final List<Runnable> runnables = new ArrayList<>();
    private final List<LifecycleListener> lifecycleListeners = new ArrayList<>();

    private ApplicationListener listener;
    private GameView gameView;
    private AndroidGraphics graphicsStandIn;
    private AndroidInput inputStandIn;
    private AndroidAudio audioStandIn;
    private AndroidFiles filesStandIn;
    private AndroidGL20 glStandIn;
    private HeadlessNet net;
    private AndroidClipboard clipboard;
    private ApplicationLogger logger = new LogcatLogger();
    private int logLevel = LOG_INFO;

    private boolean created;
    private boolean running;
    private boolean disposed;
    private boolean firstResume = true;
    private boolean zeroDeltaNext;
    private long lastFrameMillis;
    private long framesScheduled;
    private int reportedWidth;
    private int reportedHeight;

    /**
     * config is never read here, whereas libGDX takes its GL, sensor and display settings from it;
     * the returned view is a plain GameView rather than a GLSurfaceView.
     */
    public View initializeForView(ApplicationListener listener, AndroidApplicationConfiguration config) {
        GdxNativesLoader.load();
        this.listener = listener;
        inputStandIn = new AndroidInput(this);
        gameView = new GameView(this, inputStandIn);
        glStandIn = new AndroidGL20();
        graphicsStandIn = new AndroidGraphics(gameView, glStandIn.gl20(), getResources().getDisplayMetrics());
        audioStandIn = new AndroidAudio(this);
        filesStandIn = new AndroidFiles(this);
        net = new HeadlessNet(new HeadlessApplicationConfiguration());
        clipboard = new AndroidClipboard(this);
        addLifecycleListener(audioStandIn);
        installGlobals();
        gameView.requestFocus();
        startFrames();
        return gameView;
    }

    private void installGlobals() {
        Gdx.app = this;
        Gdx.graphics = graphicsStandIn;
        Gdx.input = inputStandIn;
        Gdx.files = filesStandIn;
        Gdx.audio = audioStandIn;
        Gdx.net = net;
        Gdx.gl = glStandIn.gl20();
        Gdx.gl20 = glStandIn.gl20();
        Gdx.gl30 = null;
        Gdx.gl31 = null;
        Gdx.gl32 = null;
    }

    // ---- the game loop ----

    private void startFrames() {
        running = true;
        zeroDeltaNext = true;
        framesScheduled = 0;
        mainHandler.removeCallbacks(frameTask);
        mainHandler.post(frameTask);
    }

    private void stopFrames() {
        running = false;
        mainHandler.removeCallbacks(frameTask);
    }

    private void frame() {
        if (!running) {
            return;
        }
        long now = SystemClock.uptimeMillis();
        float delta = zeroDeltaNext ? 0f : (now - lastFrameMillis) / 1000f;
        zeroDeltaNext = false;
        lastFrameMillis = now;
        graphicsStandIn.frame(delta);

        int width = graphicsStandIn.getWidth();
        int height = graphicsStandIn.getHeight();
        if (!created) {
            created = true;
            listener.create();
            reportSize(width, height);
        } else if (width != reportedWidth || height != reportedHeight) {
            reportSize(width, height);
        }

        runPostedRunnables();
        if (!running) {
            return;
        }
        listener.render();
        inputStandIn.frameEnded();

        // 1000/60 ms apart on average: the delays run 16, 17, 17, 16, 17, 17, ...
        framesScheduled++;
        long delay = framesScheduled * 1000 / FRAMES_PER_SECOND - (framesScheduled - 1) * 1000 / FRAMES_PER_SECOND;
        mainHandler.postDelayed(frameTask, delay);
    }

    private void reportSize(int width, int height) {
        reportedWidth = width;
        reportedHeight = height;
        listener.resize(width, height);
    }

    private void runPostedRunnables() {
        Runnable[] due;
        synchronized (runnables) {
            due = runnables.toArray(new Runnable[0]);
            runnables.clear();
        }
        for (Runnable runnable : due) {
            try {
                runnable.run();
            } catch (Throwable failure) {
                error(TAG, "A posted runnable failed", failure);
            }
        }
    }

    private LifecycleListener[] lifecycleSnapshot() {
        synchronized (lifecycleListeners) {
            return lifecycleListeners.toArray(new LifecycleListener[0]);
        }
    }

    private void pauseGame() {
        stopFrames();
        for (LifecycleListener lifecycleListener : lifecycleSnapshot()) {
            lifecycleListener.pause();
        }
        if (created) {
            listener.pause();
        }
    }

    // ---- Activity lifecycle ----

    @Override
    protected void onPause() {
        if (listener != null && running) {
            pauseGame();
        }
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (listener == null || disposed) {
            return;
        }
        installGlobals();
        if (firstResume) {
            firstResume = false;
        } else if (!running) {
            for (LifecycleListener lifecycleListener : lifecycleSnapshot()) {
                lifecycleListener.resume();
            }
            if (created) {
                listener.resume();
            }
        }
        if (!running) {
            startFrames();
        }
    }

    @Override
    protected void onDestroy() {
        // Here dispose reaches the listeners only in onDestroy, while libGDX disposes them in
        // onPause once isFinishing() reports the Activity is closing.
        if (listener != null && !disposed) {
            if (running) {
                pauseGame();
            }
            disposed = true;
            for (LifecycleListener lifecycleListener : lifecycleSnapshot()) {
                lifecycleListener.dispose();
            }
            if (created) {
                listener.dispose();
            }
            synchronized (runnables) {
                runnables.clear();
            }
        }
        super.onDestroy();
    }

    // ---- Application ----

    @Override
    public ApplicationListener getApplicationListener() {
        return listener;
    }

    @Override
    public AndroidGraphics getGraphics() {
        return graphicsStandIn;
    }

    @Override
    public AndroidAudio getAudio() {
        return audioStandIn;
    }

    @Override
    public AndroidInput getInput() {
        return inputStandIn;
    }

    @Override
    public AndroidFiles getFiles() {
        return filesStandIn;
    }

    @Override
    public HeadlessNet getNet() {
        return net;
    }

    @Override
    public void log(String tag, String message) {
        if (logLevel >= LOG_INFO) {
            logger.log(tag, message);
        }
    }

    @Override
    public void log(String tag, String message, Throwable exception) {
        if (logLevel >= LOG_INFO) {
            logger.log(tag, message, exception);
        }
    }

    @Override
    public void error(String tag, String message) {
        if (logLevel >= LOG_ERROR) {
            logger.error(tag, message);
        }
    }

    @Override
    public void error(String tag, String message, Throwable exception) {
        if (logLevel >= LOG_ERROR) {
            logger.error(tag, message, exception);
        }
    }

    @Override
    public void debug(String tag, String message) {
        if (logLevel >= LOG_DEBUG) {
            logger.debug(tag, message);
        }
    }

    @Override
    public void debug(String tag, String message, Throwable exception) {
        if (logLevel >= LOG_DEBUG) {
            logger.debug(tag, message, exception);
        }
    }

    @Override
    public void setLogLevel(int logLevel) {
        this.logLevel = logLevel;
    }

    @Override
    public int getLogLevel() {
        return logLevel;
    }

    @Override
    public void setApplicationLogger(ApplicationLogger applicationLogger) {
        this.logger = applicationLogger;
    }

    @Override
    public ApplicationLogger getApplicationLogger() {
        return logger;
    }

    @Override
    public ApplicationType getType() {
        return ApplicationType.Android;
    }

    @Override
    public int getVersion() {
        return Build.VERSION.SDK_INT;
    }

    @Override
    public long getJavaHeap() {
        return Runtime.getRuntime().totalMemory() - Runtime.getRuntime().freeMemory();
    }

    @Override
    public long getNativeHeap() {
        return Debug.getNativeHeapAllocatedSize();
    }

    @Override
    public AndroidPreferences getPreferences(String name) {
        return new AndroidPreferences(getSharedPreferences(name, MODE_PRIVATE));
    }

    @Override
    public Clipboard getClipboard() {
        return clipboard;
    }

    @Override
    public void postRunnable(Runnable runnable) {
        synchronized (runnables) {
            runnables.add(runnable);
        }
    }

    @Override
    public void exit() {
        mainHandler.post(this::finish);
    }

    @Override
    public void addLifecycleListener(LifecycleListener lifecycleListener) {
        synchronized (lifecycleListeners) {
            lifecycleListeners.add(lifecycleListener);
        }
    }

    @Override
    public void removeLifecycleListener(LifecycleListener lifecycleListener) {
        synchronized (lifecycleListeners) {
            lifecycleListeners.remove(lifecycleListener);
        }
    }

    /** Writes the application's log to Android's log: info, error and debug priorities. */
    private static final class LogcatLogger implements ApplicationLogger {
        @Override
        public void log(String tag, String message) {
            Log.i(tag, message);
        }

        @Override
        public void log(String tag, String message, Throwable exception) {
            Log.i(tag, message, exception);
        }

        @Override
        public void error(String tag, String message) {
            Log.e(tag, message);
        }

        @Override
        public void error(String tag, String message, Throwable exception) {
            Log.e(tag, message, exception);
        }

        @Override
        public void debug(String tag, String message) {
            Log.d(tag, message);
        }

        @Override
        public void debug(String tag, String message, Throwable exception) {
            Log.d(tag, message, exception);
        }
    }
}

/*
 * Drives AndroidLauncher under Robolectric from tests: launch builds and sets up the activity, and
 * every other call ends in advance. advance moves libGDX's timers and then Robolectric's main
 * looper forward in 50 ms steps. Touches are scaled from the game's design space onto the game
 * view's current size and dispatched straight to it, while keys go to the activity. Each input
 * call then advances 0.1 s so the frame loop takes it in. Any throwable logged under the
 * AndroidApplication tag makes the next step fail the test.
 */
package com.cyveto.games.twentyeight;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.Timer;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.time.Duration;
import java.util.function.BooleanSupplier;

/**
 * Test helper: starts AndroidLauncher under Robolectric and drives the game as a player would:
 * game time runs forward through the backend's frame loop and the libGDX timers, touches go to the
 * game view in the game's 800 x 1280 design coordinates (y up), keys go to the activity.
 */
final class GameDriver {
    /**
     * Game time per step. A started step always completes, so advance(0.12f) covers 120 ms and
     * runs three steps, 150 ms, while advance(0.1f) runs exactly two.
     */
    private static final long STEP_MILLIS = 50;

    final ActivityController<AndroidLauncher> controller;
    final AndroidLauncher launcher;

    private GameDriver(ActivityController<AndroidLauncher> controller) {
        this.controller = controller;
        this.launcher = controller.get();
    }

    /** Starts the app; music is given a length (ten minutes) so Robolectric's media player can play it. */
    static GameDriver launch() {
        // The provider answers every data source with the same 600000 ms length. It must be set
        // before setup() takes the activity through create, start and resume.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(600000, 0));
        return new GameDriver(Robolectric.buildActivity(AndroidLauncher.class).setup());
    }

    /** The screen libGDX shows now. */
    Object screen() {
        return launcher.gameRoot.getScreen();
    }

    /** Runs the game for the given seconds, failing on any error a frame or a timer task logged. */
    void advance(float seconds) {
        for (long done = 0; done < seconds * 1000; done += STEP_MILLIS) {
            // Timers go first, so tasks they make due in this step are handed over before the
            // looper idles over the same 50 ms.
            bringTimersForward(STEP_MILLIS);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(STEP_MILLIS));
            // ShadowLog keeps every entry for the whole test, so once a logged throwable exists,
            // every later step throws on it again.
            for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("AndroidApplication")) {
                if (item.throwable != null) {
                    throw new AssertionError(item.msg, item.throwable);
                }
            }
        }
    }

    /** Runs the game until the condition holds, failing after the given seconds. */
    void until(BooleanSupplier condition, float maxSeconds, String what) {
        // The condition is checked before each 0.1 s run, so one that already holds costs no game
        // time. The float sum only roughly tracks the limit: maxSeconds 4 allows about forty runs
        // of 0.1 s.
        for (float waited = 0; !condition.getAsBoolean(); waited += 0.1f) {
            if (waited > maxSeconds) {
                throw new AssertionError("not reached in " + maxSeconds + " s: " + what);
            }
            advance(0.1f);
        }
    }

    /**
     * Taps the game at a point of its 800 x 1280 design space, once the game's guard against double
     * taps (TouchArea ignores a tap within 200 ms of real time of the last one) has passed.
     */
    void tap(float x, float y) {
        try {
            Thread.sleep(210);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
        touch(MotionEvent.ACTION_DOWN, x, y);
        touch(MotionEvent.ACTION_UP, x, y);
        advance(0.1f);
    }

    /** Drags on the game from one design point to another. */
    void drag(float fromX, float fromY, float toX, float toY) {
        touch(MotionEvent.ACTION_DOWN, fromX, fromY);
        // Ten moves at tenths of the path, so an x of 100 to 300 gives 120, 140 and so on, with
        // the last move landing exactly on the target.
        for (int i = 1; i <= 10; i++) {
            touch(MotionEvent.ACTION_MOVE, fromX + (toX - fromX) * i / 10, fromY + (toY - fromY) * i / 10);
        }
        try {
            Thread.sleep(300); // libGDX's DragAndDrop drops nothing held for less than 250 ms real time
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
        touch(MotionEvent.ACTION_UP, toX, toY);
        advance(0.1f);
    }

    /** Presses and releases a key on the activity. */
    void key(int keyCode) {
        launcher.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, keyCode));
        launcher.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, keyCode));
        advance(0.1f);
    }

    private void touch(int action, float x, float y) {
        View view = gameView();
        // Design space maps to view pixels with y flipped. On a 400 x 640 view, (400, 460) becomes
        // (200, 410), since (1280 - 460) * 640 / 1280 = 410.
        float screenX = x * view.getWidth() / 800f;
        float screenY = (1280f - y) * view.getHeight() / 1280f;
        long now = SystemClock.uptimeMillis();
        // Down time and event time are both now, and meta state is 0; the event goes back to the
        // pool once dispatch returns.
        MotionEvent event = MotionEvent.obtain(now, now, action, screenX, screenY, 0);
        view.dispatchTouchEvent(event);
        event.recycle();
        // Runs what the dispatch posted to the main thread before the next touch is sent.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private View gameView() {
        ViewGroup content = launcher.findViewById(android.R.id.content);
        // Assumes the content view's first child is a ViewGroup whose own first child takes the
        // game's touches; another layout breaks the cast or picks the wrong view.
        return ((ViewGroup) content.getChildAt(0)).getChildAt(0);
    }

    /**
     * libGDX's timers count real time on their own thread; game time here runs faster, so every
     * timer's tasks are brought forward by the game time that passes, and the due ones are handed
     * to the game loop at once.
     */
    @SuppressWarnings("unchecked")
    private static void bringTimersForward(long millis) {
        try {
            Field lockField = Timer.class.getDeclaredField("threadLock");
            Field threadField = Timer.class.getDeclaredField("thread");
            lockField.setAccessible(true);
            threadField.setAccessible(true);
            // Holds the same static lock that Timer uses for its thread, so the timer thread
            // cannot update the instances while they are shifted here.
            synchronized (lockField.get(null)) {
                Object thread = threadField.get(null);
                if (thread == null) {
                    // With no timer thread there are no instances to move, and the step only idles
                    // the looper.
                    return;
                }
                Field instancesField = thread.getClass().getDeclaredField("instances");
                instancesField.setAccessible(true);
                Method update = Timer.class.getDeclaredMethod("update", long.class, long.class);
                update.setAccessible(true);
                for (Timer timer : (Array<Timer>) instancesField.get(thread)) {
                    // A negative delay moves each task's due time earlier by one step. update,
                    // given the current millisecond clock, then runs the tasks that became due;
                    // its return value is not used.
                    timer.delay(-millis);
                    update.invoke(timer, System.nanoTime() / 1000000, Long.MAX_VALUE);
                }
            }
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }
}

/*
 * The game View's size and the display metrics are read at each call, not cached, so a new layout
 * shows at once. frame(delta) must run at the start of each frame for the delta time, the frame id
 * and the frames per second to move.
 */
package com.badlogic.gdx.backends.android;

import android.os.SystemClock;
import android.util.DisplayMetrics;
import android.view.View;

import com.badlogic.gdx.backends.headless.mock.graphics.MockGraphics;
import com.badlogic.gdx.graphics.GL20;

/**
 * Stand-in for libGDX's AndroidGraphics: the object behind com.badlogic.gdx.Gdx.graphics. The size
 * is the game
 * View's once it has been laid out (800x1280 before that), the delta time is the current frame's,
 * and the GL is the draw-nothing GL20 of AndroidGL20. The application starts each frame through
 * frame(delta). Display modes, monitors and cursors are the headless backend's.
 */
public class AndroidGraphics extends MockGraphics {
    /** Width reported while the game View has not been laid out yet. */
    static final int UNMEASURED_WIDTH = 800;

    /** Height reported while the game View has not been laid out yet. */
    static final int UNMEASURED_HEIGHT = 1280;

    private final View view;
    private final GL20 gl;
    private final DisplayMetrics metrics;

    private float deltaTime;
    private long frameId = -1;
    private long secondStartMillis = SystemClock.uptimeMillis();
    private int framesThisSecond;
    private int framesPerSecond;

    AndroidGraphics(View view, GL20 gl, DisplayMetrics metrics) {
        this.view = view;
        this.gl = gl;
        this.metrics = metrics;
    }

    /** Starts a frame whose delta time is the given number of seconds. */
    void frame(float delta) {
        deltaTime = delta;
        frameId++;
        long now = SystemClock.uptimeMillis();
        if (now - secondStartMillis >= 1000) {
            framesPerSecond = framesThisSecond;
            framesThisSecond = 0;
            secondStartMillis = now;
        }
        framesThisSecond++;
    }

    private boolean laidOut() {
        return view.getWidth() > 0 && view.getHeight() > 0;
    }

    @Override
    public int getWidth() {
        return laidOut() ? view.getWidth() : UNMEASURED_WIDTH;
    }

    @Override
    public int getHeight() {
        return laidOut() ? view.getHeight() : UNMEASURED_HEIGHT;
    }

    @Override
    public int getBackBufferWidth() {
        return getWidth();
    }

    @Override
    public int getBackBufferHeight() {
        return getHeight();
    }

    @Override
    public float getDeltaTime() {
        return deltaTime;
    }

    @Override
    public long getFrameId() {
        return frameId;
    }

    @Override
    public int getFramesPerSecond() {
        return framesPerSecond;
    }

    @Override
    public GL20 getGL20() {
        return gl;
    }

    @Override
    public float getPpiX() {
        return metrics.xdpi;
    }

    @Override
    public float getPpiY() {
        return metrics.ydpi;
    }

    @Override
    public float getPpcX() {
        return metrics.xdpi / 2.54f;
    }

    @Override
    public float getPpcY() {
        return metrics.ydpi / 2.54f;
    }

    @Override
    public float getDensity() {
        return metrics.density;
    }

    @Override
    public boolean isContinuousRendering() {
        // This is always true here, whatever setContinuousRendering was given, while libGDX's
        // AndroidGraphics reports the last setting.
        return true;
    }
}

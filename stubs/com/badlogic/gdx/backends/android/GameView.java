/*
 * Keys reach the input only while this View has focus, which it requests once attached. Every
 * touch is taken and reported as handled.
 */
package com.badlogic.gdx.backends.android;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;

/**
 * The game's View, standing in for the GLSurfaceView libGDX's Android backend makes: what
 * AndroidApplication.initializeForView(listener, config) returns. It draws nothing; its laid-out size is the game's screen size,
 * and it hands every touch and key to the input stand-in. It is focusable, so that it receives
 * keys; keys the input does not consume go on to the Activity.
 */
@SuppressLint("ViewConstructor")
public class GameView extends View {
    private final AndroidInput input;

    GameView(Context context, AndroidInput input) {
        super(context);
        this.input = input;
        setFocusable(true);
        setFocusableInTouchMode(true);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        requestFocus();
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        input.onTouch(event);
        return true;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return input.onKey(event) || super.onKeyDown(keyCode, event);
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        return input.onKey(event) || super.onKeyUp(keyCode, event);
    }
}

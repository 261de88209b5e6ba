/*
 * Touches and keys are processed at once on the main thread, in the order the View delivers them.
 * The key and touch state read through the getters is what the latest event left. frameEnded()
 * must run once per frame, or justTouched and isKeyJustPressed stay true.
 */
package com.badlogic.gdx.backends.android;

import android.content.Context;
import android.os.Build;
import android.os.VibrationEffect;
import android.os.Vibrator;
import android.view.KeyEvent;
import android.view.MotionEvent;

import com.badlogic.gdx.InputProcessor;
import com.badlogic.gdx.backends.headless.mock.input.MockInput;
import com.badlogic.gdx.utils.IntSet;

import java.util.Arrays;

/**
 * The input stand-in, standing in for libGDX's AndroidInput: the object behind
 * com.badlogic.gdx.Gdx.input. The game View (GameView) hands it every touch and key on the main
 * thread and it passes each straight on to the current input processor. As in the libGDX the game
 * was written for (before touchCancelled), a cancelled touch reaches it as a touch-up. Touch
 * coordinates are view pixels with y pointing down; each finger gets the lowest free pointer
 * index. It keeps the keys and fingers that are down and the keys to catch; a key is consumed (kept from the
 * Activity) only while it is being caught. Vibration goes through android.os.Vibrator. Sensors,
 * the on-screen keyboard and text input are the headless backend's (none).
 */
public class AndroidInput extends MockInput {
    /** How many fingers are tracked at once. */
    static final int NUM_TOUCHES = 20;

    private final Vibrator vibrator;
    private InputProcessor processor;

    private final boolean[] pressedKeys = new boolean[Keys.MAX_KEYCODE + 1];
    private final boolean[] justPressedKeys = new boolean[Keys.MAX_KEYCODE + 1];
    private int pressedKeyCount;
    private boolean keyJustPressed;
    private final IntSet keysToCatch = new IntSet();

    private final int[] realId = new int[NUM_TOUCHES];
    private final int[] touchX = new int[NUM_TOUCHES];
    private final int[] touchY = new int[NUM_TOUCHES];
    private final int[] deltaX = new int[NUM_TOUCHES];
    private final int[] deltaY = new int[NUM_TOUCHES];
    private final boolean[] touched = new boolean[NUM_TOUCHES];
    private final float[] pressure = new float[NUM_TOUCHES];
    private boolean justTouched;
    private long currentEventNanos;

    @SuppressWarnings("deprecation")
    AndroidInput(Context context) {
        this.vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
        Arrays.fill(realId, -1);
    }

    @Override
    public void setInputProcessor(InputProcessor processor) {
        this.processor = processor;
    }

    @Override
    public InputProcessor getInputProcessor() {
        return processor;
    }

    @SuppressWarnings("deprecation")
    @Override
    public void vibrate(int milliseconds) {
        if (vibrator == null || !vibrator.hasVibrator() || milliseconds <= 0) {
            return;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            vibrator.vibrate(VibrationEffect.createOneShot(milliseconds, VibrationEffect.DEFAULT_AMPLITUDE));
        } else {
            vibrator.vibrate(milliseconds);
        }
    }

    @Override
    public void vibrate(int milliseconds, boolean fallback) {
        vibrate(milliseconds);
    }

    // ---- keys ----

    @Override
    public boolean isKeyPressed(int key) {
        if (key == Keys.ANY_KEY) {
            return pressedKeyCount > 0;
        }
        return key >= 0 && key <= Keys.MAX_KEYCODE && pressedKeys[key];
    }

    @Override
    public boolean isKeyJustPressed(int key) {
        if (key == Keys.ANY_KEY) {
            return keyJustPressed;
        }
        return key >= 0 && key <= Keys.MAX_KEYCODE && justPressedKeys[key];
    }

    @Override
    public void setCatchKey(int keycode, boolean catchKey) {
        if (catchKey) {
            keysToCatch.add(keycode);
        } else {
            keysToCatch.remove(keycode);
        }
    }

    @Override
    public boolean isCatchKey(int keycode) {
        return keysToCatch.contains(keycode);
    }

    @Override
    public void setCatchBackKey(boolean catchBack) {
        setCatchKey(Keys.BACK, catchBack);
    }

    @Override
    public boolean isCatchBackKey() {
        return isCatchKey(Keys.BACK);
    }

    @Override
    public void setCatchMenuKey(boolean catchMenu) {
        setCatchKey(Keys.MENU, catchMenu);
    }

    @Override
    public boolean isCatchMenuKey() {
        return isCatchKey(Keys.MENU);
    }

    /**
     * Takes a key event from the game View: a press goes to keyDown, a release to keyUp then
     * keyTyped, a held key's repeats are dropped. Returns whether the key is consumed, which is
     * whether it is being caught; an unconsumed key goes on to the Activity.
     */
    boolean onKey(KeyEvent event) {
        int keyCode = event.getKeyCode();
        if (event.getAction() == KeyEvent.ACTION_DOWN && event.getRepeatCount() > 0) {
            return isCatchKey(keyCode);
        }
        if (keyCode < 0 || keyCode > Keys.MAX_KEYCODE) {
            return false;
        }
        currentEventNanos = event.getEventTime() * 1_000_000L;
        switch (event.getAction()) {
            case KeyEvent.ACTION_DOWN:
                if (!pressedKeys[keyCode]) {
                    pressedKeyCount++;
                    pressedKeys[keyCode] = true;
                }
                keyJustPressed = true;
                justPressedKeys[keyCode] = true;
                if (processor != null) {
                    processor.keyDown(keyCode);
                }
                break;
            case KeyEvent.ACTION_UP:
                if (pressedKeys[keyCode]) {
                    pressedKeyCount--;
                    pressedKeys[keyCode] = false;
                }
                if (processor != null) {
                    processor.keyUp(keyCode);
                    // The DEL key is passed on as its own unicode char here, while libGDX's
                    // AndroidInput sends '\b' for it.
                    processor.keyTyped((char) event.getUnicodeChar());
                }
                break;
            default:
                return false;
        }
        return isCatchKey(keyCode);
    }

    // ---- touches ----

    /** Takes a touch event from the game View and hands it to the processor. */
    void onTouch(MotionEvent event) {
        int action = event.getActionMasked();
        int pointerIndex = event.getActionIndex();
        int pointerId = event.getPointerId(pointerIndex);
        currentEventNanos = event.getEventTime() * 1_000_000L;
        switch (action) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_POINTER_DOWN: {
                int pointer = freePointer();
                if (pointer < 0) {
                    return;
                }
                int x = (int) event.getX(pointerIndex);
                int y = (int) event.getY(pointerIndex);
                realId[pointer] = pointerId;
                touchX[pointer] = x;
                touchY[pointer] = y;
                deltaX[pointer] = 0;
                deltaY[pointer] = 0;
                touched[pointer] = true;
                pressure[pointer] = event.getPressure(pointerIndex);
                justTouched = true;
                if (processor != null) {
                    processor.touchDown(x, y, pointer, Buttons.LEFT);
                }
                break;
            }
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_POINTER_UP:
            case MotionEvent.ACTION_OUTSIDE:
            case MotionEvent.ACTION_CANCEL: {
                int pointer = pointerFor(pointerId);
                if (pointer < 0) {
                    return;
                }
                int x = (int) event.getX(pointerIndex);
                int y = (int) event.getY(pointerIndex);
                lift(pointer, x, y);
                if (processor != null) {
                    processor.touchUp(x, y, pointer, Buttons.LEFT);
                }
                if (action == MotionEvent.ACTION_CANCEL) {
                    for (int i = 0; i < NUM_TOUCHES; i++) {
                        lift(i, touchX[i], touchY[i]);
                    }
                }
                break;
            }
            case MotionEvent.ACTION_MOVE:
                for (int i = 0; i < event.getPointerCount(); i++) {
                    int pointer = pointerFor(event.getPointerId(i));
                    if (pointer < 0) {
                        continue;
                    }
                    int x = (int) event.getX(i);
                    int y = (int) event.getY(i);
                    deltaX[pointer] = x - touchX[pointer];
                    deltaY[pointer] = y - touchY[pointer];
                    touchX[pointer] = x;
                    touchY[pointer] = y;
                    pressure[pointer] = event.getPressure(i);
                    if (processor != null) {
                        processor.touchDragged(x, y, pointer);
                    }
                }
                break;
            default:
                break;
        }
    }

    private void lift(int pointer, int x, int y) {
        realId[pointer] = -1;
        touchX[pointer] = x;
        touchY[pointer] = y;
        deltaX[pointer] = 0;
        deltaY[pointer] = 0;
        touched[pointer] = false;
        pressure[pointer] = 0;
    }

    private int freePointer() {
        for (int i = 0; i < NUM_TOUCHES; i++) {
            if (realId[i] == -1) {
                return i;
            }
        }
        return -1;
    }

    private int pointerFor(int androidPointerId) {
        for (int i = 0; i < NUM_TOUCHES; i++) {
            if (realId[i] == androidPointerId) {
                return i;
            }
        }
        return -1;
    }

    /** Ends a frame: what was "just" pressed or touched during it no longer is. */
    void frameEnded() {
        justTouched = false;
        if (keyJustPressed) {
            keyJustPressed = false;
            Arrays.fill(justPressedKeys, false);
        }
    }

    @Override
    public int getMaxPointers() {
        return NUM_TOUCHES;
    }

    @Override
    public int getX() {
        return touchX[0];
    }

    @Override
    public int getX(int pointer) {
        return touchX[pointer];
    }

    @Override
    public int getY() {
        return touchY[0];
    }

    @Override
    public int getY(int pointer) {
        return touchY[pointer];
    }

    @Override
    public int getDeltaX() {
        return deltaX[0];
    }

    @Override
    public int getDeltaX(int pointer) {
        return deltaX[pointer];
    }

    @Override
    public int getDeltaY() {
        return deltaY[0];
    }

    @Override
    public int getDeltaY(int pointer) {
        return deltaY[pointer];
    }

    @Override
    public boolean isTouched() {
        for (int i = 0; i < NUM_TOUCHES; i++) {
            if (touched[i]) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean isTouched(int pointer) {
        return touched[pointer];
    }

    @Override
    public boolean justTouched() {
        return justTouched;
    }

    @Override
    public boolean isButtonPressed(int button) {
        return button == Buttons.LEFT && isTouched();
    }

    @Override
    public float getPressure() {
        return pressure[0];
    }

    @Override
    public float getPressure(int pointer) {
        return pressure[pointer];
    }

    @Override
    public long getCurrentEventTime() {
        return currentEventNanos;
    }
}

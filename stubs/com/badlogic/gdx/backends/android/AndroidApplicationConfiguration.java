/*
 * Keeps only the two sensor switches of libGDX's many settings.
 */
package com.badlogic.gdx.backends.android;

/**
 * Stand-in for libGDX's AndroidApplicationConfiguration, the settings handed to
 * AndroidApplication.initializeForView(listener, config). This backend reads no
 * sensors, so the two sensor switches only record what the game asked for; the game turns both
 * off.
 */
public class AndroidApplicationConfiguration {
    public boolean useAccelerometer = true;

    public boolean useCompass = true;
}

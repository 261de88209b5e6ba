/*
 * The player must already be prepared when it is handed in. Only play, stop and the app's pause,
 * resume and release reach it. isPlaying, setVolume and setLooping are not forwarded to player
 * here, unlike libGDX's AndroidMusic, which passes them on.
 */
package com.badlogic.gdx.backends.android;

import android.media.MediaPlayer;
import android.util.Log;

import com.badlogic.gdx.backends.headless.mock.audio.MockMusic;

import java.io.IOException;

/**
 * Stand-in for libGDX's AndroidMusic: what the audio stand-in's newMusic returns. It owns a
 * prepared MediaPlayer (player), which the game also reads directly. Stopping leaves the player
 * unprepared; the next play prepares it again. The other Music methods are the headless
 * backend's silent ones.
 */
public class AndroidMusic extends MockMusic {
    private static final String TAG = "AndroidMusic";

    public MediaPlayer player;

    private boolean prepared = true;
    private boolean playingWhenPaused;

    AndroidMusic(MediaPlayer player) {
        this.player = player;
    }

    @Override
    public void play() {
        if (player == null) {
            return;
        }
        try {
            if (!prepared) {
                player.prepare();
                prepared = true;
            }
            player.start();
        } catch (IllegalStateException | IOException ex) {
            Log.e(TAG, "Could not play the music", ex);
        }
    }

    @Override
    public void stop() {
        if (player == null) {
            return;
        }
        player.stop();
        prepared = false;
    }

    /** Pauses the player when the app pauses, noting whether it was playing. */
    void pauseWithApp() {
        playingWhenPaused = false;
        if (player == null) {
            return;
        }
        try {
            if (player.isPlaying()) {
                player.pause();
                playingWhenPaused = true;
            }
        } catch (IllegalStateException ex) {
            Log.e(TAG, "Could not pause the music", ex);
        }
    }

    /** Starts the player again when the app resumes, if it was playing when the app paused. */
    void resumeWithApp() {
        if (playingWhenPaused) {
            playingWhenPaused = false;
            play();
        }
    }

    /** Releases the player (dispose); the music cannot play afterwards. */
    void release() {
        if (player == null) {
            return;
        }
        try {
            player.release();
        } finally {
            player = null;
        }
    }
}

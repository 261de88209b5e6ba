package d.b.a.b.a;

import android.media.MediaPlayer;
import android.util.Log;

import com.badlogic.gdx.backends.headless.mock.audio.MockMusic;

import java.io.IOException;

/**
 * Stand-in type: libGDX's com.badlogic.gdx.backends.android.AndroidMusic under its obfuscated
 * name; what the audio stand-in's a(file) (newMusic) returns. It owns a prepared MediaPlayer (b),
 * which the game also reads directly. Stopping leaves the player unprepared; the next play
 * prepares it again.
 */
public class t extends MockMusic {
    private static final String TAG = "AndroidMusic";

    /** player */
    public MediaPlayer b;

    private boolean prepared = true;
    private boolean playingWhenPaused;

    t(MediaPlayer player) {
        this.b = player;
    }

    /** play() */
    public void b() {
        if (b == null) {
            return;
        }
        try {
            if (!prepared) {
                b.prepare();
                prepared = true;
            }
            b.start();
        } catch (IllegalStateException | IOException ex) {
            Log.e(TAG, "Could not play the music", ex);
        }
    }

    /** stop() */
    public void c() {
        if (b == null) {
            return;
        }
        b.stop();
        prepared = false;
    }

    /** Pauses the player when the app pauses, noting whether it was playing. */
    void pauseWithApp() {
        playingWhenPaused = false;
        if (b == null) {
            return;
        }
        try {
            if (b.isPlaying()) {
                b.pause();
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
            b();
        }
    }

    /** Releases the player (dispose); the music cannot play afterwards. */
    void release() {
        if (b == null) {
            return;
        }
        try {
            b.release();
        } finally {
            b = null;
        }
    }
}

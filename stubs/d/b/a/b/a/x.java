package d.b.a.b.a;

import android.media.SoundPool;
import com.badlogic.gdx.utils.IntArray;

/**
 * Stand-in type: libGDX's com.badlogic.gdx.backends.android.AndroidSound under its obfuscated
 * name; what the audio stand-in's b(file) (newSound) returns. One sample loaded into the app's
 * SoundPool (a); c lists the streams it started, newest first, at most eight, so that the game
 * can stop them all.
 */
public class x {
    private static final int MAX_STREAMS = 8;

    /** soundPool */
    public SoundPool a;

    /** streamIds */
    public IntArray c = new IntArray(MAX_STREAMS);

    private final int soundId;

    x(SoundPool pool, int soundId) {
        this.a = pool;
        this.soundId = soundId;
    }

    /** play(): plays the sample once at full volume; the stream id, or -1 if none started */
    public long g() {
        if (c.size == MAX_STREAMS) {
            c.pop();
        }
        int streamId = a.play(soundId, 1f, 1f, 1, 0, 1f);
        if (streamId == 0) {
            return -1;
        }
        c.insert(0, streamId);
        return streamId;
    }
}

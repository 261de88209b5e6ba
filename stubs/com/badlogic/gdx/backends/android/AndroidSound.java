/*
 * Only play() reaches soundPool. stop(), play(volume) and the other overloads are not overridden,
 * unlike libGDX's AndroidSound, where they act on the sample and its streams.
 */
package com.badlogic.gdx.backends.android;

import android.media.SoundPool;

import com.badlogic.gdx.backends.headless.mock.audio.MockSound;
import com.badlogic.gdx.utils.IntArray;

/**
 * Stand-in for libGDX's AndroidSound: what the audio stand-in's newSound returns. One sample
 * loaded into the app's soundPool; streamIds lists the streams it started, newest first, at most
 * eight, so that the game can stop them all. The other Sound methods are the headless backend's
 * silent ones.
 */
public class AndroidSound extends MockSound {
    private static final int MAX_STREAMS = 8;

    public SoundPool soundPool;

    public IntArray streamIds = new IntArray(MAX_STREAMS);

    private final int soundId;

    AndroidSound(SoundPool pool, int soundId) {
        this.soundPool = pool;
        this.soundId = soundId;
    }

    /** Plays the sample once at full volume; the stream id, or -1 if none started. */
    @Override
    public long play() {
        if (streamIds.size == MAX_STREAMS) {
            streamIds.pop();
        }
        int streamId = soundPool.play(soundId, 1f, 1f, 1, 0, 1f);
        if (streamId == 0) {
            return -1;
        }
        streamIds.insert(0, streamId);
        return streamId;
    }
}

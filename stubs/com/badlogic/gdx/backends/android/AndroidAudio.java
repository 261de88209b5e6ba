/*
 * Loads game audio from assets or disk into MediaPlayer and SoundPool, and keeps every music in a
 * list so the app's pause, resume and dispose reach it. Any other Audio method falls to the
 * headless mock's silent versions, where libGDX's Android backend opens real audio devices and
 * recorders.
 */
package com.badlogic.gdx.backends.android;

import android.app.Activity;
import android.content.res.AssetFileDescriptor;
import android.content.res.AssetManager;
import android.media.AudioAttributes;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.SoundPool;

import com.badlogic.gdx.Files.FileType;
import com.badlogic.gdx.LifecycleListener;
import com.badlogic.gdx.backends.headless.mock.audio.MockAudio;
import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.utils.GdxRuntimeException;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for libGDX's AndroidAudio: the object behind com.badlogic.gdx.Gdx.audio. Music plays through one
 * MediaPlayer per piece, sounds through one shared SoundPool, both read straight from the asset
 * (aapt stores .mp3 uncompressed). As a lifecycle listener of the application it pauses playing
 * music and sounds when the app pauses, resumes them with it, and releases everything on dispose.
 * The other Audio methods are the headless backend's silent ones; the game plays through
 * newMusic and newSound.
 */
public class AndroidAudio extends MockAudio implements LifecycleListener {
    private static final int MAX_SIMULTANEOUS_SOUNDS = 16;

    private final AssetManager assets;
    private final SoundPool soundPool;
    private final List<AndroidMusic> musics = new ArrayList<>();

    AndroidAudio(Activity activity) {
        this.assets = activity.getAssets();
        AudioAttributes attributes = new AudioAttributes.Builder()
                .setUsage(AudioAttributes.USAGE_GAME)
                .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                .build();
        this.soundPool = new SoundPool.Builder()
                .setAudioAttributes(attributes)
                .setMaxStreams(MAX_SIMULTANEOUS_SOUNDS)
                .build();
        activity.setVolumeControlStream(AudioManager.STREAM_MUSIC);
    }

    @Override
    public AndroidMusic newMusic(FileHandle file) {
        MediaPlayer player = new MediaPlayer();
        player.setAudioAttributes(new AudioAttributes.Builder()
                .setUsage(AudioAttributes.USAGE_GAME)
                .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
                .build());
        try {
            if (file.type() == FileType.Internal) {
                try (AssetFileDescriptor descriptor = assets.openFd(file.path())) {
                    player.setDataSource(descriptor.getFileDescriptor(), descriptor.getStartOffset(),
                            descriptor.getLength());
                }
            } else {
                player.setDataSource(file.file().getPath());
            }
            player.prepare();
        } catch (Exception ex) {
            player.release();
            throw new GdxRuntimeException("Error loading audio file: " + file, ex);
        }
        AndroidMusic music = new AndroidMusic(player);
        synchronized (musics) {
            musics.add(music);
        }
        return music;
    }

    @Override
    public AndroidSound newSound(FileHandle file) {
        try {
            if (file.type() == FileType.Internal) {
                try (AssetFileDescriptor descriptor = assets.openFd(file.path())) {
                    return new AndroidSound(soundPool, soundPool.load(descriptor, 1));
                }
            }
            return new AndroidSound(soundPool, soundPool.load(file.file().getPath(), 1));
        } catch (Exception ex) {
            throw new GdxRuntimeException("Error loading audio file: " + file, ex);
        }
    }

    @Override
    public void pause() {
        synchronized (musics) {
            for (AndroidMusic music : musics) {
                music.pauseWithApp();
            }
        }
        soundPool.autoPause();
    }

    @Override
    public void resume() {
        synchronized (musics) {
            for (AndroidMusic music : musics) {
                music.resumeWithApp();
            }
        }
        soundPool.autoResume();
    }

    @Override
    public void dispose() {
        synchronized (musics) {
            for (AndroidMusic music : musics) {
                music.release();
            }
            musics.clear();
        }
        soundPool.release();
    }
}

/*
 * Every path and file type goes to a new AndroidFileHandle built from the same asset manager and
 * files directory. The external path is null when the app has no external files directory, and
 * then external storage reports unavailable.
 */
package com.badlogic.gdx.backends.android;

import android.content.Context;
import android.content.res.AssetManager;
import android.os.Environment;

import com.badlogic.gdx.Files;
import com.badlogic.gdx.files.FileHandle;

import java.io.File;

/**
 * Stand-in for libGDX's AndroidFiles: the object behind com.badlogic.gdx.Gdx.files. Internal files
 * are the
 * APK's assets, local files live in the app's files directory, external files in the app's own
 * external files directory. Every handle is an AndroidFileHandle.
 */
public class AndroidFiles implements Files {
    private final AssetManager assets;
    private final File localRoot;
    private final String localPath;
    private final String externalPath;

    AndroidFiles(Context context) {
        this.assets = context.getAssets();
        this.localRoot = context.getFilesDir();
        this.localPath = withSlash(localRoot.getAbsolutePath());
        File external = context.getExternalFilesDir(null);
        this.externalPath = external == null ? null : withSlash(external.getAbsolutePath());
    }

    private static String withSlash(String path) {
        return path.endsWith("/") ? path : path + "/";
    }

    @Override
    public FileHandle getFileHandle(String path, FileType type) {
        return new AndroidFileHandle(assets, localRoot, path, type);
    }

    @Override
    public FileHandle classpath(String path) {
        return getFileHandle(path, FileType.Classpath);
    }

    @Override
    public FileHandle internal(String path) {
        return getFileHandle(path, FileType.Internal);
    }

    @Override
    public FileHandle external(String path) {
        return getFileHandle(path, FileType.External);
    }

    @Override
    public FileHandle absolute(String path) {
        return getFileHandle(path, FileType.Absolute);
    }

    @Override
    public FileHandle local(String path) {
        return getFileHandle(path, FileType.Local);
    }

    @Override
    public String getExternalStoragePath() {
        return externalPath;
    }

    @Override
    public boolean isExternalStorageAvailable() {
        return externalPath != null && Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
    }

    @Override
    public String getLocalStoragePath() {
        return localPath;
    }

    @Override
    public boolean isLocalStorageAvailable() {
        return true;
    }
}

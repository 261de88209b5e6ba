/*
 * Maps libGDX file handles onto Android storage. Internal paths go through the AssetManager for
 * reading, mapping, existence and directory tests, length and listing. Local paths are resolved
 * against the root given to the constructor. Every other type falls through to FileHandle. child,
 * sibling and parent pass the same asset manager and root on, so derived handles keep this lookup.
 */
package com.badlogic.gdx.backends.android;

import android.content.res.AssetFileDescriptor;
import android.content.res.AssetManager;

import com.badlogic.gdx.Files.FileType;
import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.utils.GdxRuntimeException;
import com.badlogic.gdx.utils.StreamUtils;

import java.io.File;
import java.io.FileFilter;
import java.io.FileInputStream;
import java.io.FilenameFilter;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.channels.FileChannel;
import java.util.ArrayList;
import java.util.List;

/**
 * The file handle the Files stand-in (AndroidFiles) hands out, standing in for libGDX's AndroidFileHandle.
 * Internal files are the APK's assets, read through the Activity's AssetManager; local files live
 * under the app's files directory; other types behave as the real FileHandle does. parent(),
 * child() and sibling() stay handles of this class, so resource loaders that open neighbouring
 * files (a TextureAtlas page, a BitmapFont page) find them the same way.
 */
public class AndroidFileHandle extends FileHandle {
    /** The asset manager internal files are read through; null for other types. */
    private final AssetManager assets;

    /** The app's files directory, the root of local files. */
    private final File localRoot;

    AndroidFileHandle(AssetManager assets, File localRoot, String path, FileType type) {
        this(assets, localRoot, new File(path.replace('\\', '/')), type);
    }

    AndroidFileHandle(AssetManager assets, File localRoot, File file, FileType type) {
        super(file, type);
        this.assets = type == FileType.Internal ? assets : null;
        this.localRoot = localRoot;
    }

    private AndroidFileHandle handle(File path) {
        return new AndroidFileHandle(assets, localRoot, path, type);
    }

    private String assetPath() {
        return file.getPath().replace('\\', '/');
    }

    @Override
    public FileHandle child(String name) {
        name = name.replace('\\', '/');
        if (file.getPath().length() == 0) {
            return handle(new File(name));
        }
        return handle(new File(file, name));
    }

    @Override
    public FileHandle sibling(String name) {
        name = name.replace('\\', '/');
        if (file.getPath().length() == 0) {
            throw new GdxRuntimeException("Cannot get the sibling of the root.");
        }
        return handle(new File(file.getParent(), name));
    }

    @Override
    public FileHandle parent() {
        File parent = file.getParentFile();
        if (parent == null) {
            parent = type == FileType.Absolute ? new File("/") : new File("");
        }
        return handle(parent);
    }

    @Override
    public File file() {
        if (type == FileType.Local) {
            return new File(localRoot, file.getPath());
        }
        return super.file();
    }

    @Override
    public InputStream read() {
        if (type == FileType.Internal) {
            try {
                return assets.open(assetPath());
            } catch (IOException ex) {
                throw new GdxRuntimeException("Error reading file: " + file + " (" + type + ")", ex);
            }
        }
        return super.read();
    }

    @Override
    public ByteBuffer map(FileChannel.MapMode mode) {
        if (type != FileType.Internal) {
            return super.map(mode);
        }
        FileInputStream input = null;
        try {
            AssetFileDescriptor descriptor = assets.openFd(assetPath());
            input = new FileInputStream(descriptor.getFileDescriptor());
            ByteBuffer map = input.getChannel().map(mode, descriptor.getStartOffset(), descriptor.getDeclaredLength());
            map.order(ByteOrder.nativeOrder());
            return map;
        } catch (Exception ex) {
            throw new GdxRuntimeException("Error memory mapping file: " + this + " (" + type + ")", ex);
        } finally {
            StreamUtils.closeQuietly(input);
        }
    }

    @Override
    public boolean exists() {
        if (type != FileType.Internal) {
            return super.exists();
        }
        try {
            assets.open(assetPath()).close();
            return true;
        } catch (Exception notAFile) {
            return isDirectory();
        }
    }

    @Override
    public boolean isDirectory() {
        if (type != FileType.Internal) {
            return super.isDirectory();
        }
        try {
            return assets.list(assetPath()).length > 0;
        } catch (IOException ex) {
            return false;
        }
    }

    @Override
    public long length() {
        if (type == FileType.Internal) {
            // openFd only works on files aapt stored uncompressed; the rest are measured by reading.
            try (AssetFileDescriptor descriptor = assets.openFd(assetPath())) {
                return descriptor.getLength();
            } catch (IOException compressed) {
                // For compressed assets this takes InputStream.available() as the length, whereas
                // libGDX's FileHandle.length() counts the bytes by reading the whole stream.
                InputStream input = read();
                try {
                    return input.available();
                } catch (IOException ex) {
                    return 0;
                } finally {
                    StreamUtils.closeQuietly(input);
                }
            }
        }
        return super.length();
    }

    @Override
    public FileHandle[] list() {
        if (type != FileType.Internal) {
            return super.list();
        }
        List<FileHandle> children = new ArrayList<>();
        for (String name : assetNames()) {
            children.add(handle(new File(file, name)));
        }
        return children.toArray(new FileHandle[0]);
    }

    @Override
    public FileHandle[] list(FileFilter filter) {
        if (type != FileType.Internal) {
            return super.list(filter);
        }
        List<FileHandle> children = new ArrayList<>();
        for (String name : assetNames()) {
            FileHandle child = handle(new File(file, name));
            if (filter.accept(child.file())) {
                children.add(child);
            }
        }
        return children.toArray(new FileHandle[0]);
    }

    @Override
    public FileHandle[] list(FilenameFilter filter) {
        if (type != FileType.Internal) {
            return super.list(filter);
        }
        List<FileHandle> children = new ArrayList<>();
        for (String name : assetNames()) {
            if (filter.accept(file, name)) {
                children.add(handle(new File(file, name)));
            }
        }
        return children.toArray(new FileHandle[0]);
    }

    @Override
    public FileHandle[] list(String suffix) {
        if (type != FileType.Internal) {
            return super.list(suffix);
        }
        List<FileHandle> children = new ArrayList<>();
        for (String name : assetNames()) {
            if (name.endsWith(suffix)) {
                children.add(handle(new File(file, name)));
            }
        }
        return children.toArray(new FileHandle[0]);
    }

    private String[] assetNames() {
        try {
            return assets.list(assetPath());
        } catch (IOException ex) {
            throw new GdxRuntimeException("Error listing children: " + file + " (" + type + ")", ex);
        }
    }
}

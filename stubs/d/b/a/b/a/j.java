package d.b.a.b.a;

import android.content.Context;
import android.content.res.AssetManager;
import android.os.Environment;

import com.badlogic.gdx.Files;

import java.io.File;

/**
 * Stand-in type: libGDX's com.badlogic.gdx.backends.android.AndroidFiles under its obfuscated
 * name; the object behind a.a.a.a.c_2.e_3 and com.badlogic.gdx.Gdx.files. Internal files are the
 * APK's assets, local files live in the app's files directory, external files in the app's own
 * external files directory. Every handle is an AndroidFileHandle.
 */
public class j implements d.b.a.c_2, Files {
    private final AssetManager assets;
    private final File localRoot;
    private final String localPath;
    private final String externalPath;

    j(Context context) {
        this.assets = context.getAssets();
        this.localRoot = context.getFilesDir();
        this.localPath = withSlash(localRoot.getAbsolutePath());
        File external = context.getExternalFilesDir(null);
        this.externalPath = external == null ? null : withSlash(external.getAbsolutePath());
    }

    private static String withSlash(String path) {
        return path.endsWith("/") ? path : path + "/";
    }

    /** internal(String) */
    @Override
    public d.b.a.c.a_2 b(String path) {
        return internal(path);
    }

    /** local(String) */
    @Override
    public d.b.a.c.a_2 c(String path) {
        return local(path);
    }

    @Override
    public d.b.a.c.a_2 getFileHandle(String path, FileType type) {
        return new AndroidFileHandle(assets, localRoot, path, type);
    }

    @Override
    public d.b.a.c.a_2 classpath(String path) {
        return getFileHandle(path, FileType.Classpath);
    }

    @Override
    public d.b.a.c.a_2 internal(String path) {
        return getFileHandle(path, FileType.Internal);
    }

    @Override
    public d.b.a.c.a_2 external(String path) {
        return getFileHandle(path, FileType.External);
    }

    @Override
    public d.b.a.c.a_2 absolute(String path) {
        return getFileHandle(path, FileType.Absolute);
    }

    @Override
    public d.b.a.c.a_2 local(String path) {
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

package d.b.a.c;

import com.badlogic.gdx.Files;
import com.badlogic.gdx.files.FileHandle;

import java.io.File;
import java.io.Writer;

/**
 * Stand-in type: libGDX's com.badlogic.gdx.files.FileHandle under its obfuscated name. It extends
 * the real FileHandle, so real resource classes take it; a_5 and b are the file and its type.
 */
public class a_2 extends FileHandle {
    public File a_5;
    public Files.FileType b;

    public a_2(File file, Files.FileType type) {
        super(file, type);
        this.a_5 = file;
        this.b = type;
    }

    /** writer(boolean, String) */
    public Writer a(boolean append, String charset) {
        return writer(append, charset);
    }

    /** exists() */
    public boolean b() {
        return exists();
    }

    /** readString() */
    public String k() {
        return readString();
    }
}

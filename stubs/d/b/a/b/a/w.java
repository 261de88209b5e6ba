package d.b.a.b.a;

import android.content.SharedPreferences;

import com.badlogic.gdx.Preferences;

import java.util.Map;

/**
 * Stand-in type: libGDX's com.badlogic.gdx.backends.android.AndroidPreferences under its
 * obfuscated name; what c_2.a(name) (getPreferences) returns. A view of one SharedPreferences
 * file: the put methods write into an editor opened on first use (a, edit) and flush (b) applies
 * and drops it. The game reads the SharedPreferences (a) and writes the editor (b) directly too.
 */
public class w implements Preferences {
    /** sharedPrefs */
    public SharedPreferences a;

    /** editor */
    public SharedPreferences.Editor b;

    w(SharedPreferences preferences) {
        this.a = preferences;
    }

    /** edit(): opens the editor if none is open */
    public void a() {
        if (b == null) {
            b = a.edit();
        }
    }

    /** flush() */
    public void b() {
        if (b != null) {
            b.apply();
            b = null;
        }
    }

    /** putBoolean(String, boolean) */
    public w a(String key, boolean value) {
        return putBoolean(key, value);
    }

    /** putString(String, String) */
    public w a(String key, String value) {
        return putString(key, value);
    }

    @Override
    public void flush() {
        b();
    }

    @Override
    public w putBoolean(String key, boolean value) {
        a();
        b.putBoolean(key, value);
        return this;
    }

    @Override
    public w putInteger(String key, int value) {
        a();
        b.putInt(key, value);
        return this;
    }

    @Override
    public w putLong(String key, long value) {
        a();
        b.putLong(key, value);
        return this;
    }

    @Override
    public w putFloat(String key, float value) {
        a();
        b.putFloat(key, value);
        return this;
    }

    @Override
    public w putString(String key, String value) {
        a();
        b.putString(key, value);
        return this;
    }

    @Override
    public w put(Map<String, ?> values) {
        for (Map.Entry<String, ?> entry : values.entrySet()) {
            Object value = entry.getValue();
            if (value instanceof Boolean) {
                putBoolean(entry.getKey(), (Boolean) value);
            } else if (value instanceof Integer) {
                putInteger(entry.getKey(), (Integer) value);
            } else if (value instanceof Long) {
                putLong(entry.getKey(), (Long) value);
            } else if (value instanceof String) {
                putString(entry.getKey(), (String) value);
            } else if (value instanceof Float) {
                putFloat(entry.getKey(), (Float) value);
            }
        }
        return this;
    }

    @Override
    public boolean getBoolean(String key) {
        return a.getBoolean(key, false);
    }

    @Override
    public int getInteger(String key) {
        return a.getInt(key, 0);
    }

    @Override
    public long getLong(String key) {
        return a.getLong(key, 0);
    }

    @Override
    public float getFloat(String key) {
        return a.getFloat(key, 0);
    }

    @Override
    public String getString(String key) {
        return a.getString(key, "");
    }

    @Override
    public boolean getBoolean(String key, boolean defValue) {
        return a.getBoolean(key, defValue);
    }

    @Override
    public int getInteger(String key, int defValue) {
        return a.getInt(key, defValue);
    }

    @Override
    public long getLong(String key, long defValue) {
        return a.getLong(key, defValue);
    }

    @Override
    public float getFloat(String key, float defValue) {
        return a.getFloat(key, defValue);
    }

    @Override
    public String getString(String key, String defValue) {
        return a.getString(key, defValue);
    }

    @Override
    public Map<String, ?> get() {
        return a.getAll();
    }

    @Override
    public boolean contains(String key) {
        return a.contains(key);
    }

    @Override
    public void clear() {
        a();
        b.clear();
    }

    @Override
    public void remove(String key) {
        a();
        b.remove(key);
    }
}

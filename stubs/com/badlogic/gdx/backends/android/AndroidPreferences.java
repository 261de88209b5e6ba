/*
 * Values written through the put methods stay in the editor until flush, so the getters, which
 * read sharedPrefs, do not see them before then.
 */
package com.badlogic.gdx.backends.android;

import android.content.SharedPreferences;

import com.badlogic.gdx.Preferences;

import java.util.Map;

/**
 * Stand-in for libGDX's AndroidPreferences: what AndroidApplication.getPreferences(name) returns.
 * A view of one SharedPreferences file: the put methods write into an editor opened on first use
 * (edit) and flush applies and drops it. The game reads sharedPrefs and writes the editor
 * directly too.
 */
public class AndroidPreferences implements Preferences {
    public SharedPreferences sharedPrefs;

    public SharedPreferences.Editor editor;

    AndroidPreferences(SharedPreferences preferences) {
        this.sharedPrefs = preferences;
    }

    /** Opens the editor if none is open. */
    public void edit() {
        if (editor == null) {
            editor = sharedPrefs.edit();
        }
    }

    @Override
    public void flush() {
        if (editor != null) {
            editor.apply();
            editor = null;
        }
    }

    @Override
    public AndroidPreferences putBoolean(String key, boolean value) {
        edit();
        editor.putBoolean(key, value);
        return this;
    }

    @Override
    public AndroidPreferences putInteger(String key, int value) {
        edit();
        editor.putInt(key, value);
        return this;
    }

    @Override
    public AndroidPreferences putLong(String key, long value) {
        edit();
        editor.putLong(key, value);
        return this;
    }

    @Override
    public AndroidPreferences putFloat(String key, float value) {
        edit();
        editor.putFloat(key, value);
        return this;
    }

    @Override
    public AndroidPreferences putString(String key, String value) {
        edit();
        editor.putString(key, value);
        return this;
    }

    @Override
    public AndroidPreferences put(Map<String, ?> values) {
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
        return sharedPrefs.getBoolean(key, false);
    }

    @Override
    public int getInteger(String key) {
        return sharedPrefs.getInt(key, 0);
    }

    @Override
    public long getLong(String key) {
        return sharedPrefs.getLong(key, 0);
    }

    @Override
    public float getFloat(String key) {
        return sharedPrefs.getFloat(key, 0);
    }

    @Override
    public String getString(String key) {
        return sharedPrefs.getString(key, "");
    }

    @Override
    public boolean getBoolean(String key, boolean defValue) {
        return sharedPrefs.getBoolean(key, defValue);
    }

    @Override
    public int getInteger(String key, int defValue) {
        return sharedPrefs.getInt(key, defValue);
    }

    @Override
    public long getLong(String key, long defValue) {
        return sharedPrefs.getLong(key, defValue);
    }

    @Override
    public float getFloat(String key, float defValue) {
        return sharedPrefs.getFloat(key, defValue);
    }

    @Override
    public String getString(String key, String defValue) {
        return sharedPrefs.getString(key, defValue);
    }

    @Override
    public Map<String, ?> get() {
        return sharedPrefs.getAll();
    }

    @Override
    public boolean contains(String key) {
        return sharedPrefs.contains(key);
    }

    @Override
    public void clear() {
        edit();
        editor.clear();
    }

    @Override
    public void remove(String key) {
        edit();
        editor.remove(key);
    }
}

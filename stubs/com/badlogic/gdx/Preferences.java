// Stand-in for the game engine's Preferences: handed on to Android SharedPreferences, as the real
// backend does. Puts go to an editor that the flush applies.
package com.badlogic.gdx;

import android.content.SharedPreferences;

public class Preferences {
    final SharedPreferences prefs;
    SharedPreferences.Editor editor;

    public Preferences(SharedPreferences prefs) {
        this.prefs = prefs;
    }

    public boolean getBoolean(String key, boolean defaultValue) {
        return prefs.getBoolean(key, defaultValue);
    }

    public float getFloat(String key, float defaultValue) {
        return prefs.getFloat(key, defaultValue);
    }

    /** getInteger(key), 0 when missing. */
    public int getInteger(String key) {
        return prefs.getInt(key, 0);
    }

    /**
     * Puts return nothing here; libGDX's return the Preferences for chaining.
     */
    public void putBoolean(String key, boolean value) {
        edit().putBoolean(key, value);
    }

    public void putFloat(String key, float value) {
        edit().putFloat(key, value);
    }

    public void putInteger(String key, int value) {
        edit().putInt(key, value);
    }

    /** flush(): nothing put reaches storage before this. */
    public void flush() {
        if (editor != null) {
            editor.apply();
            editor = null;
        }
    }

    SharedPreferences.Editor edit() {
        if (editor == null) {
            editor = prefs.edit();
        }
        return editor;
    }
}

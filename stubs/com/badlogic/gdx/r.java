// Stand-in for the game engine's Preferences under its shrunk name: handed on to Android
// SharedPreferences, as the real backend does. Puts go to an editor that the flush applies.
package com.badlogic.gdx;

import android.content.SharedPreferences;

public class r {
    final SharedPreferences prefs;
    SharedPreferences.Editor editor;

    public r(SharedPreferences prefs) {
        this.prefs = prefs;
    }

    /** getBoolean(key, defaultValue). */
    public boolean b(String key, boolean defaultValue) {
        return prefs.getBoolean(key, defaultValue);
    }

    /** getFloat(key, defaultValue). */
    public float b(String key, float defaultValue) {
        return prefs.getFloat(key, defaultValue);
    }

    /** getInteger(key), 0 when missing. */
    public int a(String key) {
        return prefs.getInt(key, 0);
    }

    /** putBoolean(key, value). */
    public void a(String key, boolean value) {
        edit().putBoolean(key, value);
    }

    /** putFloat(key, value). */
    public void a(String key, float value) {
        edit().putFloat(key, value);
    }

    /** putInteger(key, value). */
    public void a(String key, int value) {
        edit().putInt(key, value);
    }

    /** flush(): nothing put reaches storage before this. */
    public void a() {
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

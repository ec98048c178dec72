/*
 * Wraps the default SharedPreferences for the app. Reads choose the typed getter from the runtime
 * type of the default value, and writes store only ints and commit them with apply().
 */
package com.garvoria.asl.sharedpreferences;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

/**
 * The app's stored values, kept in its default SharedPreferences. getFromPrefs answers with the
 * type of the default it is given.
 */
public class PrefUtils {

    private static SharedPreferences prefs(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context);
    }

    public static boolean hasKey(Context context, String key) {
        return prefs(context).contains(key);
    }

    /**
     * An Integer default reads an int and a Boolean default reads a boolean. Any other default,
     * including null, is cast to String, so a default of another type such as Long throws
     * ClassCastException.
     */
    public static Object getFromPrefs(Context context, String key, Object defaultValue) {
        SharedPreferences prefs = prefs(context);
        if (defaultValue instanceof Integer) {
            return prefs.getInt(key, (Integer) defaultValue);
        } else if (defaultValue instanceof Boolean) {
            return prefs.getBoolean(key, (Boolean) defaultValue);
        }
        return prefs.getString(key, (String) defaultValue);
    }

    /**
     * The value must be an Integer: any other type fails the cast, and null fails on unboxing.
     * apply() updates the in-memory map at once and writes to disk in the background.
     */
    public static void saveToPrefs(Context context, String key, Object value) {
        prefs(context).edit().putInt(key, (Integer) value).apply();
    }
}

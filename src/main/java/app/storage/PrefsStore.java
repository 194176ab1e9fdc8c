/*
 * Reads and writes simple settings in an MMKV store through the SharedPreferences interface. Each
 * method opens the store by a name built from the app package held in UserPrefs, so the Context
 * argument does not affect which store is used. The typed get and put choose their accessor from
 * the runtime type of the default value or stored object.
 */
package app.storage;

import android.content.Context;
import android.content.SharedPreferences;

import app.veldalix.UserPrefs;

import com.tencent.mmkv.MMKV;

import java.util.Map;

public class PrefsStore {

    public static Object get(Context context, String key, Object defaultValue) {
        // "uid" is an alias: it returns the String stored under "userid", or "-1" if none is
        // stored, and the caller's default is ignored.
        if ("uid".equals(key)){
            String accountId = (String) PrefsStore.get(context, "userid","-1");
            return accountId;
        }
        SharedPreferences prefs = MMKV.mmkvWithID(getPreferencesName(context));
        // The default's type selects the getter; for example, get(ctx, "count", 0) uses getInt and
        // returns an Integer, or 0 if the key is absent.
        if (defaultValue instanceof String)
            return prefs.getString(key, (String) defaultValue);
        if (defaultValue instanceof Integer)
            return prefs.getInt(key, (Integer) defaultValue);
        if (defaultValue instanceof Boolean)
            return prefs.getBoolean(key, (Boolean) defaultValue);
        if (defaultValue instanceof Float)
            return prefs.getFloat(key, (Float) defaultValue);
        if (defaultValue instanceof Long)
            return prefs.getLong(key, (Long) defaultValue);
        // Reached when the default is null or of any other type, so such calls always return null.
        return null;
    }

    public static void remove2(Context context, String key) {
        SharedPreferences prefs = MMKV.mmkvWithID(getPreferencesName(context));
        prefs.edit().remove(key);
    }

    public static void clear2(Context context) {
        SharedPreferences prefs = MMKV.mmkvWithID(getPreferencesName(context));
        prefs.edit().clear();
    }

    public static Map<String, ?> getAll2(Context context) {
        SharedPreferences prefs = MMKV.mmkvWithID(getPreferencesName(context));
        return prefs.getAll();
    }

    public static void put(Context context, String key, Object object) {
        SharedPreferences prefs = MMKV.mmkvWithID(getPreferencesName(context));
        SharedPreferences.Editor editor = prefs.edit();
        // Values of other types, and null, are not written.
        if (object instanceof String) {
            editor.putString(key, (String) object);
        } else if (object instanceof Integer) {
            editor.putInt(key, (Integer) object);
        } else if (object instanceof Boolean) {
            editor.putBoolean(key, (Boolean) object);
        } else if (object instanceof Float) {
            editor.putFloat(key, (Float) object);
        } else if (object instanceof Long) {
            editor.putLong(key, (Long) object);
        }
    }

    public static String getPreferencesName(Context context) {
        // For example, package "a.b" gives the store name "a.b_preferences".
        return UserPrefs.getAppPackage() + "_preferences";
    }

    public static boolean contains2(Context context,String key) {
        SharedPreferences prefs = MMKV.mmkvWithID(getPreferencesName(context));
        return prefs.contains(key);
    }
}

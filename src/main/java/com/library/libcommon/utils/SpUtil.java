/*
 * Key-value helpers over one MMKV instance, whose ID comes from the package name, used through the
 * SharedPreferences interface. get and putAndApply choose the typed accessor from the runtime type
 * of the value passed in.
 */
package com.library.libcommon.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.tencent.mmkv.MMKV;

import java.util.Map;

public class SpUtil {

    public static void clear(Context context) {
        MMKV.mmkvWithID(getSpName(context)).edit().clear();
    }

    public static boolean contains(Context context, String key) {
        return MMKV.mmkvWithID(getSpName(context)).contains(key);
    }


    public static Object get(Context context, String key, Object defValue) {
        // The key "uid" is read from "userid" with default "-1", ignoring the supplied default.
        if ("uid".equals(key)) {
            return (String) get(context, "userid", "-1");
        }
        Object res = null;
        SharedPreferences sp = MMKV.mmkvWithID(getSpName(context));
        // Only String, Integer, Boolean, Float and Long defaults are handled. Any other type, or a
        // null default, returns null without reading.
        if (defValue instanceof String) {
            res = sp.getString(key, (String) defValue);
        } else if (defValue instanceof Integer) {
            res = sp.getInt(key, (Integer) defValue);
        } else if (defValue instanceof Boolean) {
            res = sp.getBoolean(key, (Boolean) defValue);
        } else if (defValue instanceof Float) {
            res = sp.getFloat(key, (Float) defValue);
        } else if (defValue instanceof Long) {
            res = sp.getLong(key, (Long) defValue);
        }
        return res;
    }

    public static Map<String, ?> getAll(Context context) {
        return MMKV.mmkvWithID(getSpName(context)).getAll();
    }

    /**
     * For example, package com.example.app gives the ID com.example.app_preferences.
     */
    public static String getSpName(Context context) {
        return context.getPackageName() + "_preferences";
    }

    public static void putAndApply(Context context, String key, Object object) {
        SharedPreferences.Editor editor = MMKV.mmkvWithID(getSpName(context)).edit();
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
        } else {
            // Values of any other type are stored as their toString text, so they read back only
            // through a String default.
            editor.putString(key, object.toString());
        }
    }

    public static void remove(Context context, String key) {
        MMKV.mmkvWithID(getSpName(context)).edit().remove(key);
    }
}

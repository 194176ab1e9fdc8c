/*
 * Reads a string from the named private preferences file through the app context, returning def
 * when the key is absent.
 */
package com.draralio.sdk.common.util;

import android.content.Context;

public class PreferenceUtil {
    public static String get(String file, String key, String def) {
        return BaseApp.get().getSharedPreferences(file, Context.MODE_PRIVATE).getString(key, def);
    }
}

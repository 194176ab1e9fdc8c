/*
 * String.valueOf turns a null message into "null", so Log.e always receives text.
 */
package com.draralio.sdk.common.util;

import android.util.Log;

public class FSLogcat {
    public static void e(String tag, String msg) {
        Log.e(tag, String.valueOf(msg));
    }
}

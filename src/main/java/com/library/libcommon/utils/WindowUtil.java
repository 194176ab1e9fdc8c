/*
 * Both sizes are the pixel counts of the resources' display metrics, so width and height swap when
 * the screen rotates.
 */
package com.library.libcommon.utils;

import android.content.Context;

public class WindowUtil {

    /**
     * Screen width in pixels, in the current orientation.
     */
    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }
}

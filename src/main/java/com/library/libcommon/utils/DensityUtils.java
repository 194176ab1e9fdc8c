/*
 * Converts dp to pixels using the current display density; adding 0.5 before the cast rounds
 * positive values to the nearest pixel.
 */
package com.library.libcommon.utils;

import android.content.Context;

public class DensityUtils {

    /**
     * dp to whole pixels at the screen's density, rounded, e.g. 10dp at density 3 gives 30.
     */
    public static int dp2px(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}

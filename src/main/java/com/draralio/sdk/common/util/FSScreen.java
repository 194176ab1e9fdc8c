/*
 * Converts dp to pixels with the screen density, rounding half up: 10 dp at density 2.75 gives
 * 27.5 + 0.5, so 28.
 */
package com.draralio.sdk.common.util;

public class FSScreen {
    public static int dip2px(float dp) {
        return (int) (dp * BaseApp.get().getResources().getDisplayMetrics().density + 0.5f);
    }
}

/*
 * Holds the feed's background colour, white by default.
 */
package com.draralio.sdk.ui.configs;

import android.graphics.Color;

/** The feed's colours. */
public class Theme {
    private int backgroundColor = Color.WHITE;

    public int getBackgroundColor() {
        return backgroundColor;
    }
}

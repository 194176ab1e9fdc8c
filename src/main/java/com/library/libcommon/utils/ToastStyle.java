/*
 * A fixed placement handed to the toast library: bottom gravity, no sideways shift, lifted 150
 * from the bottom edge.
 */
package com.library.libcommon.utils;

import android.view.Gravity;

import com.hjq.toast.config.IToastStyle;

/**
 * Toasts start at the bottom; EasyToast sets the gravity for each one it shows.
 */
public class ToastStyle implements IToastStyle {
    @Override
    public int getGravity() {
        return Gravity.BOTTOM;
    }

    @Override
    public int getXOffset() {
        return 0;
    }

    @Override
    public int getYOffset() {
        return 150;
    }
}

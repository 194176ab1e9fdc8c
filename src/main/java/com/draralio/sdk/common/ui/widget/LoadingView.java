/*
 * Tints the indeterminate spinner with one colour; later array entries are ignored, and a null or
 * empty array keeps the current tint.
 */
package com.draralio.sdk.common.ui.widget;

import android.content.Context;
import android.content.res.ColorStateList;
import android.util.AttributeSet;
import android.widget.ProgressBar;

/**
 * Spinner of the SDK's lists, drawn in the first of the colours it is given.
 */
public class LoadingView extends ProgressBar {

    public LoadingView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setColors(int[] colors) {
        if (colors != null && colors.length > 0) setIndeterminateTintList(ColorStateList.valueOf(colors[0]));
    }
}

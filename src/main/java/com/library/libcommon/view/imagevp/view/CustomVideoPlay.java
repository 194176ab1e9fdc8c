/*
 * Extends the JzvdStd player view without changing how it behaves, and gives it the two
 * constructors needed to create it from code or inflate it from a layout.
 */
package com.library.libcommon.view.imagevp.view;

import android.content.Context;
import android.util.AttributeSet;

import cn.jzvd.JzvdStd;

/**
 * The video page's player: the standard player view, with its poster, start and back buttons.
 */
public class CustomVideoPlay extends JzvdStd {

    public CustomVideoPlay(Context context) {
        super(context);
    }

    public CustomVideoPlay(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

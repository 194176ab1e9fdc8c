/*
 * A plain FrameLayout with the constructors for code and XML inflation; children are laid out as
 * in any FrameLayout.
 */
package com.library.libcommon.view.arcLayout;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * The arc-shaped backdrop behind the home page's header.
 */
public class ArcLayout extends FrameLayout {

    public ArcLayout(Context context) {
        super(context);
    }

    public ArcLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

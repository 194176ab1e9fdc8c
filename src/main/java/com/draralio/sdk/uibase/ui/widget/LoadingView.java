/*
 * Covers a page with a centered spinner, and show switches the whole view between visible and
 * gone.
 */
package com.draralio.sdk.uibase.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

/** A page's loading cover: a spinner while loading, gone once dismissed. */
public class LoadingView extends FrameLayout {

    public enum Type {
        LOADING,
        DISMISS
    }

    public LoadingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The spinner is added once, in the layout-inflation constructor, and stays at its natural
        // size in the center.
        addView(new ProgressBar(context), new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
    }

    public void show(Type type) {
        // Only DISMISS hides the view; LOADING, and any other value including null, makes it
        // visible.
        setVisibility(type == Type.DISMISS ? GONE : VISIBLE);
    }
}

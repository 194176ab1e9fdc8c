/*
 * Adds nothing to GridLayoutManager: spanCount, orientation and reverseLayout are passed straight
 * through, and measuring is the standard one.
 */
package com.library.libcommon.view.imageGrid;

import android.content.Context;

import androidx.recyclerview.widget.GridLayoutManager;

/** The picture grid's layout manager: a grid that lays out every cell inside a scrolling page. */
public class FullyGridLayoutManager extends GridLayoutManager {

    public FullyGridLayoutManager(Context context, int spanCount, int orientation, boolean reverseLayout) {
        super(context, spanCount, orientation, reverseLayout);
    }
}

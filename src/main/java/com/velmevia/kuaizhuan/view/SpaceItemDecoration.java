/*
 * For each item, the position is first checked against the footer range. The superclass's span
 * count is then refreshed from the current layout manager before the superclass works out the
 * offsets, so a changed layout manager takes effect at the next layout.
 */
package com.velmevia.kuaizhuan.view;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.library.libcommon.utils.GridSpacingItemDecoration;

/**
 * GridSpacingItemDecoration (even spacing, with includeEdge also round the outside) that takes
 * the span count from the list's GridLayoutManager (1 for any other layout manager) and leaves the
 * last footerCount items (e.g. a HaoRecyclerView's footer row) without spacing.
 */
public class SpaceItemDecoration extends GridSpacingItemDecoration {
    private final int footerCount;

    public SpaceItemDecoration(int space, boolean includeEdge, int footerCount) {
        super(1, space, includeEdge);
        this.footerCount = footerCount;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
                               @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        // With 21 items and footerCount 1, positions 0..19 get spacing and 20 keeps zero offsets;
        // a view with no adapter position is skipped too.
        if (position < 0 || position >= state.getItemCount() - footerCount) return;
        RecyclerView.LayoutManager manager = parent.getLayoutManager();
        spanCount = manager instanceof GridLayoutManager ? ((GridLayoutManager) manager).getSpanCount() : 1;
        super.getItemOffsets(outRect, view, parent, state);
    }
}

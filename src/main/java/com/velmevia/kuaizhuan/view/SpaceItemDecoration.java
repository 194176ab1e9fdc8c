package com.velmevia.kuaizhuan.view;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Even spacing for a grid: space between the items of a row and between rows; with includeEdge
 * also round the outside. The last footerCount items (e.g. a HaoRecyclerView's footer row) get
 * none. The span count is the GridLayoutManager's (1 for any other layout manager).
 */
public class SpaceItemDecoration extends RecyclerView.ItemDecoration {
    private final int space;
    private final boolean includeEdge;
    private final int footerCount;

    public SpaceItemDecoration(int space, boolean includeEdge, int footerCount) {
        this.space = space;
        this.includeEdge = includeEdge;
        this.footerCount = footerCount;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
                               @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        if (position < 0 || position >= state.getItemCount() - footerCount) return;
        RecyclerView.LayoutManager manager = parent.getLayoutManager();
        int spans = manager instanceof GridLayoutManager ? ((GridLayoutManager) manager).getSpanCount() : 1;
        int column = position % spans;
        if (includeEdge) {
            outRect.left = space - column * space / spans;
            outRect.right = (column + 1) * space / spans;
            if (position < spans) outRect.top = space;
            outRect.bottom = space;
        } else {
            outRect.left = column * space / spans;
            outRect.right = space - (column + 1) * space / spans;
            if (position >= spans) outRect.top = space;
        }
    }
}

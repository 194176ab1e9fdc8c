/*
 * The Builder gathers the flags and dividers, and build makes the decoration, whose settings can't
 * change afterwards. On every frame onDrawOver walks the attached children and works out each
 * one's row and column from its adapter position. It draws after the children, so the lines lie on
 * top of the items' content.
 */
package com.velmevia.kuaizhuan.view.decoration;

import android.content.Context;
import android.graphics.Canvas;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.velmevia.kuaizhuan.view.decoration.divider.PaintDivider;

/**
 * Grid lines for a RecyclerView laid out in columns (GridLayoutManager; one column otherwise),
 * drawn along the items' edges inside their bounds, so the layout itself is unchanged. Column lines
 * run between neighbouring columns and row lines between rows. drawInsideEachOfItem(false) adds
 * the outer frame as well: left, right and bottom, and the top unless drawOverTop(false).
 */
public class GridItemDecoration extends RecyclerView.ItemDecoration {
    private final boolean insideOnly;
    private final boolean overTop;
    private final PaintDivider columnDivider;
    private final PaintDivider rowDivider;

    private GridItemDecoration(Builder builder) {
        insideOnly = builder.insideOnly;
        overTop = builder.overTop;
        columnDivider = builder.columnDivider;
        rowDivider = builder.rowDivider;
    }

    @Override
    public void onDrawOver(@NonNull Canvas canvas, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        RecyclerView.LayoutManager manager = parent.getLayoutManager();
        int spans = manager instanceof GridLayoutManager ? ((GridLayoutManager) manager).getSpanCount() : 1;
        // Index of the last row: 10 items in 3 columns give rows 0 to 3, and the last row gets no
        // bottom line when insideOnly is set.
        int lastRow = (state.getItemCount() - 1) / spans;
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(child);
            if (position == RecyclerView.NO_POSITION) continue;
            // Each item is taken to fill one span: position 7 in 3 columns is row 2, column 1.
            int column = position % spans;
            int row = position / spans;
            float left = child.getLeft();
            float top = child.getTop();
            float right = child.getRight();
            float bottom = child.getBottom();
            if (columnDivider != null) {
                // The stroke is centred on the line, so moving it half a thickness inward keeps it
                // inside the item: a 4-px line at right edge 300 is drawn at 298 and covers
                // 296..300.
                float half = columnDivider.getThickness() / 2;
                // Each item's right edge is drawn, except in the last column unless the frame is
                // on. Two neighbours share one line, because only the left one draws it.
                if (column < spans - 1 || !insideOnly) columnDivider.draw(canvas, right - half, top, right - half, bottom);
                if (column == 0 && !insideOnly) columnDivider.draw(canvas, left + half, top, left + half, bottom);
            }
            if (rowDivider != null) {
                float half = rowDivider.getThickness() / 2;
                // Row lines are likewise drawn only at an item's bottom, never at the next row's
                // top.
                if (row < lastRow || !insideOnly) rowDivider.draw(canvas, left, bottom - half, right, bottom - half);
                if (row == 0 && !insideOnly && overTop) rowDivider.draw(canvas, left, top + half, right, top + half);
            }
        }
    }

    public static class Builder {
        private boolean insideOnly;
        private boolean overTop = true;
        private PaintDivider columnDivider;
        private PaintDivider rowDivider;

        public Builder(Context context) {
        }

        public Builder drawInsideEachOfItem(boolean insideOnly) {
            this.insideOnly = insideOnly;
            return this;
        }

        public Builder drawOverTop(boolean overTop) {
            this.overTop = overTop;
            return this;
        }

        public Builder columnDivider(PaintDivider divider) {
            columnDivider = divider;
            return this;
        }

        public Builder rowDivider(PaintDivider divider) {
            rowDivider = divider;
            return this;
        }

        public GridItemDecoration build() {
            return new GridItemDecoration(this);
        }
    }
}

/*
 * Grid RecyclerView decoration: getItemOffsets leaves gaps between cells, and onDraw paints a
 * dashed stroke in the band above each child. The gap size and colour given to the constructors
 * feed both the offsets and the Paint built by initPaint.
 */
package com.library.libcommon.utils;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class RecycleGridDivider extends RecyclerView.ItemDecoration {

    private Paint mPaint;
    private int space; //间隔
    private int color; //颜色
    private Rect rect;

    public RecycleGridDivider() { //这种方式默认1像素,颜色Color.BLACK
        this(1);
    }

    private void initPaint() {
        mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mPaint.setColor(color);
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setAntiAlias(true);
        mPaint.setStrokeWidth(space);
        // Dashes run 4 px on and 4 px off, stroked at the gap width.
        mPaint.setPathEffect(new DashPathEffect(new float[]{4, 4}, 0));
    }

    public RecycleGridDivider(int size) {
        this(size, Color.BLACK); //默认颜色Color.BLACK
    }

    public RecycleGridDivider(int size, int color) {
        this.space = size;
        this.color = color;
        this.rect = new Rect();
        initPaint();
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // The layout manager must be a GridLayoutManager, or this cast throws.
        GridLayoutManager mManager = (GridLayoutManager) parent.getLayoutManager();
        int childCount = parent.getChildCount();
        int count = mManager.getSpanCount();
        // Half the gap goes on each side of a shared vertical edge, so two neighbours add up to
        // one full gap; rows after the first get the full gap on top. For example, with space 10
        // and 3 spans, position 4 is a middle column and gets left 5, top 10, right 5.
        int space = this.space/2;
        int p = parent.getChildAdapterPosition(view);
        if (p < count) { //第一行
            // The column is position modulo span count, which matches the grid only while every
            // item takes one span.
            int i = p%count;
            if (i == 0) { //第一列
                outRect.set(0, 0, space, 0);
            } else if (i == (count-1)) {//最后一列
                outRect.set(space, 0, 0, 0);
            } else {//中间
                outRect.set(space, 0, space, 0);
            }
        } else { //其余行
            int i = p%count;
            if (i == 0) { //第一列
                outRect.set(0, this.space, space, 0);
            } else if (i == (count-1)) {//最后一列
                outRect.set(space, this.space, 0, 0);
            } else {//中间
                outRect.set(space, this.space, space, 0);
            }
        }
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View view = parent.getChildAt(i);
            parent.getDecoratedBoundsWithMargins(view, rect);
            // Cutting the view height off the decorated bottom leaves just the top strip, where
            // the dashed rectangle is drawn.
            rect.bottom -= view.getHeight();
            c.drawRect(rect, mPaint);
        }
    }
}

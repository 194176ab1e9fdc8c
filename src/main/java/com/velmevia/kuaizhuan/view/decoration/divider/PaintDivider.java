/*
 * Holds the caller's Paint object itself, so later changes to it show at the next draw; one Path
 * is reused for every line.
 */
package com.velmevia.kuaizhuan.view.decoration.divider;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;

/**
 * A divider line drawn with the given paint (its colour, stroke width and path effect, e.g. a
 * dash), as a path so the effect shows on every canvas.
 */
public class PaintDivider {
    private final Paint paint;
    private final Path path = new Path();

    public PaintDivider(Paint paint) {
        this.paint = paint;
    }

    /** The line's width in pixels, at least 1. */
    public float getThickness() {
        return Math.max(1f, paint.getStrokeWidth());
    }

    public void draw(Canvas canvas, float startX, float startY, float stopX, float stopY) {
        // Reset first, or the earlier lines would stay in the path and be drawn again.
        path.reset();
        path.moveTo(startX, startY);
        path.lineTo(stopX, stopY);
        canvas.drawPath(path, paint);
    }
}

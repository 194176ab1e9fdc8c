/*
 * Runs without an animator. Each onDraw takes the angle from the uptime clock, rotates the canvas
 * by it, draws the chosen shape and asks for the next frame, so the turning follows real time even
 * when frames are skipped. setIndicatorId and setIndicatorColor only change what the next frame
 * draws.
 */
package com.velmevia.kuaizhuan.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.View;

/**
 * Animated loading indicator (e.g. a list's "loading more" footer), drawn in the indicator colour.
 * Style 7 is three balls turning round the centre; any other style a turning arc.
 */
public class ProgressView extends View {

    public static final int BALL_ROTATE = 7;
    /**
     * One full turn per second.
     */
    private static final long TURN_MILLIS = 1000;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF arc = new RectF();
    private int indicatorId;

    public ProgressView(Context context) {
        this(context, null);
    }

    public ProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.GRAY);
        // 8 dp on every side, e.g. 16 px at density 2.
        int pad = (int) (8 * getResources().getDisplayMetrics().density);
        setPadding(pad, pad, pad, pad);
    }

    public void setIndicatorId(int indicatorId) {
        this.indicatorId = indicatorId;
        invalidate();
    }

    public void setIndicatorColor(int color) {
        paint.setColor(color);
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The wanted height is 30 dp plus the padding (92 px at density 2), cut down by an exact
        // or at-most height spec; the width follows the spec.
        int size = (int) (30 * getResources().getDisplayMetrics().density) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(size, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        float radius = (getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;
        // At an uptime ending in 250 ms the angle is 360 * 250 / 1000 = 90 degrees.
        float degrees = 360f * (SystemClock.uptimeMillis() % TURN_MILLIS) / TURN_MILLIS;
        canvas.save();
        canvas.rotate(degrees, cx, cy);
        if (indicatorId == BALL_ROTATE) {
            paint.setStyle(Paint.Style.FILL);
            float ball = radius / 4;
            canvas.drawCircle(cx, cy, ball, paint);
            canvas.drawCircle(cx - radius + ball, cy, ball, paint);
            canvas.drawCircle(cx + radius - ball, cy, ball, paint);
        } else {
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(radius / 5);
            // The arc sits at 80% of the radius, and its stroke of radius/5 reaches out to 90%, so
            // it stays inside the padding.
            arc.set(cx - radius * 0.8f, cy - radius * 0.8f, cx + radius * 0.8f, cy + radius * 0.8f);
            canvas.drawArc(arc, 0, 270, false, paint);
        }
        canvas.restore();
        // Redrawing stops while the view isn't shown and starts again the next time it is drawn.
        if (isShown()) postInvalidateOnAnimation();
    }
}

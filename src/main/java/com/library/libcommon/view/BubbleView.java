/*
 * Gives a LinearLayout a bubble-shaped background built by BubbleDrawable, fitted to the area
 * inside the view's padding. The constructor reads the XML attributes into the public fields once.
 * After that, each non-zero size change goes through updateBounds, which calls buildBubble to make
 * a new drawable and then installs it as the background. Fields changed at runtime take effect
 * only on the next size change or a refreshBubble call.
 */
package com.library.libcommon.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.library.libcommon.R;

/**
 * 注意: 有padding 时要使用 paddingLeft 等属性来使用；
 */
public class BubbleView extends LinearLayout {

    public float arrowWidth;
    public float arrowHeight;
    public float angle;
    public float arrowPosition;
    public int bubbleColor;
    public BubbleDrawable bubbleDrawable;
    public BubbleDrawable.ArrowLocation arrowLocation;
    public boolean arrowCenter;

    /**
     * Inflation path: the attribute set fills every field, with the Builder defaults used for
     * anything not given.
     */
    public BubbleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        loadAttributes(attrs);
    }

    /**
     * With no attribute set, loadAttributes returns at once, so the fields keep Java defaults (0,
     * null, false) rather than the Builder defaults.
     */
    public BubbleView(Context context) {
        super(context);
        loadAttributes(null);
    }

    /**
     * The arguments are edges in view pixels. An inverted rectangle is skipped and bubbleDrawable
     * keeps its previous value. Example: width 20 with paddingLeft 15 and paddingRight 10 gives
     * left 15 and right 10, so nothing is rebuilt.
     */
    public final void buildBubble(int left, int right, int top, int bottom) {
        if (right < left || bottom < top) {
            return;
        }
        RectF rectF = new RectF(left, top, right, bottom);

        bubbleDrawable = new BubbleDrawable.Builder()
                .rect(rectF)
                .arrowLocation(arrowLocation)
                .bubbleType(BubbleDrawable.BubbleType.COLOR)
                .angle(angle)
                .arrowHeight(arrowHeight)
                .arrowWidth(arrowWidth)
                .arrowPosition(arrowPosition)
                .bubbleColor(bubbleColor)
                .arrowCenter(arrowCenter)
                .build();
    }

    @Override
    public void onSizeChanged(final int w, final int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // A zero width or height is ignored, so collapsed views keep their old background.
        if (w > 0 && h > 0) {
            updateBounds(w, h);
        }
    }

    public void refreshBubble() {
        // Clears the old drawable first. post defers the rebuild to a later UI-thread message, so
        // the width and height are read then rather than at call time.
        setBackground(null);
        post(new Runnable() {
            @Override
            public void run() {
                updateBubbleBounds(BubbleView.this,
                        BubbleView.this.getWidth(),
                        BubbleView.this.getHeight());
            }
        });
    }

    public final void updateBounds(int width, int height) {
        buildBubble(
                getPaddingLeft(),
                width - getPaddingRight(),
                getPaddingTop(),
                height - getPaddingBottom());
        // If buildBubble skipped the rebuild, this reinstalls the previous drawable, or null if
        // none was ever built.
        setBackground(bubbleDrawable);
    }

    public final void loadAttributes(AttributeSet attrs) {
        if (attrs == null) {
            return;
        }
        TypedArray a = getContext().obtainStyledAttributes(attrs, R.styleable.BubbleView);
        arrowWidth = a.getDimension(R.styleable.BubbleView_arrowWidth, BubbleDrawable.Builder.DEFAULT_ARROW_WIDTH);
        arrowHeight = a.getDimension(R.styleable.BubbleView_arrowHeight, BubbleDrawable.Builder.DEFAULT_ARROW_HEIGHT);
        // Read as a dimension, so unit suffixes in XML are converted to pixels.
        angle = a.getDimension(R.styleable.BubbleView_angle, BubbleDrawable.Builder.DEFAULT_ANGLE);
        arrowPosition = a.getDimension(R.styleable.BubbleView_arrowPosition, BubbleDrawable.Builder.DEFAULT_ARROW_POSITION);
        bubbleColor = a.getColor(R.styleable.BubbleView_bubbleColor, BubbleDrawable.Builder.DEFAULT_BUBBLE_COLOR);
        arrowLocation = BubbleDrawable.ArrowLocation.fromValue(a.getInt(R.styleable.BubbleView_arrowLocation, 0));
        arrowCenter = a.getBoolean(R.styleable.BubbleView_arrowCenter, false);

        // The TypedArray must be recycled after the reads and must not be used afterwards.
        a.recycle();
    }

    public static void updateBubbleBounds(BubbleView bubbleView, int w, int h) {
        bubbleView.updateBounds(w, h);
    }

}

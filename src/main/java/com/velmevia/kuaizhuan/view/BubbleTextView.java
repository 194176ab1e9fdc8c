/*
 * Paints the bubble shape itself before the normal text drawing, so the text lands on top of the
 * filled shape. The arrow side and all sizes are fixed once in the constructor.
 */
package com.velmevia.kuaizhuan.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.velmevia.kuaizhuan.R;

/**
 * Chat message text in a speech bubble: a rounded box in bubbleFill with a small arrow near the
 * top on the bubbleArrowSide (left for received messages, right for sent ones). The arrow's
 * width is added to the padding on its side.
 */
public class BubbleTextView extends AppCompatTextView {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();
    private final RectF body = new RectF();
    private final boolean arrowRight;
    private final float arrow;
    private final float corner;

    public BubbleTextView(Context context) {
        this(context, null);
    }

    public BubbleTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.BubbleTextView);
        // Only the value 1 puts the arrow on the right; 0, an absent attribute or any other value
        // puts it on the left. The fill defaults to opaque white.
        arrowRight = a.getInt(R.styleable.BubbleTextView_bubbleArrowSide, 0) == 1;
        paint.setColor(a.getColor(R.styleable.BubbleTextView_bubbleFill, 0xFFFFFFFF));
        a.recycle();
        float density = getResources().getDisplayMetrics().density;
        // Arrow width and corner radius are both 6dp, e.g. 12px at density 2.
        arrow = 6 * density;
        corner = 6 * density;
        // The padding gains the arrow width cut to an int, so an arrow of 10.5px moves the text by
        // 10px.
        setPadding(getPaddingLeft() + (arrowRight ? 0 : (int) arrow), getPaddingTop(),
                getPaddingRight() + (arrowRight ? (int) arrow : 0), getPaddingBottom());
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float w = getWidth();
        // The rounded body leaves out a strip the arrow's width on the arrow side, and the
        // triangle fills that strip.
        body.set(arrowRight ? 0 : arrow, 0, arrowRight ? w - arrow : w, getHeight());
        path.reset();
        path.addRoundRect(body, corner, corner, Path.Direction.CW);
        // The tip sits 2.5 arrow widths down, or at mid-height for short views: with arrow 12,
        // height 100 gives tipY 30 and height 40 gives 20. The triangle's base spans tipY minus
        // and plus arrow on the body edge.
        float tipY = Math.min(getHeight() / 2f, 2.5f * arrow);
        float edge = arrowRight ? body.right : body.left;
        path.moveTo(edge, tipY - arrow);
        path.lineTo(arrowRight ? w : 0, tipY);
        path.lineTo(edge, tipY + arrow);
        path.close();
        canvas.drawPath(path, paint);
        super.onDraw(canvas);
    }
}

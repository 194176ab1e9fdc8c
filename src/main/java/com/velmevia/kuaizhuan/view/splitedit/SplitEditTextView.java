/*
 * The constructor reads the box count and the password style from the XML attributes. It then
 * makes the field a digits-only input limited to that many characters, with no cursor or
 * background. Every text change redraws. onDraw never calls the EditText's own drawing, so only
 * the boxes and their dots or characters appear.
 */
package com.velmevia.kuaizhuan.view.splitedit;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.os.Handler;
import android.os.Looper;
import android.text.InputFilter;
import android.text.InputType;
import android.util.AttributeSet;
import android.view.Gravity;

import androidx.appcompat.widget.AppCompatEditText;

import com.velmevia.kuaizhuan.R;

/**
 * Digit input drawn as a row of boxes (splitContentNumber, 4 by default), one character per box,
 * shown as a dot when splitPassword (the default). When the last box is filled the listener gets
 * the whole input, right after the change.
 */
public class SplitEditTextView extends AppCompatEditText {

    private final int count;
    private final boolean password;
    private final Paint boxPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF box = new RectF();
    private final Handler main = new Handler(Looper.getMainLooper());
    private OnInputListener inputListener;

    public SplitEditTextView(Context context) {
        this(context, null);
    }

    public SplitEditTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.SplitEditTextView);
        // A missing attribute gives 4 boxes; 0 or less gives 1.
        count = Math.max(1, a.getInt(R.styleable.SplitEditTextView_splitContentNumber, 4));
        password = a.getBoolean(R.styleable.SplitEditTextView_splitPassword, true);
        a.recycle();
        // Longer input is cut by the filter, so the text never holds more characters than there
        // are boxes; this replaces any filters set before.
        setFilters(new InputFilter[]{new InputFilter.LengthFilter(count)});
        setInputType(InputType.TYPE_CLASS_NUMBER);
        setCursorVisible(false);
        setBackground(null);
        setGravity(Gravity.CENTER);
        float density = getResources().getDisplayMetrics().density;
        boxPaint.setStyle(Paint.Style.STROKE);
        boxPaint.setStrokeWidth(density);
        boxPaint.setColor(Color.GRAY);
        // Colour and text size are copied once here, so the dots and characters use the values
        // from construction.
        textPaint.setColor(getCurrentTextColor());
        textPaint.setTextSize(getTextSize());
        textPaint.setTextAlign(Paint.Align.CENTER);
        setMinHeight((int) (48 * density));
    }

    public void setOnInputListener(OnInputListener listener) {
        inputListener = listener;
    }

    @Override
    protected void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter);
        // Fires only on a change that adds characters and reaches the box count: with 4 boxes,
        // typing the fourth digit fires, while a same-length replace does not.
        if (text.length() == count && lengthAfter > lengthBefore && inputListener != null) {
            // Posted, so the listener may set the text (e.g. clear it) outside this change.
            String content = text.toString();
            main.post(() -> inputListener.onInputFinished(content));
        }
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // As a single-line EditText it scrolls its very wide text layout to centre the text, and
        // the canvas comes shifted by that scroll; the boxes are placed in the view's own bounds.
        canvas.translate(getScrollX(), getScrollY());
        float gap = getResources().getDisplayMetrics().density * 8;
        float height = getHeight() - getPaddingTop() - getPaddingBottom();
        float width = getWidth() - getPaddingLeft() - getPaddingRight();
        // Boxes are square. In a 400 x 100 area with 4 boxes and 16-px gaps (density 2), (400 -
        // 48) / 4 = 88 is under 100, so each side is 88.
        float side = Math.min(height, (width - gap * (count - 1)) / count);
        // Centres the row. With a height of 60 instead, the sides are 60, the row is 240 + 48 =
        // 288 wide, and it starts 56 px in from the padding.
        float left = getPaddingLeft() + (width - side * count - gap * (count - 1)) / 2;
        float top = getPaddingTop() + (height - side) / 2;
        CharSequence text = getText();
        int filled = text == null ? 0 : text.length();
        for (int i = 0; i < count; i++) {
            float x = left + i * (side + gap);
            box.set(x, top, x + side, top + side);
            canvas.drawRoundRect(box, side / 8, side / 8, boxPaint);
            if (i >= filled) continue;
            if (password) {
                canvas.drawCircle(box.centerX(), box.centerY(), side / 8, textPaint);
            } else {
                // Baseline that centres the glyph: the midpoint of ascent and descent is moved
                // onto the box centre.
                float baseline = box.centerY() - (textPaint.descent() + textPaint.ascent()) / 2;
                canvas.drawText(text, i, i + 1, box.centerX(), baseline, textPaint);
            }
        }
    }
}

/*
 * Keeps the right drawable in sync with focus and text. Each text change and focus change
 * recomputes whether the icon shows. A tap in the icon's strip on ACTION_UP clears the text, which
 * in turn hides the icon through the text watcher.
 */
package com.velmevia.kuaizhuan.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.content.ContextCompat;

/**
 * EditText with a clear icon at its end, shown while it has focus and text. Tapping the icon
 * empties the field and tells the clear-button listener.
 */
public class ClearEditText extends AppCompatEditText {

    private final Drawable clearIcon;
    private View.OnClickListener clearListener;

    public ClearEditText(Context context) {
        this(context, null);
    }

    public ClearEditText(Context context, AttributeSet attrs) {
        // Passing editTextStyle keeps instances inflated from XML styled like a normal EditText.
        this(context, attrs, androidx.appcompat.R.attr.editTextStyle);
    }

    public ClearEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        clearIcon = ContextCompat.getDrawable(context, android.R.drawable.ic_menu_close_clear_cancel);
        // setCompoundDrawables uses the bounds set here, not the intrinsic size; e.g. 40px text
        // gives a 48px square icon.
        int size = (int) (getTextSize() * 1.2f);
        clearIcon.setBounds(0, 0, size, size);
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                updateIcon();
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        // Sets the starting state, so an empty or unfocused field starts without the icon.
        updateIcon();
    }

    public void setClearButtonOnClickListener(View.OnClickListener listener) {
        clearListener = listener;
    }

    @Override
    protected void onFocusChanged(boolean focused, int direction, android.graphics.Rect previouslyFocusedRect) {
        super.onFocusChanged(focused, direction, previouslyFocusedRect);
        updateIcon();
    }

    private void updateIcon() {
        boolean show = clearIcon != null && hasFocus() && length() > 0;
        Drawable[] d = getCompoundDrawables();
        // The left, top and bottom drawables are kept; only the right slot is replaced.
        setCompoundDrawables(d[0], d[1], show ? clearIcon : null, d[3]);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // The hit test runs only on ACTION_UP and only while a right drawable shows: width 600,
        // right padding 20 and icon 48 accept x from 532 on. Returning true keeps the tap from
        // reaching the text handling; all other events go to super.
        if (event.getAction() == MotionEvent.ACTION_UP && getCompoundDrawables()[2] != null
                && event.getX() >= getWidth() - getPaddingRight() - clearIcon.getBounds().width()) {
            setText("");
            if (clearListener != null) clearListener.onClick(this);
            return true;
        }
        return super.onTouchEvent(event);
    }
}

// Stand-in for RollViewPager's icon indicator (the library is not served): one dot per page, the
// current one drawn with focusResId, the others with normalResId, each size pixels square.
package com.jude.rollviewpager.hintview;

import android.content.Context;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.jude.rollviewpager.HintView;

public class IconHintView extends LinearLayout implements HintView {
    private final int focusResId;
    private final int normalResId;
    private final int size;

    public IconHintView(Context context, int focusResId, int normalResId, int size) {
        super(context);
        this.focusResId = focusResId;
        this.normalResId = normalResId;
        this.size = size;
        setOrientation(HORIZONTAL);
    }

    @Override
    public void initView(int length, int gravity) {
        removeAllViews();
        setGravity(gravity | Gravity.CENTER_VERTICAL);
        for (int i = 0; i < length; i++) {
            ImageView dot = new ImageView(getContext());
            LayoutParams lp = new LayoutParams(size, size);
            lp.leftMargin = size / 2;
            lp.rightMargin = size / 2;
            dot.setLayoutParams(lp);
            dot.setImageResource(normalResId);
            addView(dot);
        }
        setCurrent(0);
    }

    @Override
    public void setCurrent(int current) {
        for (int i = 0; i < getChildCount(); i++) {
            ((ImageView) getChildAt(i)).setImageResource(i == current ? focusResId : normalResId);
        }
    }
}

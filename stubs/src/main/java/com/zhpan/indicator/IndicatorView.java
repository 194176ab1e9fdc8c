// Stand-in for BannerViewPager's page indicator (io.github.zhpanvip:bannerviewpager is not in the
// build): a row of sliders, the current one wider and in the checked colour.
package com.zhpan.indicator;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

public class IndicatorView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int pageSize, current;
    private int normalColor = 0xFFBBBBBB, checkedColor = 0xFF333333;
    private int normalWidth = 8, checkedWidth = 8, gap = 8, sliderHeight = 8;

    public IndicatorView(Context context) {
        super(context);
    }

    public IndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setup(int pageSize, int normalColor, int checkedColor, int normalWidth, int checkedWidth, int gap, int height) {
        this.pageSize = pageSize;
        this.normalColor = normalColor;
        this.checkedColor = checkedColor;
        this.normalWidth = normalWidth;
        this.checkedWidth = checkedWidth;
        this.gap = gap;
        this.sliderHeight = height;
        invalidate();
    }

    public void onPageSelected(int position) {
        current = position;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float x = (getWidth() - (pageSize - 1) * (normalWidth + gap) - checkedWidth) / 2f;
        float y = (getHeight() - sliderHeight) / 2f;
        for (int i = 0; i < pageSize; i++) {
            int w = i == current ? checkedWidth : normalWidth;
            paint.setColor(i == current ? checkedColor : normalColor);
            canvas.drawRoundRect(new RectF(x, y, x + w, y + sliderHeight), sliderHeight / 2f, sliderHeight / 2f, paint);
            x += w + gap;
        }
    }
}

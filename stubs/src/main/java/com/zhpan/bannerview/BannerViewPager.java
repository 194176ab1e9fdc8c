// Stand-in for BannerViewPager (io.github.zhpanvip:bannerviewpager is not in the build): a ViewPager2
// showing the adapter's pages, driving an optional IndicatorView; no auto play, no loop.
package com.zhpan.bannerview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import androidx.viewpager2.widget.ViewPager2;

import com.zhpan.indicator.IndicatorView;

import java.util.List;

public class BannerViewPager<T> extends RelativeLayout {
    private final ViewPager2 viewPager;
    private BaseBannerAdapter<T> adapter;
    private IndicatorView indicatorView;
    private int normalColor, checkedColor, normalWidth, checkedWidth, gap, sliderHeight;

    public BannerViewPager(Context context) {
        this(context, null);
    }

    public BannerViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        viewPager = new ViewPager2(context);
        addView(viewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                if (indicatorView != null) indicatorView.onPageSelected(position);
            }
        });
    }

    public BannerViewPager<T> setIndicatorView(IndicatorView indicatorView) {
        this.indicatorView = indicatorView;
        return this;
    }

    public BannerViewPager<T> setIndicatorSliderColor(int normalColor, int checkedColor) {
        this.normalColor = normalColor;
        this.checkedColor = checkedColor;
        return this;
    }

    public BannerViewPager<T> setIndicatorStyle(int style) {
        // Ignored here; the library uses it to pick the indicator's shape.
        return this;
    }

    public BannerViewPager<T> setIndicatorSlideMode(int slideMode) {
        return this;
    }

    public BannerViewPager<T> setIndicatorSliderWidth(int normalWidth, int checkedWidth) {
        this.normalWidth = normalWidth;
        this.checkedWidth = checkedWidth;
        return this;
    }

    public BannerViewPager<T> setIndicatorSliderGap(int gap) {
        this.gap = gap;
        return this;
    }

    public BannerViewPager<T> setIndicatorHeight(int height) {
        this.sliderHeight = height;
        return this;
    }

    public BannerViewPager<T> setPageMargin(int margin) {
        // Ignored here, unlike the library, which spaces the pages by this margin.
        return this;
    }

    public BannerViewPager<T> setRevealWidth(int revealWidth) {
        // Ignored here; in the library it lets the neighbouring pages show at the sides.
        return this;
    }

    public BannerViewPager<T> setAutoPlay(boolean autoPlay) {
        return this;
    }

    public BannerViewPager<T> setCanLoop(boolean canLoop) {
        return this;
    }

    public BannerViewPager<T> setAdapter(BaseBannerAdapter<T> adapter) {
        this.adapter = adapter;
        return this;
    }

    public void create() {
        viewPager.setAdapter(adapter);
    }

    public void refreshData(List<T> list) {
        if (adapter == null) return;
        adapter.setData(list);
        if (indicatorView != null) {
            indicatorView.setup(adapter.getItemCount(), normalColor, checkedColor, normalWidth, checkedWidth, gap, sliderHeight);
            indicatorView.onPageSelected(viewPager.getCurrentItem());
        }
    }
}

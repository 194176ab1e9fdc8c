/*
 * Hosts one IPagerNavigator as a full-size child of this FrameLayout and relays ViewPager page
 * events to it. setNavigator swaps navigators, detaching the old one first, and setupWithViewPager
 * binds whichever navigator is current through ViewPagerHelper, so it should follow setNavigator.
 * The page callbacks do nothing until a navigator is set.
 */
package com.draralio.sdk.uibase.ui.tabindicator;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import com.draralio.sdk.uibase.ui.tabindicator.navigator.IPagerNavigator;
import com.draralio.sdk.uibase.ui.tabindicator.navigator.helper.ViewPagerHelper;

public class TabIndicator extends FrameLayout {

    private IPagerNavigator navigator;

    public TabIndicator(@NonNull Context context) {
        super(context);
    }

    public void onPageScrollStateChanged(int state) {
        if (null != navigator)
            navigator.onPageScrollStateChanged(state);
    }

    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        if (null != navigator)
            navigator.onPageScrolled(position, positionOffset, positionOffsetPixels);
    }

    public void onPageSelected(int position) {
        if (null != navigator)
            navigator.onPageSelected(position);
    }

    public void setNavigator(IPagerNavigator pagerNavigator) {
        // Setting the same navigator again returns early, avoiding a detach and re-attach.
        if (pagerNavigator == navigator)
            return;
        if (null != navigator)
            navigator.onDetachFromIndicator();
        this.navigator = pagerNavigator;
        // Old children are removed without requesting a layout; a navigator that is not a View is
        // still stored and gets page events, but is neither added nor attached.
        removeAllViewsInLayout();
        if (navigator instanceof View) {
            LayoutParams layoutParams = new LayoutParams(LayoutParams.MATCH_PARENT
                    , LayoutParams.MATCH_PARENT);
            addView((View) navigator, layoutParams);
            navigator.onAttachToIndicator();
        }
    }

    public void setupWithViewPager(ViewPager viewPager) {
        ViewPagerHelper.bind(navigator, viewPager);
    }

    public TabIndicator(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }
}

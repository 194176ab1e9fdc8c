/*
 * Adds nothing to SlidingTabLayout. Its one constructor passes the context and XML attributes on,
 * so layouts declare the strip by this name.
 */
package com.velmevia.kuaizhuan.view;

import android.content.Context;
import android.util.AttributeSet;

import com.flyco.tablayout.SlidingTabLayout;

/**
 * The main app's name for the sliding tab strip the rest of the project takes from FlycoTabLayout
 * (SlidingTabLayout): tabs from a ViewPager's page titles with an indicator under the current one
 * (setViewPager, setIndicatorColor, setSnapOnTabClick).
 */
public class PagerSlidingTabStrip extends SlidingTabLayout {

    public PagerSlidingTabStrip(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

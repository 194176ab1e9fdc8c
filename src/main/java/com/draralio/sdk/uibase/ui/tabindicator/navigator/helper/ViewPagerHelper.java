/*
 * bind adds a page-change listener that forwards ViewPager's three page callbacks to the navigator
 * unchanged. Attach and detach are not called here. Each bind adds another listener and none is
 * removed, so binding twice forwards every event twice.
 */
package com.draralio.sdk.uibase.ui.tabindicator.navigator.helper;

import androidx.viewpager.widget.ViewPager;

import com.draralio.sdk.uibase.ui.tabindicator.navigator.IPagerNavigator;

public class ViewPagerHelper {
    public static void bind(final IPagerNavigator navigator, ViewPager viewPager) {
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // The null checks let a null navigator be bound, in which case every event is
                // simply dropped.
                if (navigator != null) navigator.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }

            @Override
            public void onPageSelected(int position) {
                if (navigator != null) navigator.onPageSelected(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                if (navigator != null) navigator.onPageScrollStateChanged(state);
            }
        });
    }
}

/*
 * Receives a pager's attach and detach notices and its scroll, selection and scroll-state
 * callbacks, in ViewPager's terms.
 */
package com.draralio.sdk.uibase.ui.tabindicator.navigator;

public interface IPagerNavigator {
    void onAttachToIndicator();

    void onDetachFromIndicator();

    void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);

    void onPageSelected(int position);

    void onPageScrollStateChanged(int state);
}

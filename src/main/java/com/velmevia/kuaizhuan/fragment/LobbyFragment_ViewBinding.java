/*
 * Binds the lobby fragment's views with ButterKnife: the constructor finds three required views in
 * source and stores them in target's tabs, VpNewsContext and llTab fields, and unbind() nulls
 * those fields and drops the target reference.
 */
package com.velmevia.kuaizhuan.fragment;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velmevia.kuaizhuan.R;
import com.velmevia.kuaizhuan.view.PagerSlidingTabStrip;

/**
 * <p> 大厅主 Fragment 的 ButterKnife 视图绑定。
 * 绑定 PagerSlidingTabStrip 以及 ViewPager 和 LinearLayout 容器。
 */
public class LobbyFragment_ViewBinding implements Unbinder {
    public LobbyFragment target;

    @UiThread
    public LobbyFragment_ViewBinding(LobbyFragment target, View source) {
        this.target = target;

        target.tabs = Utils.findRequiredViewAsType(source, R.id.tabs, "field 'tabs'", PagerSlidingTabStrip.class);
        target.VpNewsContext = Utils.findRequiredViewAsType(source, R.id.VpNews_context, "field 'VpNewsContext'", ViewPager.class);
        target.llTab = Utils.findRequiredViewAsType(source, R.id.ll_tab, "field 'llTab'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        LobbyFragment t = this.target;
        // A second unbind() throws, because the first call has already set target to null.
        if (t == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        t.tabs = null;
        t.VpNewsContext = null;
        t.llTab = null;
    }
}

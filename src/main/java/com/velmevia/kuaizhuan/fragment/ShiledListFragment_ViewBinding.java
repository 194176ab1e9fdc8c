/*
 * Fills ShiledListFragment's three annotated view fields from the inflated root and clears them
 * again. ButterKnife.bind creates it, and its unbind runs through the fragment's Unbinder.
 */
package com.velmevia.kuaizhuan.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.velmevia.kuaizhuan.R;
import com.velmevia.kuaizhuan.view.SakuraRecycleView;

public class ShiledListFragment_ViewBinding implements Unbinder {
  public ShiledListFragment target;

  @UiThread
  public ShiledListFragment_ViewBinding(ShiledListFragment target, View source) {
    this.target = target;

    // Each lookup throws with the quoted field name if the ID is missing or the view has another
    // type.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.rvMsgListList = Utils.findRequiredViewAsType(source, R.id.rv_renwu, "field 'rvMsgListList'", SakuraRecycleView.class);
    target.classics_footer = Utils.findRequiredViewAsType(source, R.id.classics_footer, "field 'classics_footer'", ClassicsFooter.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShiledListFragment target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refreshLayout = null;
    target.rvMsgListList = null;
    target.classics_footer = null;
  }
}

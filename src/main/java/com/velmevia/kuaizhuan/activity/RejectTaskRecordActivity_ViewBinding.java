/*
 * Connects the six views in RejectTaskRecordActivity's layout to its fields, and later clears
 * them. Each id is looked up under a root view and cast to the field's type. The single-argument
 * constructor uses the window's decor view as that root, so the content view must be set first.
 * unbind nulls each field and throws if called a second time.
 */
package com.velmevia.kuaizhuan.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velmevia.kuaizhuan.R;
import com.velmevia.kuaizhuan.view.ClassicalRefreshLayout;
import com.velmevia.kuaizhuan.view.SakuraRecycleView;

public class RejectTaskRecordActivity_ViewBinding implements Unbinder {
  public RejectTaskRecordActivity target;

  @UiThread
  public RejectTaskRecordActivity_ViewBinding(RejectTaskRecordActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RejectTaskRecordActivity_ViewBinding(RejectTaskRecordActivity target, View source) {
    this.target = target;

    target.rlBack = Utils.findRequiredViewAsType(source, R.id.rl_back, "field 'rlBack'", FrameLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // The list and the refresh layout are the app's own view classes. The layout must declare
    // these exact types, or the type check fails here.
    target.rvMsgList = Utils.findRequiredViewAsType(source, R.id.rv_msg_list, "field 'rvMsgList'", SakuraRecycleView.class);
    target.viewItemEmptyMessage = Utils.findRequiredViewAsType(source, R.id.view_item_empty_message, "field 'viewItemEmptyMessage'", TextView.class);
    target.viewItemEmptyData = Utils.findRequiredViewAsType(source, R.id.view_item_empty_data, "field 'viewItemEmptyData'", RelativeLayout.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", ClassicalRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RejectTaskRecordActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled, so a repeated unbind hits the exception above.
    this.target = null;

    target.rlBack = null;
    target.tvTitle = null;
    target.rvMsgList = null;
    target.viewItemEmptyMessage = null;
    target.viewItemEmptyData = null;
    target.refreshLayout = null;
  }
}

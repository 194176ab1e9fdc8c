/*
 * Connects the other-task screen's fourteen views to the activity's fields and clears them again
 * on unbind. The constructor looks up each view by id under a root view and fails if one is
 * missing or has the wrong type. unbind nulls every field and may run only once, because the
 * cleared target is how a second call is detected. No click listeners are attached here, since the
 * activity sets its own in initData.
 */
package com.velmevia.kuaizhuan.activity;

import android.view.View;
import android.widget.AdapterViewFlipper;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.tablayout.CommonTabLayout;
import com.velmevia.kuaizhuan.R;
import com.velmevia.kuaizhuan.view.ClassicalRefreshLayout;
import com.velmevia.kuaizhuan.view.SakuraRecycleView;

public class OtherTaskActivity_ViewBinding implements Unbinder {
  /**
   * Becomes null after unbind. A null value here means the bindings are already cleared.
   */
  public OtherTaskActivity target;

  @UiThread
  public OtherTaskActivity_ViewBinding(OtherTaskActivity target) {
    // Searches from the window's decor view, so the activity's content view must be set before
    // this constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OtherTaskActivity_ViewBinding(OtherTaskActivity target, View source) {
    this.target = target;

    target.rlBack = Utils.findRequiredViewAsType(source, R.id.rl_back, "field 'rlBack'", FrameLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_Title, "field 'tvTitle'", TextView.class);
    target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
    // The view field and the lineCallBoard field are plain View, so they need no cast and use
    // findRequiredView without a type.
    target.view = Utils.findRequiredView(source, R.id.view, "field 'view'");
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", SakuraRecycleView.class);
    target.viewItemEmptyMessage = Utils.findRequiredViewAsType(source, R.id.view_item_empty_message, "field 'viewItemEmptyMessage'", TextView.class);
    target.viewItemEmptyData = Utils.findRequiredViewAsType(source, R.id.view_item_empty_data, "field 'viewItemEmptyData'", RelativeLayout.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", ClassicalRefreshLayout.class);
    target.rlRight = Utils.findRequiredViewAsType(source, R.id.rl_right, "field 'rlRight'", FrameLayout.class);
    target.llCallBoard = Utils.findRequiredViewAsType(source, R.id.ll_call_board, "field 'llCallBoard'", LinearLayout.class);
    target.afCallBoard = Utils.findRequiredViewAsType(source, R.id.af_call_board, "field 'afCallBoard'", AdapterViewFlipper.class);
    target.lineCallBoard = Utils.findRequiredView(source, R.id.line_call_board, "field 'lineCallBoard'");
    target.commontabLayout = Utils.findRequiredViewAsType(source, R.id.commontab_layout, "field 'commontabLayout'", CommonTabLayout.class);
    target.rlTab = Utils.findRequiredViewAsType(source, R.id.rl_tab, "field 'rlTab'", RelativeLayout.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    OtherTaskActivity target = this.target;
    // Throws on a second unbind rather than clearing fields that are already gone.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field releases the view references held by the activity.
    target.rlBack = null;
    target.tvTitle = null;
    target.rlTitle = null;
    target.view = null;
    target.mRecyclerView = null;
    target.viewItemEmptyMessage = null;
    target.viewItemEmptyData = null;
    target.refreshLayout = null;
    target.rlRight = null;
    target.llCallBoard = null;
    target.afCallBoard = null;
    target.lineCallBoard = null;
    target.commontabLayout = null;
    target.rlTab = null;
  }
}

/*
 * Connects MyMessageListActivity's view fields to views found by ID under a root view, and clears
 * them again on unbind. The constructor looks up each required view and casts it to its field
 * type. It also puts a debouncing click listener on the rl_right view that forwards to
 * target.onViewClicked. unbind must then be called exactly once; it nulls every field and removes
 * that listener.
 */
package com.velmevia.kuaizhuan.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velmevia.kuaizhuan.R;
import com.velmevia.kuaizhuan.view.JRefreshLayout;
import com.velmevia.kuaizhuan.view.SakuraRecycleView;

public class MyMessageListActivity_ViewBinding implements Unbinder {
  public MyMessageListActivity target;

  /**
   * Kept so unbind can remove the click listener from the same view after the target's rlRight
   * field has been cleared.
   */
  public View rlRightView;

  @UiThread
  public MyMessageListActivity_ViewBinding(MyMessageListActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyMessageListActivity_ViewBinding(final MyMessageListActivity target, View source) {
    this.target = target;

    target.rlBack = Utils.findRequiredViewAsType(source, R.id.rl_back, "field 'rlBack'", FrameLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.rvMsgListList = Utils.findRequiredViewAsType(source, R.id.rv_msg_list_list, "field 'rvMsgListList'", SakuraRecycleView.class);
    target.refreshLayoutWork = Utils.findRequiredViewAsType(source, R.id.refreshLayout_work, "field 'refreshLayoutWork'", JRefreshLayout.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    // Fetched as a plain View first because the same reference serves both the field cast and the
    // click listener; the description names both for the missing-view error.
    View view = Utils.findRequiredView(source, R.id.rl_right, "field 'rlRight' and method 'onViewClicked'");
    target.rlRight = Utils.castView(view, R.id.rl_right, "field 'rlRight'", FrameLayout.class);
    rlRightView = view;
    // DebouncingOnClickListener ignores clicks that arrive while a previous click is still being
    // dispatched, so rapid taps reach onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.viewItemEmptyMessage = Utils.findRequiredViewAsType(source, R.id.view_item_empty_message, "field 'viewItemEmptyMessage'", TextView.class);
    target.viewItemEmptyData = Utils.findRequiredViewAsType(source, R.id.view_item_empty_data, "field 'viewItemEmptyData'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyMessageListActivity target = this.target;
    // A second unbind fails here, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlBack = null;
    target.tvTitle = null;
    target.rvMsgListList = null;
    target.refreshLayoutWork = null;
    target.tvRight = null;
    target.rlRight = null;
    target.viewItemEmptyMessage = null;
    target.viewItemEmptyData = null;

    // Removing the listener drops the anonymous class's reference to the activity held by the
    // view.
    rlRightView.setOnClickListener(null);
    rlRightView = null;
  }
}

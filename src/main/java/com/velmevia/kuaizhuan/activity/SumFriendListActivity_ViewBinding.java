/*
 * Binds SumFriendListActivity's five annotated view fields under a root view, and unbind clears
 * them once. No click listeners are set here, because the activity attaches its own in
 * initListener.
 */
package com.velmevia.kuaizhuan.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velmevia.kuaizhuan.R;
import com.velmevia.kuaizhuan.view.JRefreshLayout;
import com.velmevia.kuaizhuan.view.SakuraRecycleView;

public class SumFriendListActivity_ViewBinding implements Unbinder {
  public SumFriendListActivity activity;

  @UiThread
  public SumFriendListActivity_ViewBinding(SumFriendListActivity target) {
    // Without an explicit root, the search covers the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SumFriendListActivity_ViewBinding(SumFriendListActivity target, View source) {
    this.activity = target;

    // Each lookup throws if the id is missing or the view has the wrong class, so a layout change
    // surfaces when the activity is bound.
    target.rlBack = Utils.findRequiredViewAsType(source, R.id.rl_back, "field 'rlBack'", FrameLayout.class);
    target.refreshLayoutWork = Utils.findRequiredViewAsType(source, R.id.refreshLayout_work, "field 'refreshLayoutWork'", JRefreshLayout.class);
    target.rvMsgListList = Utils.findRequiredViewAsType(source, R.id.rv_msg_list_list, "field 'rvMsgListList'", SakuraRecycleView.class);
    target.tvOneFriend = Utils.findRequiredViewAsType(source, R.id.tv_one_friend, "field 'tvOneFriend'", TextView.class);
    target.tvTwoFriend = Utils.findRequiredViewAsType(source, R.id.tv_two_friend, "field 'tvTwoFriend'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SumFriendListActivity target = activity;
    // Calling unbind twice throws, because activity is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    activity = null;

    target.rlBack = null;
    target.refreshLayoutWork = null;
    target.rvMsgListList = null;
    target.tvOneFriend = null;
    target.tvTwoFriend = null;
  }
}

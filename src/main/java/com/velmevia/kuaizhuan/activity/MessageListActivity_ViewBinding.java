/*
 * Binds MessageListActivity's back container, title, message list, refresh layout, tab bar and tab
 * container by id under a given root, checking that each is present and of the expected type, and
 * unbind() sets them back to null. No listeners are set here; the activity wires the back click
 * and the refresh and load-more callbacks itself.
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

import com.flyco.tablayout.CommonTabLayout;
import com.velmevia.kuaizhuan.R;
import com.velmevia.kuaizhuan.view.JRefreshLayout;
import com.velmevia.kuaizhuan.view.SakuraRecycleView;

public class MessageListActivity_ViewBinding implements Unbinder {
  public MessageListActivity target;

  @UiThread
  public MessageListActivity_ViewBinding(MessageListActivity target) {
    // The root defaults to the window's decor view, so binding needs the content view to be set
    // already.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MessageListActivity_ViewBinding(MessageListActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if a view is absent or of another class, and the field name in
    // the string goes into the error message.
    target.rlBack = Utils.findRequiredViewAsType(source, R.id.rl_back, "field 'rlBack'", FrameLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.rvMsgListList = Utils.findRequiredViewAsType(source, R.id.rv_msg_list_list, "field 'rvMsgListList'", SakuraRecycleView.class);
    target.refreshLayoutWork = Utils.findRequiredViewAsType(source, R.id.refreshLayout_work, "field 'refreshLayoutWork'", JRefreshLayout.class);
    target.commontabLayout = Utils.findRequiredViewAsType(source, R.id.commontab_layout, "field 'commontabLayout'", CommonTabLayout.class);
    target.rlTab = Utils.findRequiredViewAsType(source, R.id.rl_tab, "field 'rlTab'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MessageListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes any second unbind throw at the check above.
    this.target = null;

    target.rlBack = null;
    target.tvTitle = null;
    target.rvMsgListList = null;
    target.refreshLayoutWork = null;
    target.commontabLayout = null;
    target.rlTab = null;
  }
}

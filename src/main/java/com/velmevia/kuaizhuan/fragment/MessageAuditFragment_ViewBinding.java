/*
 * Binds the three view fields of MessageAuditFragment from the inflated view, and unbind sets them
 * back to null. Each binder serves a single fragment instance, and a second unbind throws.
 */
package com.velmevia.kuaizhuan.fragment;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velmevia.kuaizhuan.R;
import com.velmevia.kuaizhuan.view.ClassicalRefreshLayout;
import com.velmevia.kuaizhuan.view.SakuraRecycleView;

public class MessageAuditFragment_ViewBinding implements Unbinder {
  private MessageAuditFragment target;

  @UiThread
  public MessageAuditFragment_ViewBinding(MessageAuditFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if an id is missing or has a different view type, so a layout
    // change fails at bind time.
    target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
    target.rvMsgListList = Utils.findRequiredViewAsType(source, R.id.rv_msg_list_list, "field 'rvMsgListList'", SakuraRecycleView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", ClassicalRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MessageAuditFragment target = this.target;
    // Nulling target first means any later call hits this exception instead of clearing the fields
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlTitle = null;
    target.rvMsgListList = null;
    target.refreshLayout = null;
  }
}

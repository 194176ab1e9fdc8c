/*
 * Points SafeguardListActivity's six view fields at views by id, looked up under the window's
 * decor view unless another root is given, and nulls them all in unbind.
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

public class SafeguardListActivity_ViewBinding implements Unbinder {
  public SafeguardListActivity target;

  @UiThread
  public SafeguardListActivity_ViewBinding(SafeguardListActivity target) {
    // Using the decor view as the default root means the activity's content must already be set
    // when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SafeguardListActivity_ViewBinding(SafeguardListActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view has another type, and the error names the
    // field.
    target.rlBack = Utils.findRequiredViewAsType(source, R.id.rl_back, "field 'rlBack'", FrameLayout.class);
    target.rvMsgListList = Utils.findRequiredViewAsType(source, R.id.rv_msg_list_list, "field 'rvMsgListList'", SakuraRecycleView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvWdjb = Utils.findRequiredViewAsType(source, R.id.tv_wdjb, "field 'tvWdjb'", TextView.class);
    target.tvWbjb = Utils.findRequiredViewAsType(source, R.id.tv_wbjb, "field 'tvWbjb'", TextView.class);
    // The refreshLayoutWork field is bound to the view with id refreshLayout.
    target.refreshLayoutWork = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayoutWork'", JRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SafeguardListActivity target = this.target;
    // Calling unbind twice throws; target is cleared before the fields so the repeat is caught.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlBack = null;
    target.rvMsgListList = null;
    target.tvTitle = null;
    target.tvWdjb = null;
    target.tvWbjb = null;
    target.refreshLayoutWork = null;
  }
}

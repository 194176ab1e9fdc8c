/*
 * Points RoyaltiesListActivity's three view fields at the views with matching ids, looked up under
 * the window's decor view unless another root is given, and clears them again in unbind.
 */
package com.velmevia.kuaizhuan.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velmevia.kuaizhuan.R;
import com.velmevia.kuaizhuan.view.SakuraRecycleView;

public class RoyaltiesListActivity_ViewBinding implements Unbinder {
  public RoyaltiesListActivity target;

  @UiThread
  public RoyaltiesListActivity_ViewBinding(RoyaltiesListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RoyaltiesListActivity_ViewBinding(RoyaltiesListActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another type, and the error names
    // the field.
    target.rlBack = Utils.findRequiredViewAsType(source, R.id.rl_back, "field 'rlBack'", FrameLayout.class);
    target.rvMsgListList = Utils.findRequiredViewAsType(source, R.id.rv_msg_list_list, "field 'rvMsgListList'", SakuraRecycleView.class);
    target.LLEmpty = Utils.findRequiredViewAsType(source, R.id.LL_empty, "field 'LLEmpty'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RoyaltiesListActivity target = this.target;
    // A second unbind is rejected; target is cleared before the fields so that repeat is detected.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlBack = null;
    target.rvMsgListList = null;
    target.LLEmpty = null;
  }
}

/*
 * Sets and clears the two bound view fields of RewardBillRewordFragment. ButterKnife.bind in its
 * onCreateView creates this object, and onDestroyView calls unbind, which nulls both fields; a
 * second unbind throws.
 */
package com.velmevia.kuaizhuan.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velmevia.kuaizhuan.R;
import com.velmevia.kuaizhuan.view.JRefreshLayout;
import com.velmevia.kuaizhuan.view.SakuraRecycleView;

public class RewardBillRewordFragment_ViewBinding implements Unbinder {
  public RewardBillRewordFragment target;

  @UiThread
  public RewardBillRewordFragment_ViewBinding(RewardBillRewordFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent from the source view or the view is of
    // another type.
    target.rv_list = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rv_list'", SakuraRecycleView.class);
    target.refreshLayoutWork = Utils.findRequiredViewAsType(source, R.id.refreshLayout_work, "field 'refreshLayoutWork'", JRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RewardBillRewordFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_list = null;
    target.refreshLayoutWork = null;
  }
}

/*
 * Fills the three view fields of a UserDetailFragment from its inflated layout and clears them
 * again, following ButterKnife's Unbinder contract. rvMsgListList is looked up under
 * R.id.rv_renwu. After unbind, the fragment's network callbacks see these fields as null.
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

public class UserDetailFragment_ViewBinding implements Unbinder {
  public UserDetailFragment fragment;

  @UiThread
  public UserDetailFragment_ViewBinding(UserDetailFragment fragment, View view) {
    this.fragment = fragment;
    fragment.refreshLayout = Utils.findRequiredViewAsType(view, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    fragment.rvMsgListList = Utils.findRequiredViewAsType(view, R.id.rv_renwu, "field 'rvMsgListList'", SakuraRecycleView.class);
    fragment.classics_footer = Utils.findRequiredViewAsType(view, R.id.classics_footer, "field 'classics_footer'", ClassicsFooter.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UserDetailFragment fragment = this.fragment;
    // This.fragment is cleared first, so a second unbind call finds it null and throws.
    if (fragment == null) {
      throw new IllegalStateException("Bindings already cleared.");
    } else {
      this.fragment = null;
      fragment.refreshLayout = null;
      fragment.rvMsgListList = null;
      fragment.classics_footer = null;
    }
  }
}

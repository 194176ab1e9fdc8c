/*
 * Binds the back button, tab strip and ViewPager of RewardBillRewordActivity into its fields, and
 * unbind clears them so the activity no longer holds those views.
 */
package com.velmevia.kuaizhuan.activity;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.tablayout.CommonTabLayout;
import com.velmevia.kuaizhuan.R;

public class RewardBillRewordActivity_ViewBinding implements Unbinder {
  public RewardBillRewordActivity target;

  @UiThread
  public RewardBillRewordActivity_ViewBinding(RewardBillRewordActivity target) {
    // Searches the window's decor view, so it only finds the views after the activity's layout has
    // been set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RewardBillRewordActivity_ViewBinding(RewardBillRewordActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view is not of the given class, and
    // the quoted field name appears in the message.
    target.rlBack = Utils.findRequiredViewAsType(source, R.id.rl_back, "field 'rlBack'", FrameLayout.class);
    target.commontab_layout = Utils.findRequiredViewAsType(source, R.id.commontab_layout, "field 'commontab_layout'", CommonTabLayout.class);
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RewardBillRewordActivity target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlBack = null;
    target.commontab_layout = null;
    target.viewpager = null;
  }
}

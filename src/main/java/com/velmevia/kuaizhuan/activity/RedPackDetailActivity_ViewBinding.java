/*
 * Looks up RedPackDetailActivity's views by id under a root view and stores them in the activity's
 * fields. It wires the back button to the activity's no-argument onViewClicked(), which closes the
 * screen. Only one click listener is attached, so rlBackView is the only view kept here besides
 * the target. unbind() nulls every bound field, detaches that listener, and throws if it is called
 * a second time.
 */
package com.velmevia.kuaizhuan.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.velmevia.kuaizhuan.R;

public class RedPackDetailActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity. unbind() clears it to null, and that null marks the bindings as already
   * released.
   */
  public RedPackDetailActivity target;

  /**
   * Kept only so unbind() can remove the back button's listener. It is the same object as the
   * activity's rlBack.
   */
  public View rlBackView;

  @UiThread
  public RedPackDetailActivity_ViewBinding(RedPackDetailActivity target) {
    // Searches from the window's decor view, which works only once the activity's content view has
    // been set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RedPackDetailActivity_ViewBinding(final RedPackDetailActivity target, View source) {
    this.target = target;

    View view;
    // Throws IllegalStateException quoting this description if rl_back is missing. castView then
    // checks that the view is a FrameLayout.
    view = Utils.findRequiredView(source, R.id.rl_back, "field 'rlBack' and method 'onViewClicked'");
    target.rlBack = Utils.castView(view, R.id.rl_back, "field 'rlBack'", FrameLayout.class);
    rlBackView = view;
    // The debouncing base class drops clicks that arrive before its re-enable has run on the main
    // thread, so a double tap calls finish() once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is not passed on, matching the handler's empty parameter list.
        target.onViewClicked();
      }
    });
    // Each remaining view is only looked up and type-checked, with no listener. A missing id or a
    // wrong class throws IllegalStateException here, before the activity's initData() can use the
    // field.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
    target.svHeader = Utils.findRequiredViewAsType(source, R.id.sv_header, "field 'svHeader'", SimpleDraweeView.class);
    target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tvUserName'", TextView.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    target.tvTopState = Utils.findRequiredViewAsType(source, R.id.tv_top_state, "field 'tvTopState'", TextView.class);
    target.tvWdType = Utils.findRequiredViewAsType(source, R.id.tv_wd_type, "field 'tvWdType'", TextView.class);
    target.tvWdSum = Utils.findRequiredViewAsType(source, R.id.tv_wd_sum, "field 'tvWdSum'", TextView.class);
    target.tvWdFee = Utils.findRequiredViewAsType(source, R.id.tv_wd_fee, "field 'tvWdFee'", TextView.class);
    target.llWdFee = Utils.findRequiredViewAsType(source, R.id.ll_wd_fee, "field 'llWdFee'", LinearLayout.class);
    target.llWdSum = Utils.findRequiredViewAsType(source, R.id.ll_wd_sum, "field 'llWdSum'", LinearLayout.class);
    target.tvWdState = Utils.findRequiredViewAsType(source, R.id.tv_wd_state, "field 'tvWdState'", TextView.class);
    target.tvWdTimeName = Utils.findRequiredViewAsType(source, R.id.tv_wd_time_name, "field 'tvWdTimeName'", TextView.class);
    target.tvWdTime = Utils.findRequiredViewAsType(source, R.id.tv_wd_time, "field 'tvWdTime'", TextView.class);
    target.tvWdHint = Utils.findRequiredViewAsType(source, R.id.tv_wd_hint, "field 'tvWdHint'", TextView.class);
    target.tvUserUid = Utils.findRequiredViewAsType(source, R.id.tv_user_uid, "field 'tvUserUid'", TextView.class);
    target.tvWdRemarks = Utils.findRequiredViewAsType(source, R.id.tv_wd_remarks, "field 'tvWdRemarks'", TextView.class);
    target.tvPayType = Utils.findRequiredViewAsType(source, R.id.tv_pay_type, "field 'tvPayType'", TextView.class);
    target.tvPayTypeTitle = Utils.findRequiredViewAsType(source, R.id.tv_pay_type_title, "field 'tvPayTypeTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RedPackDetailActivity target = this.target;
    // Rejects a second call instead of clearing already-null fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlBack = null;
    target.tvTitle = null;
    target.rlTitle = null;
    target.svHeader = null;
    target.tvUserName = null;
    target.tvMoney = null;
    target.tvTopState = null;
    target.tvWdType = null;
    target.tvWdSum = null;
    target.tvWdFee = null;
    target.llWdFee = null;
    target.llWdSum = null;
    target.tvWdState = null;
    target.tvWdTimeName = null;
    target.tvWdTime = null;
    target.tvWdHint = null;
    target.tvUserUid = null;
    target.tvWdRemarks = null;
    target.tvPayType = null;
    target.tvPayTypeTitle = null;

    // Detaches the listener that captures the activity, then drops the view reference so this
    // binding keeps no view reachable.
    rlBackView.setOnClickListener(null);
    rlBackView = null;
  }
}

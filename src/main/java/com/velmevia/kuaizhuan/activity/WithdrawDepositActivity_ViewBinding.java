/*
 * Finds the eleven annotated views of the withdraw screen in a root view, assigns them to the
 * activity's fields, and clears them again on unbind. Each lookup fails with an exception naming
 * the field when the id is absent or the view has another type, so the layout must contain all
 * eleven. The one-argument constructor uses the window's decor view as the root.
 */
package com.velmevia.kuaizhuan.activity;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velmevia.kuaizhuan.R;

public class WithdrawDepositActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity only between construction and unbind; null afterwards marks the bindings as
   * cleared.
   */
  public WithdrawDepositActivity activity;

  @UiThread
  public WithdrawDepositActivity_ViewBinding(WithdrawDepositActivity activity) {
    this(activity, activity.getWindow().getDecorView());
  }

  @UiThread
  public WithdrawDepositActivity_ViewBinding(WithdrawDepositActivity activity, View source) {
    this.activity = activity;
    activity.rlBack = Utils.findRequiredViewAsType(source, R.id.rl_back, "field 'rlBack'", FrameLayout.class);
    activity.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_Title, "field 'tvTitle'", TextView.class);
    activity.etMoney = Utils.findRequiredViewAsType(source, R.id.et_money, "field 'etMoney'", EditText.class);
    activity.tvYue = Utils.findRequiredViewAsType(source, R.id.tv_yue, "field 'tvYue'", TextView.class);
    activity.tvTixianjilu = Utils.findRequiredViewAsType(source, R.id.tv_tixianjilu, "field 'tvTixianjilu'", TextView.class);
    activity.btnSubmit = Utils.findRequiredViewAsType(source, R.id.btn_submit, "field 'btnSubmit'", Button.class);
    activity.llWeixinPay = Utils.findRequiredViewAsType(source, R.id.ll_weixin_pay, "field 'llWeixinPay'", LinearLayout.class);
    activity.cbWexinPay = Utils.findRequiredViewAsType(source, R.id.cb_weixin_pay, "field 'cbWexinPay'", CheckBox.class);
    activity.llAliPay = Utils.findRequiredViewAsType(source, R.id.ll_alipay, "field 'llAliPay'", LinearLayout.class);
    activity.cbAliPay = Utils.findRequiredViewAsType(source, R.id.cb_alipay, "field 'cbAliPay'", CheckBox.class);
    activity.llYeczTips = Utils.findRequiredViewAsType(source, R.id.ll_yecz_tips, "field 'llYeczTips'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WithdrawDepositActivity activity = this.activity;
    // Calling unbind a second time throws instead of clearing the fields again.
    if (activity == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Every bound field is reset, so the activity no longer holds its views once unbind returns.
    this.activity = null;
    activity.rlBack = null;
    activity.tvTitle = null;
    activity.etMoney = null;
    activity.tvYue = null;
    activity.tvTixianjilu = null;
    activity.btnSubmit = null;
    activity.llWeixinPay = null;
    activity.cbWexinPay = null;
    activity.llAliPay = null;
    activity.cbAliPay = null;
    activity.llYeczTips = null;
  }
}

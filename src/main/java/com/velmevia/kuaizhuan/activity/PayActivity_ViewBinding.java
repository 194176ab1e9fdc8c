/*
 * Looks up each view that PayActivity marks with @BindView by its id and expected class in a given
 * root view, and stores it in the matching activity field; unbind sets those fields back to null.
 * The lookups run against the current view tree, so binding has to happen after the layout is in
 * place.
 */
package com.velmevia.kuaizhuan.activity;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velmevia.kuaizhuan.R;

public class PayActivity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity until unbind; a null value marks the bindings as already cleared.
   */
  public PayActivity target;

  /**
   * Binds against the window's decor view, so every id is searched in the whole window content.
   */
  @UiThread
  public PayActivity_ViewBinding(PayActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each required lookup fails with an exception naming the field if the id is missing from the
   * source view or the view has a different class, so a layout change that drops or retypes one of
   * these ids breaks binding.
   */
  @UiThread
  public PayActivity_ViewBinding(PayActivity target, View source) {
    this.target = target;

    target.rlBack = Utils.findRequiredViewAsType(source, R.id.rl_back, "field 'rlBack'", FrameLayout.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", EditText.class);
    target.imgWeixin = Utils.findRequiredViewAsType(source, R.id.img_weixin, "field 'imgWeixin'", ImageView.class);
    target.Choosedweixin = Utils.findRequiredViewAsType(source, R.id.Choosedweixin, "field 'Choosedweixin'", CheckBox.class);
    target.rlWeixinpay = Utils.findRequiredViewAsType(source, R.id.rl_weixinpay, "field 'rlWeixinpay'", LinearLayout.class);
    target.imgYue = Utils.findRequiredViewAsType(source, R.id.img_yue, "field 'imgYue'", ImageView.class);
    target.Choosedyue = Utils.findRequiredViewAsType(source, R.id.Choosedyue, "field 'Choosedyue'", CheckBox.class);
    target.rlYuepay = Utils.findRequiredViewAsType(source, R.id.rl_yuepay, "field 'rlYuepay'", LinearLayout.class);
    target.btnPaynow = Utils.findRequiredViewAsType(source, R.id.btn_paynow, "field 'btnPaynow'", Button.class);
    target.tvBusinessTitle = Utils.findRequiredViewAsType(source, R.id.tv_business_title, "field 'tvBusinessTitle'", TextView.class);
    target.llAllowCashArgeement = Utils.findRequiredViewAsType(source, R.id.ll_allow_cash_argeement, "field 'llAllowCashArgeement'", LinearLayout.class);
    target.cbAllowCashArgeement = Utils.findRequiredViewAsType(source, R.id.cb_allow_cash_argeement, "field 'cbAllowCashArgeement'", CheckBox.class);
    target.tvTextCashArgeement = Utils.findRequiredViewAsType(source, R.id.tv_text_cash_argeement, "field 'tvTextCashArgeement'", TextView.class);
    target.llYeczTips = Utils.findRequiredViewAsType(source, R.id.ll_yecz_tips, "field 'llYeczTips'", LinearLayout.class);
    target.llBzjTips = Utils.findRequiredViewAsType(source, R.id.ll_bzj_tips, "field 'llBzjTips'", LinearLayout.class);
    target.tvMoneyTips = Utils.findRequiredViewAsType(source, R.id.tv_money_tips, "field 'tvMoneyTips'", TextView.class);
    target.tvMoneyCurrency = Utils.findRequiredViewAsType(source, R.id.tv_money_currency, "field 'tvMoneyCurrency'", TextView.class);
  }

  /**
   * unbind can succeed only once: a second call finds target null and throws
   * IllegalStateException. It clears target first, then nulls every bound field, so the activity
   * no longer refers to its old views.
   */
  @Override
  @CallSuper
  public void unbind() {
    PayActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlBack = null;
    target.tvMoney = null;
    target.imgWeixin = null;
    target.Choosedweixin = null;
    target.rlWeixinpay = null;
    target.imgYue = null;
    target.Choosedyue = null;
    target.rlYuepay = null;
    target.btnPaynow = null;
    target.tvBusinessTitle = null;
    target.llAllowCashArgeement = null;
    target.cbAllowCashArgeement = null;
    target.tvTextCashArgeement = null;
    target.llYeczTips = null;
    target.llBzjTips = null;
    target.tvMoneyTips = null;
    target.tvMoneyCurrency = null;
  }
}

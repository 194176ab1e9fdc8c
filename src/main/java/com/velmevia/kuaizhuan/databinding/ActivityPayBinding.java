/*
 * Binds the views of the activity_pay layout: three CheckBoxes, a pay button, one EditText amount
 * field, two ImageViews, several LinearLayout groups and some TextViews. inflate builds the layout
 * and hands its root to bind. bind fetches each child by ID in a fixed sequence and throws on the
 * first absent one; otherwise it hands all seventeen to the constructor. The binding only holds
 * references and leaves the views' state to the caller.
 */
package com.velmevia.kuaizhuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velmevia.kuaizhuan.R;

public final class ActivityPayBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Keeps the capitalised name of its layout ID unchanged, as does Choosedyue, so the field name
   * differs in style from the others.
   */
  @NonNull
  public final CheckBox Choosedweixin;

  @NonNull
  public final CheckBox Choosedyue;

  @NonNull
  public final Button btnPaynow;

  @NonNull
  public final CheckBox cbAllowCashArgeement;

  @NonNull
  public final ImageView imgWeixin;

  @NonNull
  public final ImageView imgYue;

  @NonNull
  public final LinearLayout llAllowCashArgeement;

  @NonNull
  public final LinearLayout llBzjTips;

  @NonNull
  public final LinearLayout llYeczTips;

  @NonNull
  public final FrameLayout rlBack;

  @NonNull
  public final LinearLayout rlWeixinpay;

  @NonNull
  public final LinearLayout rlYuepay;

  @NonNull
  public final TextView tvBusinessTitle;

  /**
   * Despite its tv prefix this field is an EditText, so it accepts typed input, unlike the
   * TextView fields around it.
   */
  @NonNull
  public final EditText tvMoney;

  @NonNull
  public final TextView tvMoneyCurrency;

  @NonNull
  public final TextView tvMoneyTips;

  @NonNull
  public final TextView tvTextCashArgeement;

  /**
   * Adjacent parameters such as llAllowCashArgeement, llBzjTips and llYeczTips share the
   * LinearLayout type, so a misordered argument compiles silently and binds the wrong view; the
   * order must match the call in bind.
   */
  public ActivityPayBinding(@NonNull LinearLayout rootView, @NonNull CheckBox Choosedweixin,
      @NonNull CheckBox Choosedyue, @NonNull Button btnPaynow,
      @NonNull CheckBox cbAllowCashArgeement, @NonNull ImageView imgWeixin,
      @NonNull ImageView imgYue, @NonNull LinearLayout llAllowCashArgeement,
      @NonNull LinearLayout llBzjTips, @NonNull LinearLayout llYeczTips,
      @NonNull FrameLayout rlBack, @NonNull LinearLayout rlWeixinpay,
      @NonNull LinearLayout rlYuepay, @NonNull TextView tvBusinessTitle, @NonNull EditText tvMoney,
      @NonNull TextView tvMoneyCurrency, @NonNull TextView tvMoneyTips,
      @NonNull TextView tvTextCashArgeement) {
    this.rootView = rootView;
    this.Choosedweixin = Choosedweixin;
    this.Choosedyue = Choosedyue;
    this.btnPaynow = btnPaynow;
    this.cbAllowCashArgeement = cbAllowCashArgeement;
    this.imgWeixin = imgWeixin;
    this.imgYue = imgYue;
    this.llAllowCashArgeement = llAllowCashArgeement;
    this.llBzjTips = llBzjTips;
    this.llYeczTips = llYeczTips;
    this.rlBack = rlBack;
    this.rlWeixinpay = rlWeixinpay;
    this.rlYuepay = rlYuepay;
    this.tvBusinessTitle = tvBusinessTitle;
    this.tvMoney = tvMoney;
    this.tvMoneyCurrency = tvMoneyCurrency;
    this.tvMoneyTips = tvMoneyTips;
    this.tvTextCashArgeement = tvTextCashArgeement;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPayBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload that inflates detached, with no parent to supply layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is passed to the inflater as false in every case so that the returned root is
    // the inflated view itself and never the parent. When attachment is asked for, it is done
    // manually with addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_pay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPayBinding bind(@NonNull View rootView) {
    // Tracks the ID of the view currently being looked up so that the error path can report
    // exactly which view was missing.
    int id;
    missingId: {
      // The lookups form a chain in which a null result skips every later lookup. For example, if
      // img_yue is absent, the views from ll_allow_cash_argeement onward are never searched for.
      id = R.id.Choosedweixin;
      CheckBox Choosedweixin = ViewBindings.findChildViewById(rootView, id);
      if (Choosedweixin == null) {
        break missingId;
      }

      id = R.id.Choosedyue;
      CheckBox Choosedyue = ViewBindings.findChildViewById(rootView, id);
      if (Choosedyue == null) {
        break missingId;
      }

      id = R.id.btn_paynow;
      Button btnPaynow = ViewBindings.findChildViewById(rootView, id);
      if (btnPaynow == null) {
        break missingId;
      }

      id = R.id.cb_allow_cash_argeement;
      CheckBox cbAllowCashArgeement = ViewBindings.findChildViewById(rootView, id);
      if (cbAllowCashArgeement == null) {
        break missingId;
      }

      id = R.id.img_weixin;
      ImageView imgWeixin = ViewBindings.findChildViewById(rootView, id);
      if (imgWeixin == null) {
        break missingId;
      }

      id = R.id.img_yue;
      ImageView imgYue = ViewBindings.findChildViewById(rootView, id);
      if (imgYue == null) {
        break missingId;
      }

      id = R.id.ll_allow_cash_argeement;
      LinearLayout llAllowCashArgeement = ViewBindings.findChildViewById(rootView, id);
      if (llAllowCashArgeement == null) {
        break missingId;
      }

      id = R.id.ll_bzj_tips;
      LinearLayout llBzjTips = ViewBindings.findChildViewById(rootView, id);
      if (llBzjTips == null) {
        break missingId;
      }

      id = R.id.ll_yecz_tips;
      LinearLayout llYeczTips = ViewBindings.findChildViewById(rootView, id);
      if (llYeczTips == null) {
        break missingId;
      }

      id = R.id.rl_back;
      FrameLayout rlBack = ViewBindings.findChildViewById(rootView, id);
      if (rlBack == null) {
        break missingId;
      }

      // Although its name starts with rl, this ID is looked up as a LinearLayout, as is rl_yuepay;
      // the declared type of the variable decides the result type of the lookup.
      id = R.id.rl_weixinpay;
      LinearLayout rlWeixinpay = ViewBindings.findChildViewById(rootView, id);
      if (rlWeixinpay == null) {
        break missingId;
      }

      id = R.id.rl_yuepay;
      LinearLayout rlYuepay = ViewBindings.findChildViewById(rootView, id);
      if (rlYuepay == null) {
        break missingId;
      }

      id = R.id.tv_business_title;
      TextView tvBusinessTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBusinessTitle == null) {
        break missingId;
      }

      // The tv_money view is taken as an EditText; the generic findChildViewById returns whatever
      // view carries the ID cast to the variable's type, so a layout with a different view class
      // here would fail when the result is assigned.
      id = R.id.tv_money;
      EditText tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_money_currency;
      TextView tvMoneyCurrency = ViewBindings.findChildViewById(rootView, id);
      if (tvMoneyCurrency == null) {
        break missingId;
      }

      id = R.id.tv_money_tips;
      TextView tvMoneyTips = ViewBindings.findChildViewById(rootView, id);
      if (tvMoneyTips == null) {
        break missingId;
      }

      id = R.id.tv_text_cash_argeement;
      TextView tvTextCashArgeement = ViewBindings.findChildViewById(rootView, id);
      if (tvTextCashArgeement == null) {
        break missingId;
      }

      // The root is cast to LinearLayout here, so binding a root of any other type fails with
      // ClassCastException even when every child was found.
      return new ActivityPayBinding((LinearLayout) rootView, Choosedweixin, Choosedyue, btnPaynow,
          cbAllowCashArgeement, imgWeixin, imgYue, llAllowCashArgeement, llBzjTips, llYeczTips,
          rlBack, rlWeixinpay, rlYuepay, tvBusinessTitle, tvMoney, tvMoneyCurrency, tvMoneyTips,
          tvTextCashArgeement);
    }
    // Runs only after a break, when id still holds the failed lookup's ID; getResourceName turns
    // that number into a readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

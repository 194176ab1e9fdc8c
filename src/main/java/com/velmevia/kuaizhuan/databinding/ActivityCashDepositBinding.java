/*
 * Wraps the activity_cash_deposit layout and resolves its nine named child views once, so callers
 * read them as final fields instead of repeating lookups. Callers either inflate the layout
 * through one of the inflate overloads, which end in bind, or pass an already-inflated root
 * straight to bind. bind checks every id in a fixed order and stops at the first one it cannot
 * find, so an object returned by bind holds no null view fields.
 */
package com.velmevia.kuaizhuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velmevia.kuaizhuan.R;

public final class ActivityCashDepositBinding implements ViewBinding {
  /**
   * The same view that bind received, cast to LinearLayout; getRoot returns it unchanged.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final CheckBox cbAlipay;

  @NonNull
  public final CheckBox cbWeixinPay;

  @NonNull
  public final EditText etMoney;

  @NonNull
  public final LinearLayout llAlipay;

  @NonNull
  public final LinearLayout llWeixinPay;

  @NonNull
  public final FrameLayout rlBack;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvYue;

  /**
   * The constructor only stores the references it is given; bind is the path that guarantees each
   * one was actually found.
   */
  public ActivityCashDepositBinding(@NonNull LinearLayout rootView, @NonNull Button btnSubmit,
      @NonNull CheckBox cbAlipay, @NonNull CheckBox cbWeixinPay, @NonNull EditText etMoney,
      @NonNull LinearLayout llAlipay, @NonNull LinearLayout llWeixinPay,
      @NonNull FrameLayout rlBack, @NonNull TextView tvTitle, @NonNull TextView tvYue) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.cbAlipay = cbAlipay;
    this.cbWeixinPay = cbWeixinPay;
    this.etMoney = etMoney;
    this.llAlipay = llAlipay;
    this.llWeixinPay = llWeixinPay;
    this.rlBack = rlBack;
    this.tvTitle = tvTitle;
    this.tvYue = tvYue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCashDepositBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCashDepositBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent so the root's layout params come from it, but always with false; attaching is
    // left to the addView below, which runs only when asked.
    View root = inflater.inflate(R.layout.activity_cash_deposit, parent, false);
    // When attachToParent is true, parent must be non-null, otherwise addView is called on null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCashDepositBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the id before its lookup, so when a lookup returns null and the break
    // leaves the block, id still names the view that was missing.
    missingId: {
      id = R.id.btn_submit;
      Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.cb_alipay;
      CheckBox cbAlipay = ViewBindings.findChildViewById(rootView, id);
      if (cbAlipay == null) {
        break missingId;
      }

      id = R.id.cb_weixin_pay;
      CheckBox cbWeixinPay = ViewBindings.findChildViewById(rootView, id);
      if (cbWeixinPay == null) {
        break missingId;
      }

      id = R.id.et_money;
      EditText etMoney = ViewBindings.findChildViewById(rootView, id);
      if (etMoney == null) {
        break missingId;
      }

      id = R.id.ll_alipay;
      LinearLayout llAlipay = ViewBindings.findChildViewById(rootView, id);
      if (llAlipay == null) {
        break missingId;
      }

      id = R.id.ll_weixin_pay;
      LinearLayout llWeixinPay = ViewBindings.findChildViewById(rootView, id);
      if (llWeixinPay == null) {
        break missingId;
      }

      id = R.id.rl_back;
      FrameLayout rlBack = ViewBindings.findChildViewById(rootView, id);
      if (rlBack == null) {
        break missingId;
      }

      // The id here is tv_Title with a capital T, so the layout must declare that exact name.
      id = R.id.tv_Title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_yue;
      TextView tvYue = ViewBindings.findChildViewById(rootView, id);
      if (tvYue == null) {
        break missingId;
      }

      // The cast needs the layout's outermost view to be a LinearLayout; any other type raises
      // ClassCastException here.
      return new ActivityCashDepositBinding((LinearLayout) rootView, btnSubmit, cbAlipay,
          cbWeixinPay, etMoney, llAlipay, llWeixinPay, rlBack, tvTitle, tvYue);
    }
    // Reached only through a break; getResourceName turns the numeric id into its resource name
    // for the message, so a missing et_money is reported by name rather than as an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

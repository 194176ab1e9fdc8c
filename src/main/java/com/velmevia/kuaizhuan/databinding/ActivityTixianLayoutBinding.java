/*
 * Gives typed access to the views of the activity_tixian_layout layout: a Button, two CheckBox
 * views, an EditText, three LinearLayout containers, a FrameLayout and three TextView fields. The
 * inflate overloads inflate the layout and hand its root to bind; bind can also be called on a
 * root inflated elsewhere. bind checks the eleven required children one by one and builds the
 * binding only when all are present. Otherwise it throws, naming the first missing id.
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

public final class ActivityTixianLayoutBinding implements ViewBinding {
  /**
   * Root of the layout, returned by getRoot; it must be a LinearLayout because bind casts to it.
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
  public final LinearLayout llYeczTips;

  @NonNull
  public final FrameLayout rlBack;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTixianjilu;

  @NonNull
  public final TextView tvYue;

  /**
   * Stores the views as given without any null check; bind is the path that guarantees each
   * argument was found.
   */
  public ActivityTixianLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnSubmit, @NonNull CheckBox cbAlipay, @NonNull CheckBox cbWeixinPay,
      @NonNull EditText etMoney, @NonNull LinearLayout llAlipay,
      @NonNull LinearLayout llWeixinPay, @NonNull LinearLayout llYeczTips,
      @NonNull FrameLayout rlBack, @NonNull TextView tvTitle, @NonNull TextView tvTixianjilu,
      @NonNull TextView tvYue) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.cbAlipay = cbAlipay;
    this.cbWeixinPay = cbWeixinPay;
    this.etMoney = etMoney;
    this.llAlipay = llAlipay;
    this.llWeixinPay = llWeixinPay;
    this.llYeczTips = llYeczTips;
    this.rlBack = rlBack;
    this.tvTitle = tvTitle;
    this.tvTixianjilu = tvTixianjilu;
    this.tvYue = tvYue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTixianLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a root attached to nothing, with no parent to provide layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTixianLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching through addView below instead of this call keeps the returned view equal to the
    // layout root, which bind needs; with attachToParent true, parent must be non-null or addView
    // throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_tixian_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTixianLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Every null result breaks out here with id holding the failed id, so only the first missing
    // view in this order is reported even if several are absent.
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

      // The id is looked up exactly as R.id.tv_Title; resource names are case sensitive, so a view
      // defined under a differently cased name is reported missing here.
      id = R.id.tv_Title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_tixianjilu;
      TextView tvTixianjilu = ViewBindings.findChildViewById(rootView, id);
      if (tvTixianjilu == null) {
        break missingId;
      }

      id = R.id.tv_yue;
      TextView tvYue = ViewBindings.findChildViewById(rootView, id);
      if (tvYue == null) {
        break missingId;
      }

      return new ActivityTixianLayoutBinding((LinearLayout) rootView, btnSubmit, cbAlipay,
          cbWeixinPay, etMoney, llAlipay, llWeixinPay, llYeczTips, rlBack, tvTitle, tvTixianjilu,
          tvYue);
    }
    // Example: with btn_submit and cb_alipay present but cb_weixin_pay absent, id equals
    // R.id.cb_weixin_pay and the message ends with that id's resource name; an id without a
    // resource name throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

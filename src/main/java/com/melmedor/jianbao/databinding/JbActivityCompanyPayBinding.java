/*
 * Gives typed access to the views of the jb_activity_company_pay layout under a LinearLayout root:
 * two CheckBoxes, a Button, two ImageViews, three LinearLayouts, an EditText, two TextViews and a
 * nested title binding. inflate inflates the layout and passes the root to bind, which resolves
 * all twelve child lookups in a fixed order and builds the binding only when each one succeeds. A
 * missing view ends bind with a NullPointerException naming the first absent ID.
 */
package com.melmedor.jianbao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melmedor.jianbao.R;

public final class JbActivityCompanyPayBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * The two CheckBoxes are independent widgets; nothing here makes them mutually exclusive, so any
   * one-of-two rule has to be kept by the code that uses them.
   */
  @NonNull
  public final CheckBox Choosedweixin;

  @NonNull
  public final CheckBox Choosedyue;

  @NonNull
  public final Button btnPaynow;

  @NonNull
  public final ImageView imgWeixin;

  @NonNull
  public final ImageView imgYue;

  @NonNull
  public final LinearLayout llYeczTips;

  /**
   * Typed as LinearLayout, since bind assigns the view found under this ID to a LinearLayout
   * variable.
   */
  @NonNull
  public final LinearLayout rlWeixinpay;

  @NonNull
  public final LinearLayout rlYuepay;

  @NonNull
  public final JbIncludeTitleBinding toolbar;

  /**
   * An EditText despite its prefix, so its content is user-editable and getText returns an
   * Editable.
   */
  @NonNull
  public final EditText tvMoney;

  @NonNull
  public final TextView tvMoneyCurrency;

  @NonNull
  public final TextView tvMoneyTips;

  public JbActivityCompanyPayBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox Choosedweixin, @NonNull CheckBox Choosedyue, @NonNull Button btnPaynow,
      @NonNull ImageView imgWeixin, @NonNull ImageView imgYue, @NonNull LinearLayout llYeczTips,
      @NonNull LinearLayout rlWeixinpay, @NonNull LinearLayout rlYuepay,
      @NonNull JbIncludeTitleBinding toolbar, @NonNull EditText tvMoney,
      @NonNull TextView tvMoneyCurrency, @NonNull TextView tvMoneyTips) {
    this.rootView = rootView;
    this.Choosedweixin = Choosedweixin;
    this.Choosedyue = Choosedyue;
    this.btnPaynow = btnPaynow;
    this.imgWeixin = imgWeixin;
    this.imgYue = imgYue;
    this.llYeczTips = llYeczTips;
    this.rlWeixinpay = rlWeixinpay;
    this.rlYuepay = rlYuepay;
    this.toolbar = toolbar;
    this.tvMoney = tvMoney;
    this.tvMoneyCurrency = tvMoneyCurrency;
    this.tvMoneyTips = tvMoneyTips;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static JbActivityCompanyPayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JbActivityCompanyPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // As in the other overload path, the parent supplies layout params while attachment is left to
    // the next step, so the returned root is the layout's own.
    View root = inflater.inflate(R.layout.jb_activity_company_pay, parent, false);
    // Requires a non-null parent when true; with null, addView throws a NullPointerException, and
    // the view stays attached even if bind later fails.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JbActivityCompanyPayBinding bind(@NonNull View rootView) {
    // Looks up every required child view; the first missing one is reported by resource name.
    int id;
    // A failed lookup breaks out with id naming that view; the code after this block runs only on
    // failure.
    missingId: {
      // Order matters: with both Choosedyue and tv_money_tips absent, only Choosedyue is reported.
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

      id = R.id.ll_yecz_tips;
      LinearLayout llYeczTips = ViewBindings.findChildViewById(rootView, id);
      if (llYeczTips == null) {
        break missingId;
      }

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

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // An exception from the nested bind propagates as is, before the tv_money lookups run.
      JbIncludeTitleBinding binding_toolbar = JbIncludeTitleBinding.bind(toolbar);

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

      // rootView must be a LinearLayout; otherwise this cast throws a ClassCastException after all
      // lookups have passed.
      return new JbActivityCompanyPayBinding((LinearLayout) rootView, Choosedweixin, Choosedyue,
          btnPaynow, imgWeixin, imgYue, llYeczTips, rlWeixinpay, rlYuepay, binding_toolbar, tvMoney,
          tvMoneyCurrency, tvMoneyTips);
    }
    // Converts the failed ID into its full package:type/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the rt_item_user_bill_list layout, whose root LinearLayout is exposed twice, as rootView
 * and as llItem. bind takes llItem straight from the root with a cast instead of an id lookup,
 * then looks up an ImageViewPlus and six TextViews by id in field order. If any of those is
 * absent, the block is left early and a NullPointerException names the missing id; otherwise the
 * constructor stores all nine references. Both inflate overloads end in bind, so they run the same
 * checks.
 */
package com.melmedor.jianbao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melmedor.jianbao.R;
import com.library.libcommon.view.ImageViewPlus;

public final class RtItemUserBillListBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Same object as rootView, so changes made through either name apply to one view.
   */
  @NonNull
  public final LinearLayout llItem;

  /**
   * ImageViewPlus comes from com.library.libcommon.view; bind checks only that a view with this id
   * exists.
   */
  @NonNull
  public final ImageViewPlus ivType;

  @NonNull
  public final TextView tvBank;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvMsg;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvYue;

  @NonNull
  public final TextView tvYueTitle;

  public RtItemUserBillListBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llItem,
      @NonNull ImageViewPlus ivType, @NonNull TextView tvBank, @NonNull TextView tvMoney,
      @NonNull TextView tvMsg, @NonNull TextView tvTime, @NonNull TextView tvYue,
      @NonNull TextView tvYueTitle) {
    this.rootView = rootView;
    this.llItem = llItem;
    this.ivType = ivType;
    this.tvBank = tvBank;
    this.tvMoney = tvMoney;
    this.tvMsg = tvMsg;
    this.tvTime = tvTime;
    this.tvYue = tvYue;
    this.tvYueTitle = tvYueTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RtItemUserBillListBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent, no attach: the root's layout_* attributes get no parent to resolve against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RtItemUserBillListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value the inflated item, which bind needs; attaching follows
    // with addView only if asked.
    View root = inflater.inflate(R.layout.rt_item_user_bill_list, parent, false);
    // A null parent with attachToParent true throws at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RtItemUserBillListBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // Taken from rootView itself rather than searched for by id, so llItem has no missing-id
      // case; the cast throws ClassCastException for another root type before any lookup runs.
      LinearLayout llItem = (LinearLayout) rootView;

      // id is set before each search so that, on break, it still holds the id that failed.
      id = R.id.iv_type;
      ImageViewPlus ivType = ViewBindings.findChildViewById(rootView, id);
      if (ivType == null) {
        break missingId;
      }

      id = R.id.tv_bank;
      TextView tvBank = ViewBindings.findChildViewById(rootView, id);
      if (tvBank == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_msg;
      TextView tvMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvMsg == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_yue;
      TextView tvYue = ViewBindings.findChildViewById(rootView, id);
      if (tvYue == null) {
        break missingId;
      }

      id = R.id.tv_yue_title;
      TextView tvYueTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvYueTitle == null) {
        break missingId;
      }

      // llItem and the first argument are the same object, cast twice.
      return new RtItemUserBillListBinding((LinearLayout) rootView, llItem, ivType, tvBank, tvMoney,
          tvMsg, tvTime, tvYue, tvYueTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // For example, a missing tv_yue gives a message ending in the full resource name of tv_yue.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

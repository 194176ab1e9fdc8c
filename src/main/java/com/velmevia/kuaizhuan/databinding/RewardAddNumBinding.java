/*
 * Inflates the reward_add_num layout, or binds a copy that is already inflated, and gives typed
 * access to its FrameLayout root, one EditText, one LinearLayout and six TextViews. inflate always
 * ends in bind, which resolves the children in a fixed order and stops at the first absent ID with
 * a NullPointerException that names it. The root is exposed twice, as rootView and as rootLayout,
 * and both refer to the same FrameLayout.
 */
package com.velmevia.kuaizhuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velmevia.kuaizhuan.R;

public final class RewardAddNumBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final TextView cancelAddNum;

  @NonNull
  public final EditText etTotalNum;

  /**
   * Same object as rootView. bind gets it by casting the root, not by an ID lookup, because
   * findChildViewById never matches the root itself.
   */
  @NonNull
  public final FrameLayout rootLayout;

  @NonNull
  public final LinearLayout llCurrentNum;

  @NonNull
  public final TextView submitAddNum;

  @NonNull
  public final TextView tvAdjustNum;

  @NonNull
  public final TextView tvCurrentNum;

  @NonNull
  public final TextView tvCurrentPrice;

  @NonNull
  public final TextView tvMoneyAddNum;

  public RewardAddNumBinding(@NonNull FrameLayout rootView, @NonNull TextView cancelAddNum,
      @NonNull EditText etTotalNum, @NonNull FrameLayout rootLayout,
      @NonNull LinearLayout llCurrentNum, @NonNull TextView submitAddNum,
      @NonNull TextView tvAdjustNum, @NonNull TextView tvCurrentNum,
      @NonNull TextView tvCurrentPrice, @NonNull TextView tvMoneyAddNum) {
    this.rootView = rootView;
    this.cancelAddNum = cancelAddNum;
    this.etTotalNum = etTotalNum;
    this.rootLayout = rootLayout;
    this.llCurrentNum = llCurrentNum;
    this.submitAddNum = submitAddNum;
    this.tvAdjustNum = tvAdjustNum;
    this.tvCurrentNum = tvCurrentNum;
    this.tvCurrentPrice = tvCurrentPrice;
    this.tvMoneyAddNum = tvMoneyAddNum;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RewardAddNumBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach, so the caller adds the returned root wherever
    // it belongs.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RewardAddNumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded to the inflater. The root is added with addView
    // afterwards, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.reward_add_num, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RewardAddNumBinding bind(@NonNull View rootView) {
    // Holds the ID being looked up so a missing view can be reported by name.
    int id;
    // id is reassigned before every lookup, so after a break it still holds the failing ID.
    // Because lookups run in the order listed, only the first missing view is reported.
    missingId: {
      id = R.id.cancel_add_num;
      TextView cancelAddNum = ViewBindings.findChildViewById(rootView, id);
      if (cancelAddNum == null) {
        break missingId;
      }

      id = R.id.et_total_num;
      EditText etTotalNum = ViewBindings.findChildViewById(rootView, id);
      if (etTotalNum == null) {
        break missingId;
      }

      // There is no ID to check here, so id stays at R.id.et_total_num until the next lookup. If
      // the root is not a FrameLayout, this cast throws a ClassCastException.
      FrameLayout rootLayout = (FrameLayout) rootView;

      id = R.id.ll_current_num;
      LinearLayout llCurrentNum = ViewBindings.findChildViewById(rootView, id);
      if (llCurrentNum == null) {
        break missingId;
      }

      id = R.id.submit_add_num;
      TextView submitAddNum = ViewBindings.findChildViewById(rootView, id);
      if (submitAddNum == null) {
        break missingId;
      }

      id = R.id.tv_adjust_num;
      TextView tvAdjustNum = ViewBindings.findChildViewById(rootView, id);
      if (tvAdjustNum == null) {
        break missingId;
      }

      id = R.id.tv_current_num;
      TextView tvCurrentNum = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentNum == null) {
        break missingId;
      }

      id = R.id.tv_current_price;
      TextView tvCurrentPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentPrice == null) {
        break missingId;
      }

      id = R.id.tv_money_add_num;
      TextView tvMoneyAddNum = ViewBindings.findChildViewById(rootView, id);
      if (tvMoneyAddNum == null) {
        break missingId;
      }

      return new RewardAddNumBinding((FrameLayout) rootView, cancelAddNum, etTotalNum, rootLayout,
          llCurrentNum, submitAddNum, tvAdjustNum, tvCurrentNum, tvCurrentPrice, tvMoneyAddNum);
    }
    // For example, if cancel_add_num and et_total_num are found but ll_current_num is missing, the
    // break leaves id at R.id.ll_current_num and the message ends with id/ll_current_num.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

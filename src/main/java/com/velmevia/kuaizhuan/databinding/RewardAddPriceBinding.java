/*
 * Inflates the reward_add_price layout, or binds a copy that is already inflated, and holds final
 * references to its FrameLayout root, one EditText, one LinearLayout and six TextViews. Both
 * inflate overloads pass the new view to bind. bind resolves the eight children that carry IDs in
 * a fixed order and builds the binding only when all of them are found. rootView and rootLayout
 * refer to the same root view.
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

public final class RewardAddPriceBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final TextView cancelAddPrice;

  @NonNull
  public final EditText etFinalPrice;

  /**
   * Not looked up by ID. bind fills it with the root itself, cast to FrameLayout, so it always
   * equals rootView.
   */
  @NonNull
  public final FrameLayout rootLayout;

  @NonNull
  public final LinearLayout llCurrentPrice;

  @NonNull
  public final TextView submitAddPrice;

  @NonNull
  public final TextView tvAdjustPrice;

  @NonNull
  public final TextView tvCurrentNum;

  @NonNull
  public final TextView tvCurrentPrice;

  @NonNull
  public final TextView tvMoneyAddPrice;

  public RewardAddPriceBinding(@NonNull FrameLayout rootView, @NonNull TextView cancelAddPrice,
      @NonNull EditText etFinalPrice, @NonNull FrameLayout rootLayout,
      @NonNull LinearLayout llCurrentPrice, @NonNull TextView submitAddPrice,
      @NonNull TextView tvAdjustPrice, @NonNull TextView tvCurrentNum,
      @NonNull TextView tvCurrentPrice, @NonNull TextView tvMoneyAddPrice) {
    this.rootView = rootView;
    this.cancelAddPrice = cancelAddPrice;
    this.etFinalPrice = etFinalPrice;
    this.rootLayout = rootLayout;
    this.llCurrentPrice = llCurrentPrice;
    this.submitAddPrice = submitAddPrice;
    this.tvAdjustPrice = tvAdjustPrice;
    this.tvCurrentNum = tvCurrentNum;
    this.tvCurrentPrice = tvCurrentPrice;
    this.tvMoneyAddPrice = tvMoneyAddPrice;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RewardAddPriceBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the view detached, and without a parent the root's layout_ attributes are not
    // applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RewardAddPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the root get parent's kind of layout params,
    // while attachment is left to the addView call below.
    View root = inflater.inflate(R.layout.reward_add_price, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RewardAddPriceBinding bind(@NonNull View rootView) {
    // Holds the ID being looked up so a missing view can be reported by name.
    int id;
    // The labelled block is an early exit. Any null lookup breaks to the error path after it, so
    // reaching the return means every required view was present.
    missingId: {
      id = R.id.cancel_add_price;
      TextView cancelAddPrice = ViewBindings.findChildViewById(rootView, id);
      if (cancelAddPrice == null) {
        break missingId;
      }

      id = R.id.et_final_price;
      EditText etFinalPrice = ViewBindings.findChildViewById(rootView, id);
      if (etFinalPrice == null) {
        break missingId;
      }

      // This cast runs before the remaining lookups. If the root is not a FrameLayout, it throws a
      // ClassCastException instead of the missing-view error.
      FrameLayout rootLayout = (FrameLayout) rootView;

      id = R.id.ll_current_price;
      LinearLayout llCurrentPrice = ViewBindings.findChildViewById(rootView, id);
      if (llCurrentPrice == null) {
        break missingId;
      }

      id = R.id.submit_add_price;
      TextView submitAddPrice = ViewBindings.findChildViewById(rootView, id);
      if (submitAddPrice == null) {
        break missingId;
      }

      id = R.id.tv_adjust_price;
      TextView tvAdjustPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvAdjustPrice == null) {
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

      id = R.id.tv_money_add_price;
      TextView tvMoneyAddPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvMoneyAddPrice == null) {
        break missingId;
      }

      // The argument order must match the constructor's parameter list. tvCurrentNum and
      // tvCurrentPrice share a type, so swapping them would still compile.
      return new RewardAddPriceBinding((FrameLayout) rootView, cancelAddPrice, etFinalPrice,
          rootLayout, llCurrentPrice, submitAddPrice, tvAdjustPrice, tvCurrentNum, tvCurrentPrice,
          tvMoneyAddPrice);
    }
    // For example, if only tv_money_add_price is absent, the seven earlier lookups succeed, id
    // ends as R.id.tv_money_add_price, and the message names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

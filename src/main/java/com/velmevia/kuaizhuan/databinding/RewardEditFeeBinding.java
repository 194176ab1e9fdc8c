/*
 * Inflates the reward_edit_fee layout, or binds a copy that is already inflated, and exposes its
 * FrameLayout root plus three TextViews. The root is stored again as rootLayout. Inflation always
 * goes through bind, which finds each child by ID and throws a NullPointerException that names the
 * first missing one.
 */
package com.velmevia.kuaizhuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velmevia.kuaizhuan.R;

public final class RewardEditFeeBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final TextView cancelFee;

  /**
   * The same FrameLayout as rootView, taken in bind by casting the root.
   */
  @NonNull
  public final FrameLayout rootLayout;

  @NonNull
  public final TextView submitFee;

  @NonNull
  public final TextView tvMoneyFee;

  @NonNull
  public final TextView tvShuomingFee;

  public RewardEditFeeBinding(@NonNull FrameLayout rootView, @NonNull TextView cancelFee,
      @NonNull FrameLayout rootLayout, @NonNull TextView submitFee, @NonNull TextView tvMoneyFee,
      @NonNull TextView tvShuomingFee) {
    this.rootView = rootView;
    this.cancelFee = cancelFee;
    this.rootLayout = rootLayout;
    this.submitFee = submitFee;
    this.tvMoneyFee = tvMoneyFee;
    this.tvShuomingFee = tvShuomingFee;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RewardEditFeeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout_ attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RewardEditFeeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and adds the view to parent only when attachToParent is true, in which
    // case parent must be non-null.
    View root = inflater.inflate(R.layout.reward_edit_fee, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RewardEditFeeBinding bind(@NonNull View rootView) {
    // Holds the ID being looked up so a missing view can be reported by name.
    int id;
    // id tracks the lookup in progress, and a break leaves it on the ID that returned null.
    missingId: {
      id = R.id.cancel_fee;
      TextView cancelFee = ViewBindings.findChildViewById(rootView, id);
      if (cancelFee == null) {
        break missingId;
      }

      // There is no lookup here, so this step never triggers the missing-view error. A root of
      // another type throws a ClassCastException.
      FrameLayout rootLayout = (FrameLayout) rootView;

      id = R.id.submit_fee;
      TextView submitFee = ViewBindings.findChildViewById(rootView, id);
      if (submitFee == null) {
        break missingId;
      }

      id = R.id.tv_money_fee;
      TextView tvMoneyFee = ViewBindings.findChildViewById(rootView, id);
      if (tvMoneyFee == null) {
        break missingId;
      }

      id = R.id.tv_shuoming_fee;
      TextView tvShuomingFee = ViewBindings.findChildViewById(rootView, id);
      if (tvShuomingFee == null) {
        break missingId;
      }

      return new RewardEditFeeBinding((FrameLayout) rootView, cancelFee, rootLayout, submitFee,
          tvMoneyFee, tvShuomingFee);
    }
    // For example, with cancel_fee and submit_fee found but tv_money_fee absent, id is
    // R.id.tv_money_fee and the message ends with id/tv_money_fee.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

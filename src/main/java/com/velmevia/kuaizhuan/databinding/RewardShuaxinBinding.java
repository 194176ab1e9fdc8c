/*
 * Inflates the reward_shuaxin layout, or binds a copy that is already inflated, and exposes its
 * FrameLayout root, four TextViews and one LinearLayout. The root also appears as rootLayout. Both
 * inflate overloads go through bind, which looks up the five children by ID in order and throws a
 * NullPointerException that names the first one missing.
 */
package com.velmevia.kuaizhuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velmevia.kuaizhuan.R;

public final class RewardShuaxinBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final TextView cancelSx;

  /**
   * Always the same object as rootView, because bind casts the root instead of searching for it.
   */
  @NonNull
  public final FrameLayout rootLayout;

  @NonNull
  public final TextView submitSx;

  @NonNull
  public final TextView tvMoneySx;

  @NonNull
  public final TextView tvShuomingSx;

  /**
   * Typed as LinearLayout. findChildViewById returns whatever view carries tv_vip, and the
   * assignment in bind throws a ClassCastException if that view is not a LinearLayout.
   */
  @NonNull
  public final LinearLayout tvVip;

  public RewardShuaxinBinding(@NonNull FrameLayout rootView, @NonNull TextView cancelSx,
      @NonNull FrameLayout rootLayout, @NonNull TextView submitSx, @NonNull TextView tvMoneySx,
      @NonNull TextView tvShuomingSx, @NonNull LinearLayout tvVip) {
    this.rootView = rootView;
    this.cancelSx = cancelSx;
    this.rootLayout = rootLayout;
    this.submitSx = submitSx;
    this.tvMoneySx = tvMoneySx;
    this.tvShuomingSx = tvShuomingSx;
    this.tvVip = tvVip;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RewardShuaxinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RewardShuaxinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view. parent only supplies layout params, and addView below
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.reward_shuaxin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RewardShuaxinBinding bind(@NonNull View rootView) {
    // Holds the ID being looked up so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.cancel_sx;
      TextView cancelSx = ViewBindings.findChildViewById(rootView, id);
      if (cancelSx == null) {
        break missingId;
      }

      // There is no ID lookup, so id keeps R.id.cancel_sx. If the root is not a FrameLayout, the
      // cast throws a ClassCastException.
      FrameLayout rootLayout = (FrameLayout) rootView;

      id = R.id.submit_sx;
      TextView submitSx = ViewBindings.findChildViewById(rootView, id);
      if (submitSx == null) {
        break missingId;
      }

      id = R.id.tv_money_sx;
      TextView tvMoneySx = ViewBindings.findChildViewById(rootView, id);
      if (tvMoneySx == null) {
        break missingId;
      }

      id = R.id.tv_shuoming_sx;
      TextView tvShuomingSx = ViewBindings.findChildViewById(rootView, id);
      if (tvShuomingSx == null) {
        break missingId;
      }

      id = R.id.tv_vip;
      LinearLayout tvVip = ViewBindings.findChildViewById(rootView, id);
      if (tvVip == null) {
        break missingId;
      }

      return new RewardShuaxinBinding((FrameLayout) rootView, cancelSx, rootLayout, submitSx,
          tvMoneySx, tvShuomingSx, tvVip);
    }
    // For example, if the four TextViews are found but tv_vip is absent, id is R.id.tv_vip and the
    // message ends with id/tv_vip.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

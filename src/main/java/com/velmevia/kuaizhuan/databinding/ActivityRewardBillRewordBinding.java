/*
 * Holds typed references to the views of the activity_reward_bill_reword layout. Its LinearLayout
 * root contains a CommonTabLayout, a back FrameLayout, a title TextView and a ViewPager. Both
 * inflate overloads build the view tree and pass it to bind, which finds each child by id and then
 * builds the holder. A caller that already has an inflated tree can call bind directly.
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
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.CommonTabLayout;
import com.velmevia.kuaizhuan.R;

public final class ActivityRewardBillRewordBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final CommonTabLayout commontabLayout;

  @NonNull
  public final FrameLayout rlBack;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ViewPager viewpager;

  /**
   * Nothing here checks the views; bind only calls this after every lookup has succeeded, so a
   * direct caller must pass views from one tree itself.
   */
  public ActivityRewardBillRewordBinding(@NonNull LinearLayout rootView,
      @NonNull CommonTabLayout commontabLayout, @NonNull FrameLayout rlBack,
      @NonNull TextView tvTitle, @NonNull ViewPager viewpager) {
    this.rootView = rootView;
    this.commontabLayout = commontabLayout;
    this.rlBack = rlBack;
    this.tvTitle = tvTitle;
    this.viewpager = viewpager;
  }

  /**
   * Narrows the View return type of ViewBinding.getRoot to LinearLayout, so callers get the root
   * without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRewardBillRewordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRewardBillRewordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build the root's layout params from it, but
    // attaching is left to addView below. With attachToParent true the parent must be non-null, or
    // addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_reward_bill_reword, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRewardBillRewordBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.commontab_layout;
      CommonTabLayout commontabLayout = ViewBindings.findChildViewById(rootView, id);
      if (commontabLayout == null) {
        break missingId;
      }

      id = R.id.rl_back;
      FrameLayout rlBack = ViewBindings.findChildViewById(rootView, id);
      if (rlBack == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      // The cast succeeds only if the view given to bind is a LinearLayout; any other root type
      // throws ClassCastException here, after all four lookups have passed.
      return new ActivityRewardBillRewordBinding((LinearLayout) rootView, commontabLayout, rlBack,
          tvTitle, viewpager);
    }
    // Example: if commontab_layout and rl_back are found but tv_title is absent, id still holds
    // R.id.tv_title, so the message names that resource and the two views already found are
    // dropped.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

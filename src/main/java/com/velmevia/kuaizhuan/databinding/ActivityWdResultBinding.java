/*
 * Binds the activity_wd_result layout, whose root is a LinearLayout, to eighteen typed descendant
 * views: the llWdFee, rlBack and rlTitle containers, two SimpleDraweeView image views and thirteen
 * TextViews. Callers get an instance from either inflate method, which inflates the layout and
 * hands the root to bind, or by calling bind directly on a root they already have. bind resolves
 * each id in a fixed order and passes the views to the constructor. If any lookup fails, no
 * binding is returned and a NullPointerException names the first missing id. The fields are final
 * and never reassigned, so a binding stays tied to the one view tree it was built from.
 */
package com.velmevia.kuaizhuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.velmevia.kuaizhuan.R;

public final class ActivityWdResultBinding implements ViewBinding {
  /**
   * Top-level view of the layout, returned by getRoot; every other field is one of its
   * descendants.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout llWdFee;

  @NonNull
  public final FrameLayout rlBack;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final SimpleDraweeView svHeader;

  @NonNull
  public final SimpleDraweeView svWdAccount;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTopState;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final TextView tvWdAccount;

  @NonNull
  public final TextView tvWdFee;

  @NonNull
  public final TextView tvWdHint;

  @NonNull
  public final TextView tvWdState;

  @NonNull
  public final TextView tvWdSum;

  @NonNull
  public final TextView tvWdTeskType;

  @NonNull
  public final TextView tvWdTime;

  @NonNull
  public final TextView tvWdTimeName;

  @NonNull
  public final TextView tvWdType;

  /**
   * Stores the references exactly as given and checks nothing; bind is the path that makes sure
   * each one is non-null before calling this.
   */
  public ActivityWdResultBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llWdFee,
      @NonNull FrameLayout rlBack, @NonNull RelativeLayout rlTitle,
      @NonNull SimpleDraweeView svHeader, @NonNull SimpleDraweeView svWdAccount,
      @NonNull TextView tvMoney, @NonNull TextView tvTitle, @NonNull TextView tvTopState,
      @NonNull TextView tvUserName, @NonNull TextView tvWdAccount, @NonNull TextView tvWdFee,
      @NonNull TextView tvWdHint, @NonNull TextView tvWdState, @NonNull TextView tvWdSum,
      @NonNull TextView tvWdTeskType, @NonNull TextView tvWdTime, @NonNull TextView tvWdTimeName,
      @NonNull TextView tvWdType) {
    this.rootView = rootView;
    this.llWdFee = llWdFee;
    this.rlBack = rlBack;
    this.rlTitle = rlTitle;
    this.svHeader = svHeader;
    this.svWdAccount = svWdAccount;
    this.tvMoney = tvMoney;
    this.tvTitle = tvTitle;
    this.tvTopState = tvTopState;
    this.tvUserName = tvUserName;
    this.tvWdAccount = tvWdAccount;
    this.tvWdFee = tvWdFee;
    this.tvWdHint = tvWdHint;
    this.tvWdState = tvWdState;
    this.tvWdSum = tvWdSum;
    this.tvWdTeskType = tvWdTeskType;
    this.tvWdTime = tvWdTime;
    this.tvWdTimeName = tvWdTimeName;
    this.tvWdType = tvWdType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWdResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root has no container layout params until
    // it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWdResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly; the parent only supplies layout params, and the addView
    // below does the attaching, which fails if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.activity_wd_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWdResultBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // All eighteen lookups share one labeled block: the first null jumps straight past the rest to
    // the error path. A layout missing several ids therefore reports only the earliest one in this
    // order.
    missingId: {
      id = R.id.ll_wd_fee;
      LinearLayout llWdFee = ViewBindings.findChildViewById(rootView, id);
      if (llWdFee == null) {
        break missingId;
      }

      id = R.id.rl_back;
      FrameLayout rlBack = ViewBindings.findChildViewById(rootView, id);
      if (rlBack == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.sv_header;
      // The found view is assigned to a SimpleDraweeView local, so a view with this id but a
      // different class throws ClassCastException here rather than taking the missing-view path.
      SimpleDraweeView svHeader = ViewBindings.findChildViewById(rootView, id);
      if (svHeader == null) {
        break missingId;
      }

      id = R.id.sv_wd_account;
      SimpleDraweeView svWdAccount = ViewBindings.findChildViewById(rootView, id);
      if (svWdAccount == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_top_state;
      TextView tvTopState = ViewBindings.findChildViewById(rootView, id);
      if (tvTopState == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.tv_wd_account;
      TextView tvWdAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvWdAccount == null) {
        break missingId;
      }

      id = R.id.tv_wd_fee;
      TextView tvWdFee = ViewBindings.findChildViewById(rootView, id);
      if (tvWdFee == null) {
        break missingId;
      }

      id = R.id.tv_wd_hint;
      TextView tvWdHint = ViewBindings.findChildViewById(rootView, id);
      if (tvWdHint == null) {
        break missingId;
      }

      id = R.id.tv_wd_state;
      TextView tvWdState = ViewBindings.findChildViewById(rootView, id);
      if (tvWdState == null) {
        break missingId;
      }

      id = R.id.tv_wd_sum;
      TextView tvWdSum = ViewBindings.findChildViewById(rootView, id);
      if (tvWdSum == null) {
        break missingId;
      }

      id = R.id.tv_wd_tesk_type;
      TextView tvWdTeskType = ViewBindings.findChildViewById(rootView, id);
      if (tvWdTeskType == null) {
        break missingId;
      }

      id = R.id.tv_wd_time;
      TextView tvWdTime = ViewBindings.findChildViewById(rootView, id);
      if (tvWdTime == null) {
        break missingId;
      }

      id = R.id.tv_wd_time_name;
      TextView tvWdTimeName = ViewBindings.findChildViewById(rootView, id);
      if (tvWdTimeName == null) {
        break missingId;
      }

      id = R.id.tv_wd_type;
      TextView tvWdType = ViewBindings.findChildViewById(rootView, id);
      if (tvWdType == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order; most are TextViews, so swapping
      // two would still compile but wire a field to the wrong view. The LinearLayout cast throws
      // ClassCastException if the root is another type.
      return new ActivityWdResultBinding((LinearLayout) rootView, llWdFee, rlBack, rlTitle,
          svHeader, svWdAccount, tvMoney, tvTitle, tvTopState, tvUserName, tvWdAccount, tvWdFee,
          tvWdHint, tvWdState, tvWdSum, tvWdTeskType, tvWdTime, tvWdTimeName, tvWdType);
    }
    // id still holds the lookup that failed, and getResourceName turns it into a readable name of
    // the form package:id/entry for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

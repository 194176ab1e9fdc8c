/*
 * Gives typed access to the views of the activity_red_pack_detail layout, so callers use fields
 * instead of repeated id lookups. Both inflate overloads inflate that layout and pass its root to
 * bind. bind finds each required view by id in a fixed order and hands the full set to the
 * constructor. The fields are final and set once, so an instance stays tied to the tree it was
 * built from. If any id is absent, bind throws rather than return a partly filled binding.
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

public final class ActivityRedPackDetailBinding implements ViewBinding {
  /**
   * Top of the inflated tree. Its declared type requires the layout's top view to be a
   * LinearLayout, and bind enforces this with a cast.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout llWdFee;

  @NonNull
  public final LinearLayout llWdSum;

  @NonNull
  public final FrameLayout rlBack;

  @NonNull
  public final RelativeLayout rlTitle;

  /**
   * Declared as Fresco's SimpleDraweeView rather than a plain ImageView, so that library's
   * image-loading calls can be made on it directly.
   */
  @NonNull
  public final SimpleDraweeView svHeader;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvPayType;

  @NonNull
  public final TextView tvPayTypeTitle;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTopState;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final TextView tvUserUid;

  @NonNull
  public final TextView tvWdFee;

  @NonNull
  public final TextView tvWdHint;

  @NonNull
  public final TextView tvWdRemarks;

  @NonNull
  public final TextView tvWdState;

  @NonNull
  public final TextView tvWdSum;

  @NonNull
  public final TextView tvWdTime;

  @NonNull
  public final TextView tvWdTimeName;

  @NonNull
  public final TextView tvWdType;

  /**
   * Stores views that were already found and checks none of them. Callers normally go through
   * bind, which guarantees that no argument is null.
   */
  public ActivityRedPackDetailBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llWdFee,
      @NonNull LinearLayout llWdSum, @NonNull FrameLayout rlBack, @NonNull RelativeLayout rlTitle,
      @NonNull SimpleDraweeView svHeader, @NonNull TextView tvMoney, @NonNull TextView tvPayType,
      @NonNull TextView tvPayTypeTitle, @NonNull TextView tvTitle, @NonNull TextView tvTopState,
      @NonNull TextView tvUserName, @NonNull TextView tvUserUid, @NonNull TextView tvWdFee,
      @NonNull TextView tvWdHint, @NonNull TextView tvWdRemarks, @NonNull TextView tvWdState,
      @NonNull TextView tvWdSum, @NonNull TextView tvWdTime, @NonNull TextView tvWdTimeName,
      @NonNull TextView tvWdType) {
    this.rootView = rootView;
    this.llWdFee = llWdFee;
    this.llWdSum = llWdSum;
    this.rlBack = rlBack;
    this.rlTitle = rlTitle;
    this.svHeader = svHeader;
    this.tvMoney = tvMoney;
    this.tvPayType = tvPayType;
    this.tvPayTypeTitle = tvPayTypeTitle;
    this.tvTitle = tvTitle;
    this.tvTopState = tvTopState;
    this.tvUserName = tvUserName;
    this.tvUserUid = tvUserUid;
    this.tvWdFee = tvWdFee;
    this.tvWdHint = tvWdHint;
    this.tvWdRemarks = tvWdRemarks;
    this.tvWdState = tvWdState;
    this.tvWdSum = tvWdSum;
    this.tvWdTime = tvWdTime;
    this.tvWdTimeName = tvWdTimeName;
    this.tvWdType = tvWdType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Meets the ViewBinding contract and returns the same root view on every call.
    return rootView;
  }

  @NonNull
  public static ActivityRedPackDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no container supplies layout params for the root view and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRedPackDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so LayoutInflater can build matching layout params for the root.
    // attachToRoot stays false, so the returned view is the new root rather than the parent, and
    // attaching is done explicitly below.
    View root = inflater.inflate(R.layout.activity_red_pack_detail, parent, false);
    // parent must be non-null whenever attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRedPackDetailBinding bind(@NonNull View rootView) {
    // Always holds the id of the lookup in progress, so after a break it names the first view that
    // was not found.
    int id;
    // Labeled block: a failed lookup breaks out to the error path below, and only a complete set
    // of views reaches the return inside.
    missingId: {
      // Lookups run in this fixed order. If several ids are missing, only the first one in this
      // order is reported.
      id = R.id.ll_wd_fee;
      LinearLayout llWdFee = ViewBindings.findChildViewById(rootView, id);
      if (llWdFee == null) {
        break missingId;
      }

      id = R.id.ll_wd_sum;
      LinearLayout llWdSum = ViewBindings.findChildViewById(rootView, id);
      if (llWdSum == null) {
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
      // The lookup's generic return type is inferred from the variable, so a view of the wrong
      // class under this id fails with a ClassCastException, not a null.
      SimpleDraweeView svHeader = ViewBindings.findChildViewById(rootView, id);
      if (svHeader == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_pay_type;
      TextView tvPayType = ViewBindings.findChildViewById(rootView, id);
      if (tvPayType == null) {
        break missingId;
      }

      id = R.id.tv_pay_type_title;
      TextView tvPayTypeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPayTypeTitle == null) {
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

      id = R.id.tv_user_uid;
      TextView tvUserUid = ViewBindings.findChildViewById(rootView, id);
      if (tvUserUid == null) {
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

      id = R.id.tv_wd_remarks;
      TextView tvWdRemarks = ViewBindings.findChildViewById(rootView, id);
      if (tvWdRemarks == null) {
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

      // Casting the root fails with ClassCastException if the layout's top view is not a
      // LinearLayout, even though every child was found.
      return new ActivityRedPackDetailBinding((LinearLayout) rootView, llWdFee, llWdSum, rlBack,
          rlTitle, svHeader, tvMoney, tvPayType, tvPayTypeTitle, tvTitle, tvTopState, tvUserName,
          tvUserUid, tvWdFee, tvWdHint, tvWdRemarks, tvWdState, tvWdSum, tvWdTime, tvWdTimeName,
          tvWdType);
    }
    // Converts the numeric id into its full resource name, in the package:id/entry form, so the
    // message names the missing view instead of printing a number.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing required view is reported as a NullPointerException, so callers never receive a
    // binding with absent fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

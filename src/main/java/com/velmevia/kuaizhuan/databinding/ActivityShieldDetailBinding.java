/*
 * Holds typed references to the fourteen child views of activity_shield_detail. The LinearLayout
 * root contains a LollipopFixedWebView, a Fresco SimpleDraweeView header image, two RecyclerViews,
 * a back FrameLayout, a footer LinearLayout and eight TextViews. The inflate overloads produce the
 * tree and pass it to bind. bind resolves the ids in a fixed order and returns a holder only if
 * all fourteen are found; otherwise it throws, naming the first missing id.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.library.libcommon.view.LollipopFixedWebView;
import com.velmevia.kuaizhuan.R;

/**
 * Each field refers to a view inside the tree under rootView. The holder only keeps references; it
 * does not create or remove views after bind.
 */
public final class ActivityShieldDetailBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LollipopFixedWebView itemWebview;

  @NonNull
  public final SimpleDraweeView ivHeaderImage;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final FrameLayout rlBack;

  @NonNull
  public final RecyclerView rvFooter;

  @NonNull
  public final LinearLayout shieldFooter;

  @NonNull
  public final TextView tvBuy;

  @NonNull
  public final TextView tvHeaderBugNum;

  @NonNull
  public final TextView tvHeaderFee;

  @NonNull
  public final TextView tvHeaderPrice;

  @NonNull
  public final TextView tvHeaderRecommend;

  @NonNull
  public final TextView tvHeaderTitle;

  @NonNull
  public final TextView tvJuan;

  @NonNull
  public final TextView tvTitle;

  /**
   * Two parameters share the RecyclerView type, so a direct caller must keep recyclerView before
   * rvFooter. Swapping them still compiles but binds the lists to the wrong fields.
   */
  public ActivityShieldDetailBinding(@NonNull LinearLayout rootView,
      @NonNull LollipopFixedWebView itemWebview, @NonNull SimpleDraweeView ivHeaderImage,
      @NonNull RecyclerView recyclerView, @NonNull FrameLayout rlBack,
      @NonNull RecyclerView rvFooter, @NonNull LinearLayout shieldFooter, @NonNull TextView tvBuy,
      @NonNull TextView tvHeaderBugNum, @NonNull TextView tvHeaderFee,
      @NonNull TextView tvHeaderPrice, @NonNull TextView tvHeaderRecommend,
      @NonNull TextView tvHeaderTitle, @NonNull TextView tvJuan, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.itemWebview = itemWebview;
    this.ivHeaderImage = ivHeaderImage;
    this.recyclerView = recyclerView;
    this.rlBack = rlBack;
    this.rvFooter = rvFooter;
    this.shieldFooter = shieldFooter;
    this.tvBuy = tvBuy;
    this.tvHeaderBugNum = tvHeaderBugNum;
    this.tvHeaderFee = tvHeaderFee;
    this.tvHeaderPrice = tvHeaderPrice;
    this.tvHeaderRecommend = tvHeaderRecommend;
    this.tvHeaderTitle = tvHeaderTitle;
    this.tvJuan = tvJuan;
    this.tvTitle = tvTitle;
  }

  /**
   * Returns the LinearLayout given to bind, typed narrowly so no cast is needed by callers.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShieldDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShieldDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params for the root during inflation, while attaching is done
    // only by addView below. That addView needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_shield_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShieldDetailBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The result is cast to LollipopFixedWebView on assignment. A view of another class under
      // item_webview throws ClassCastException here, not the missing-id NullPointerException.
      id = R.id.item_webview;
      LollipopFixedWebView itemWebview = ViewBindings.findChildViewById(rootView, id);
      if (itemWebview == null) {
        break missingId;
      }

      id = R.id.iv_header_image;
      SimpleDraweeView ivHeaderImage = ViewBindings.findChildViewById(rootView, id);
      if (ivHeaderImage == null) {
        break missingId;
      }

      // This id is recyclerView in camel case, unlike the snake_case ids around it, and the layout
      // must use it exactly.
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rl_back;
      FrameLayout rlBack = ViewBindings.findChildViewById(rootView, id);
      if (rlBack == null) {
        break missingId;
      }

      id = R.id.rv_footer;
      RecyclerView rvFooter = ViewBindings.findChildViewById(rootView, id);
      if (rvFooter == null) {
        break missingId;
      }

      // shieldFooter is a LinearLayout found among the root's children, separate from the
      // LinearLayout root returned by getRoot.
      id = R.id.shield_footer;
      LinearLayout shieldFooter = ViewBindings.findChildViewById(rootView, id);
      if (shieldFooter == null) {
        break missingId;
      }

      id = R.id.tv_buy;
      TextView tvBuy = ViewBindings.findChildViewById(rootView, id);
      if (tvBuy == null) {
        break missingId;
      }

      id = R.id.tv_header_bug_num;
      TextView tvHeaderBugNum = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderBugNum == null) {
        break missingId;
      }

      id = R.id.tv_header_fee;
      TextView tvHeaderFee = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderFee == null) {
        break missingId;
      }

      id = R.id.tv_header_price;
      TextView tvHeaderPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderPrice == null) {
        break missingId;
      }

      id = R.id.tv_header_recommend;
      TextView tvHeaderRecommend = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderRecommend == null) {
        break missingId;
      }

      id = R.id.tv_header_title;
      TextView tvHeaderTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderTitle == null) {
        break missingId;
      }

      id = R.id.tv_juan;
      TextView tvJuan = ViewBindings.findChildViewById(rootView, id);
      if (tvJuan == null) {
        break missingId;
      }

      // tv_title is the last lookup. If it fails, every view found before it is discarded and no
      // holder is built.
      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view passed to bind is not a LinearLayout, even
      // after all fourteen lookups succeed.
      return new ActivityShieldDetailBinding((LinearLayout) rootView, itemWebview, ivHeaderImage,
          recyclerView, rlBack, rvFooter, shieldFooter, tvBuy, tvHeaderBugNum, tvHeaderFee,
          tvHeaderPrice, tvHeaderRecommend, tvHeaderTitle, tvJuan, tvTitle);
    }
    // Example: if the first six views are found but tv_buy is absent, id equals R.id.tv_buy. The
    // message names tv_buy, and tv_header_bug_num and the ids after it are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

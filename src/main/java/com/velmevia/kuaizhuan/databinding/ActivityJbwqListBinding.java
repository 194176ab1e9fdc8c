/*
 * Binds the activity_jbwq_list layout, a RelativeLayout root holding the app's own
 * ClassicalRefreshLayout and SakuraRecycleView plus a back container and three TextViews. inflate
 * creates the tree and hands the root to bind. bind resolves the six views by id in a fixed order
 * and builds the binding only if all are present; otherwise it throws with the first missing id.
 */
package com.velmevia.kuaizhuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velmevia.kuaizhuan.R;
import com.velmevia.kuaizhuan.view.ClassicalRefreshLayout;
import com.velmevia.kuaizhuan.view.SakuraRecycleView;

public final class ActivityJbwqListBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ClassicalRefreshLayout refreshLayout;

  @NonNull
  public final FrameLayout rlBack;

  /**
   * Bound to R.id.rv_msg_list_list, not rv_msg_list, so look up that id when editing the layout.
   */
  @NonNull
  public final SakuraRecycleView rvMsgList;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvWbjb;

  @NonNull
  public final TextView tvWdjb;

  public ActivityJbwqListBinding(@NonNull RelativeLayout rootView,
      @NonNull ClassicalRefreshLayout refreshLayout, @NonNull FrameLayout rlBack,
      @NonNull SakuraRecycleView rvMsgList, @NonNull TextView tvTitle, @NonNull TextView tvWbjb,
      @NonNull TextView tvWdjb) {
    this.rootView = rootView;
    this.refreshLayout = refreshLayout;
    this.rlBack = rlBack;
    this.rvMsgList = rvMsgList;
    this.tvTitle = tvTitle;
    this.tvWbjb = tvWbjb;
    this.tvWdjb = tvWdjb;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityJbwqListBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflate with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityJbwqListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed through; the root is attached by addView below, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_jbwq_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityJbwqListBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; a missing one breaks out with its id.
    int id;
    // Checks run refreshLayout, rl_back, rv_msg_list_list, tv_title, tv_wbjb, tv_wdjb; the first
    // null breaks out with id left on that view's id.
    missingId: {
      id = R.id.refreshLayout;
      ClassicalRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rl_back;
      FrameLayout rlBack = ViewBindings.findChildViewById(rootView, id);
      if (rlBack == null) {
        break missingId;
      }

      id = R.id.rv_msg_list_list;
      SakuraRecycleView rvMsgList = ViewBindings.findChildViewById(rootView, id);
      if (rvMsgList == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_wbjb;
      TextView tvWbjb = ViewBindings.findChildViewById(rootView, id);
      if (tvWbjb == null) {
        break missingId;
      }

      id = R.id.tv_wdjb;
      TextView tvWdjb = ViewBindings.findChildViewById(rootView, id);
      if (tvWdjb == null) {
        break missingId;
      }

      // The cast throws a ClassCastException if the layout root is not a RelativeLayout.
      return new ActivityJbwqListBinding((RelativeLayout) rootView, refreshLayout, rlBack, rvMsgList,
          tvTitle, tvWbjb, tvWdjb);
    }
    // Example: with refreshLayout present but rl_back absent, the second check breaks, id equals
    // R.id.rl_back, and the exception text ends with that resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

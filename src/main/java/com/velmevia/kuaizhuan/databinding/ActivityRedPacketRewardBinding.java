/*
 * Gives typed access to the views of the activity_red_packet_reward layout, including a tab bar
 * from the flyco library and two project view classes. inflate creates the tree and hands it to
 * bind, which resolves each required id in order, builds the binding or throws with the name of
 * the first missing id.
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

import com.flyco.tablayout.CommonTabLayout;
import com.velmevia.kuaizhuan.R;
import com.velmevia.kuaizhuan.view.ClassicalRefreshLayout;
import com.velmevia.kuaizhuan.view.SakuraRecycleView;

public final class ActivityRedPacketRewardBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * A flyco CommonTabLayout. The binding only stores it; tab setup is left to the caller.
   */
  @NonNull
  public final CommonTabLayout commontabLayout;

  @NonNull
  public final ClassicalRefreshLayout refreshLayout;

  @NonNull
  public final TextView rewardAllAward;

  @NonNull
  public final TextView rewardAllPay;

  @NonNull
  public final TextView rewardAllSuccess;

  @NonNull
  public final FrameLayout rlBack;

  @NonNull
  public final RelativeLayout rlHead;

  @NonNull
  public final SakuraRecycleView rvMsgList;

  /**
   * Assigns the given views without checking them. bind is the usual caller and guarantees that
   * every argument is non-null.
   */
  public ActivityRedPacketRewardBinding(@NonNull LinearLayout rootView,
      @NonNull CommonTabLayout commontabLayout, @NonNull ClassicalRefreshLayout refreshLayout,
      @NonNull TextView rewardAllAward, @NonNull TextView rewardAllPay,
      @NonNull TextView rewardAllSuccess, @NonNull FrameLayout rlBack,
      @NonNull RelativeLayout rlHead, @NonNull SakuraRecycleView rvMsgList) {
    this.rootView = rootView;
    this.commontabLayout = commontabLayout;
    this.refreshLayout = refreshLayout;
    this.rewardAllAward = rewardAllAward;
    this.rewardAllPay = rewardAllPay;
    this.rewardAllSuccess = rewardAllSuccess;
    this.rlBack = rlBack;
    this.rlHead = rlHead;
    this.rvMsgList = rvMsgList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRedPacketRewardBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root view gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRedPacketRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater derive the root's layout params
    // from the parent while still returning the new root.
    View root = inflater.inflate(R.layout.activity_red_packet_reward, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it
    // unconditionally.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRedPacketRewardBinding bind(@NonNull View rootView) {
    int id;
    // Any null lookup jumps past the constructor call to the error path, with id still set to the
    // view that was missing.
    missingId: {
      id = R.id.commontab_layout;
      CommonTabLayout commontabLayout = ViewBindings.findChildViewById(rootView, id);
      if (commontabLayout == null) {
        break missingId;
      }

      // This id is camel-cased rather than underscored like the others. Renaming it in the layout
      // changes both the R.id constant and what this lookup must reference.
      id = R.id.refreshLayout;
      ClassicalRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.reward_all_award;
      TextView rewardAllAward = ViewBindings.findChildViewById(rootView, id);
      if (rewardAllAward == null) {
        break missingId;
      }

      id = R.id.reward_all_pay;
      TextView rewardAllPay = ViewBindings.findChildViewById(rootView, id);
      if (rewardAllPay == null) {
        break missingId;
      }

      id = R.id.reward_all_success;
      TextView rewardAllSuccess = ViewBindings.findChildViewById(rootView, id);
      if (rewardAllSuccess == null) {
        break missingId;
      }

      id = R.id.rl_back;
      FrameLayout rlBack = ViewBindings.findChildViewById(rootView, id);
      if (rlBack == null) {
        break missingId;
      }

      id = R.id.rl_head;
      RelativeLayout rlHead = ViewBindings.findChildViewById(rootView, id);
      if (rlHead == null) {
        break missingId;
      }

      id = R.id.rv_msg_list;
      SakuraRecycleView rvMsgList = ViewBindings.findChildViewById(rootView, id);
      if (rvMsgList == null) {
        break missingId;
      }

      // Only reached when all eight lookups succeed. The cast requires the layout's top view to be
      // a LinearLayout.
      return new ActivityRedPacketRewardBinding((LinearLayout) rootView, commontabLayout,
          refreshLayout, rewardAllAward, rewardAllPay, rewardAllSuccess, rlBack, rlHead, rvMsgList);
    }
    // Builds a readable name, package:id/entry, for the first id in lookup order that was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Exposes the twelve named child views of the activity_clock_in layout as final fields on top of a
 * RelativeLayout root, among them a NestedScrollView, a CountDownTextView and a
 * ScrollingDigitalAnimation. Both inflate overloads produce the view tree and defer to bind. bind
 * resolves every id in declaration order and either constructs the object with all twelve views or
 * throws a NullPointerException naming the first id it could not find. Unlike the other bindings
 * in this package, the root type is RelativeLayout, so getRoot and the cast in bind use that type.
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
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velmevia.kuaizhuan.R;
import com.velmevia.kuaizhuan.view.CountDownTextView;
import com.velmevia.kuaizhuan.view.ScrollingDigitalAnimation;

public final class ActivityClockInBinding implements ViewBinding {
  /**
   * The outermost view passed to bind, kept as a RelativeLayout and returned by getRoot.
   */
  @NonNull
  public final RelativeLayout rootView;

  /**
   * The clock_button element must be a CountDownTextView; a plain Button there would fail the cast
   * in bind.
   */
  @NonNull
  public final CountDownTextView clockButton;

  /**
   * The view under clock_rollingTv must be a ScrollingDigitalAnimation for the assignment in bind
   * to succeed.
   */
  @NonNull
  public final ScrollingDigitalAnimation clockRollingTv;

  @NonNull
  public final LinearLayout clockRpLl;

  @NonNull
  public final TextView clockRuleTv;

  @NonNull
  public final TextView clockTip;

  @NonNull
  public final TextView clockTitleTv;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final FrameLayout rlBack;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView tvMaxAwardRedPacket;

  @NonNull
  public final TextView tvRedPacketReward;

  @NonNull
  public final TextView tvTitle;

  public ActivityClockInBinding(@NonNull RelativeLayout rootView,
      @NonNull CountDownTextView clockButton, @NonNull ScrollingDigitalAnimation clockRollingTv,
      @NonNull LinearLayout clockRpLl, @NonNull TextView clockRuleTv, @NonNull TextView clockTip,
      @NonNull TextView clockTitleTv, @NonNull LinearLayout llTitle, @NonNull FrameLayout rlBack,
      @NonNull NestedScrollView scrollView, @NonNull TextView tvMaxAwardRedPacket,
      @NonNull TextView tvRedPacketReward, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.clockButton = clockButton;
    this.clockRollingTv = clockRollingTv;
    this.clockRpLl = clockRpLl;
    this.clockRuleTv = clockRuleTv;
    this.clockTip = clockTip;
    this.clockTitleTv = clockTitleTv;
    this.llTitle = llTitle;
    this.rlBack = rlBack;
    this.scrollView = scrollView;
    this.tvMaxAwardRedPacket = tvMaxAwardRedPacket;
    this.tvRedPacketReward = tvRedPacketReward;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityClockInBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, so the result is a detached tree with no
    // parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityClockInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached; when attachToParent is true the root is added below, so parent
    // must not be null in that case.
    View root = inflater.inflate(R.layout.activity_clock_in, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityClockInBinding bind(@NonNull View rootView) {
    int id;
    // For example, if clock_tip is absent, the first four lookups succeed, id is left as
    // R.id.clock_tip, and the break skips the constructor.
    missingId: {
      id = R.id.clock_button;
      CountDownTextView clockButton = ViewBindings.findChildViewById(rootView, id);
      if (clockButton == null) {
        break missingId;
      }

      // Ids mix naming styles, such as clock_rollingTv here and scrollView below, and each must
      // match the layout's declared name exactly.
      id = R.id.clock_rollingTv;
      ScrollingDigitalAnimation clockRollingTv = ViewBindings.findChildViewById(rootView, id);
      if (clockRollingTv == null) {
        break missingId;
      }

      id = R.id.clock_rp_ll;
      LinearLayout clockRpLl = ViewBindings.findChildViewById(rootView, id);
      if (clockRpLl == null) {
        break missingId;
      }

      id = R.id.clock_rule_tv;
      TextView clockRuleTv = ViewBindings.findChildViewById(rootView, id);
      if (clockRuleTv == null) {
        break missingId;
      }

      id = R.id.clock_tip;
      TextView clockTip = ViewBindings.findChildViewById(rootView, id);
      if (clockTip == null) {
        break missingId;
      }

      id = R.id.clock_title_tv;
      TextView clockTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (clockTitleTv == null) {
        break missingId;
      }

      id = R.id.ll_title;
      LinearLayout llTitle = ViewBindings.findChildViewById(rootView, id);
      if (llTitle == null) {
        break missingId;
      }

      id = R.id.rl_back;
      FrameLayout rlBack = ViewBindings.findChildViewById(rootView, id);
      if (rlBack == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tv_max_award_red_packet;
      TextView tvMaxAwardRedPacket = ViewBindings.findChildViewById(rootView, id);
      if (tvMaxAwardRedPacket == null) {
        break missingId;
      }

      id = R.id.tv_red_packet_reward;
      TextView tvRedPacketReward = ViewBindings.findChildViewById(rootView, id);
      if (tvRedPacketReward == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all twelve views were found; the root cast needs a RelativeLayout.
      return new ActivityClockInBinding((RelativeLayout) rootView, clockButton, clockRollingTv,
          clockRpLl, clockRuleTv, clockTip, clockTitleTv, llTitle, rlBack, scrollView,
          tvMaxAwardRedPacket, tvRedPacketReward, tvTitle);
    }
    // getResourceName turns the stored id into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

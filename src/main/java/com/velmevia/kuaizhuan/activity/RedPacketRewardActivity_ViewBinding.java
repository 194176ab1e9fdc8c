/*
 * Connects RedPacketRewardActivity's annotated fields to views in its layout and routes
 * back-button taps to its onClick. The constructor looks up each required view by id and assigns
 * it to the activity field of the same name. It also keeps the back view so that unbind can remove
 * the click listener it installed. unbind clears every field, and it may be called only once.
 */
package com.velmevia.kuaizhuan.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.CommonTabLayout;
import com.velmevia.kuaizhuan.R;
import com.velmevia.kuaizhuan.view.ClassicalRefreshLayout;
import com.velmevia.kuaizhuan.view.SakuraRecycleView;

public class RedPacketRewardActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. unbind sets it to null, which marks the bindings as cleared.
   */
  public RedPacketRewardActivity target;

  /**
   * Held only so unbind can remove the click listener from the back view.
   */
  public View rlBackView;

  @UiThread
  public RedPacketRewardActivity_ViewBinding(RedPacketRewardActivity target) {
    // Uses the window's decor view as the root, so every id is searched across the activity's
    // whole view tree.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RedPacketRewardActivity_ViewBinding(final RedPacketRewardActivity target, View source) {
    this.target = target;

    View view;
    // The back view is both assigned to a field and given a click handler, hence the combined
    // description used in the lookup error.
    view = Utils.findRequiredView(source, R.id.rl_back, "field 'rlBack' and method 'onClick'");
    target.rlBack = Utils.castView(view, R.id.rl_back, "field 'rlBack'", FrameLayout.class);
    rlBackView = view;
    // The debouncing listener drops rapid repeat taps and forwards the accepted ones to the
    // activity's onClick, which handles rl_back.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.rvMsgList = Utils.findRequiredViewAsType(source, R.id.rv_msg_list, "field 'rvMsgList'", SakuraRecycleView.class);
    target.viewItemEmptyMessage = Utils.findRequiredViewAsType(source, R.id.view_item_empty_message, "field 'viewItemEmptyMessage'", TextView.class);
    target.viewItemEmptyData = Utils.findRequiredViewAsType(source, R.id.view_item_empty_data, "field 'viewItemEmptyData'", RelativeLayout.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", ClassicalRefreshLayout.class);
    target.rewardAllPay = Utils.findRequiredViewAsType(source, R.id.reward_all_pay, "field 'rewardAllPay'", TextView.class);
    target.rewardAllAward = Utils.findRequiredViewAsType(source, R.id.reward_all_award, "field 'rewardAllAward'", TextView.class);
    target.rewardAllSuccess = Utils.findRequiredViewAsType(source, R.id.reward_all_success, "field 'rewardAllSuccess'", TextView.class);
    target.rlHead = Utils.findRequiredViewAsType(source, R.id.rl_head, "field 'rlHead'", RelativeLayout.class);
    target.commontab_layout = Utils.findRequiredViewAsType(source, R.id.commontab_layout, "field 'commontab_layout'", CommonTabLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RedPacketRewardActivity target = this.target;
    // A second call throws, because this.target was already set to null by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlBack = null;
    target.rvMsgList = null;
    target.viewItemEmptyMessage = null;
    target.viewItemEmptyData = null;
    target.refreshLayout = null;
    target.rewardAllPay = null;
    target.rewardAllAward = null;
    target.rewardAllSuccess = null;
    target.rlHead = null;
    target.commontab_layout = null;

    // Removes the listener set in the constructor, after the activity fields have been nulled.
    rlBackView.setOnClickListener(null);
    rlBackView = null;
  }
}

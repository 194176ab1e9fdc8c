/*
 * Connects InviteActivity to its layout. The constructor finds each required view by ID under a
 * root view and stores it in the activity's fields. It also wires clicks on rl_right to the
 * activity's onViewClicked. unbind reverses this by clearing every field it set and detaching that
 * click listener. It may run only once per binding, and a second call throws. The constructor and
 * unbind are annotated for the UI thread, where views must be touched.
 */
package com.velmevia.kuaizhuan.activity;

import android.view.View;
import android.widget.AdapterViewFlipper;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velmevia.kuaizhuan.R;

public class InviteActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity. unbind sets it to null, and that null is how a repeated unbind is
   * detected.
   */
  public InviteActivity inviteActivity;

  /**
   * Keeps its own reference to the clickable view, so unbind can still remove the listener after
   * the activity's rlRight field has been nulled.
   */
  public View rlRightView;

  @UiThread
  public InviteActivity_ViewBinding(InviteActivity inviteActivity) {
    // Uses the window's decor view as the search root, so a view ID anywhere in the activity's
    // window can be found.
    this(inviteActivity, inviteActivity.getWindow().getDecorView());
  }

  @UiThread
  public InviteActivity_ViewBinding(final InviteActivity inviteActivity, View source) {
    this.inviteActivity = inviteActivity;

    // Each lookup throws if the ID is absent or the view has a different type; the quoted
    // description only appears in that error message.
    inviteActivity.rlBack = Utils.findRequiredViewAsType(source, R.id.rl_back, "field 'rlBack'", FrameLayout.class);
    inviteActivity.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_Title, "field 'tvTitle'", TextView.class);
    inviteActivity.tvBytc = Utils.findRequiredViewAsType(source, R.id.tv_bytc, "field 'tvBytc'", TextView.class);
    inviteActivity.tvLjhy = Utils.findRequiredViewAsType(source, R.id.tv_ljhy, "field 'tvLjhy'", TextView.class);
    inviteActivity.llLjtc = Utils.findRequiredViewAsType(source, R.id.ll_ljtc, "field 'llLjtc'", LinearLayout.class);
    inviteActivity.llLjhy = Utils.findRequiredViewAsType(source, R.id.ll_ljhy, "field 'llLjhy'", LinearLayout.class);
    inviteActivity.tvInviteShareButton = Utils.findRequiredViewAsType(source, R.id.tv_invite_share_button, "field 'tvInviteShareButton'", TextView.class);
    inviteActivity.tvInviteImageButton = Utils.findRequiredViewAsType(source, R.id.tv_invite_image_button, "field 'tvInviteImageButton'", TextView.class);
    inviteActivity.tvInviteRules = Utils.findRequiredViewAsType(source, R.id.tv_invite_rules, "field 'tvInviteRules'", TextView.class);
    inviteActivity.tvMaxAward = Utils.findRequiredViewAsType(source, R.id.tv_max_award, "field 'tvMaxAward'", TextView.class);
    inviteActivity.tvMaxAwardRedPacket = Utils.findRequiredViewAsType(source, R.id.tv_max_award_red_packet, "field 'tvMaxAwardRedPacket'", TextView.class);
    inviteActivity.tvMaxProfit = Utils.findRequiredViewAsType(source, R.id.tv_max_profit, "field 'tvMaxProfit'", TextView.class);
    inviteActivity.tvInviteLevel = Utils.findRequiredViewAsType(source, R.id.tv_invite_level, "field 'tvInviteLevel'", TextView.class);
    inviteActivity.tvGonggao = Utils.findRequiredViewAsType(source, R.id.tv_gonggao, "field 'tvGonggao'", AdapterViewFlipper.class);
    inviteActivity.rlInvite = Utils.findRequiredViewAsType(source, R.id.rl_invite, "field 'rlInvite'", LinearLayout.class);
    View view;
    // Found once as a plain View and then cast, because the same instance serves both as the
    // rlRight field and as the click listener's target.
    view = Utils.findRequiredView(source, R.id.rl_right, "field 'rlRight' and method 'onViewClicked'");
    inviteActivity.rlRight = Utils.castView(view, R.id.rl_right, "field 'rlRight'", RelativeLayout.class);
    rlRightView = view;
    // The debouncing listener ignores a click that arrives before the main thread has finished
    // with the previous one, so a quick double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        inviteActivity.onViewClicked();
      }
    });
  }

  @CallSuper
  @Override
  public void unbind() {
    InviteActivity inviteActivity = this.inviteActivity;
    if (inviteActivity == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Cleared before the fields, so any later unbind call fails at the null check instead of
    // repeating the work.
    this.inviteActivity = null;

    inviteActivity.rlBack = null;
    inviteActivity.tvTitle = null;
    inviteActivity.tvBytc = null;
    inviteActivity.tvLjhy = null;
    inviteActivity.llLjtc = null;
    inviteActivity.llLjhy = null;
    inviteActivity.tvInviteShareButton = null;
    inviteActivity.tvInviteImageButton = null;
    inviteActivity.tvInviteRules = null;
    inviteActivity.tvMaxAward = null;
    inviteActivity.tvMaxAwardRedPacket = null;
    inviteActivity.tvMaxProfit = null;
    inviteActivity.tvInviteLevel = null;
    inviteActivity.tvGonggao = null;
    inviteActivity.rlInvite = null;
    inviteActivity.rlRight = null;

    // Detaching the listener drops the view's hold on the anonymous listener, which references the
    // activity.
    rlRightView.setOnClickListener(null);
    rlRightView = null;
  }
}

/*
 * Fills RewardActivity's view fields by id from the given source view, throwing if a view is
 * missing or of the wrong type. rl_more and rl_reward_title also get debounced click listeners
 * that both forward to target.onViewClicked, so that method must tell them apart by the clicked
 * view. The clickable views are kept in fields so unbind can detach their listeners after nulling
 * the activity's fields. unbind may run only once.
 */
package com.velmevia.kuaizhuan.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.flyco.tablayout.CommonTabLayout;
import com.velmevia.kuaizhuan.R;

public class RewardActivity_ViewBinding implements Unbinder {
  public RewardActivity target;

  /**
   * Held only so unbind can remove the click listener from rl_more.
   */
  public View rlMoreView;

  /**
   * Held only so unbind can remove the click listener from rl_reward_title, which has no matching
   * activity field.
   */
  public View rewardTitleView;

  @UiThread
  public RewardActivity_ViewBinding(RewardActivity target) {
    // Uses the decor view as the lookup root, so the activity's layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RewardActivity_ViewBinding(final RewardActivity target, View source) {
    this.target = target;

    View view;
    target.rlBack = Utils.findRequiredViewAsType(source, R.id.rl_back, "field 'rlBack'", FrameLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_Title, "field 'tvTitle'", TextView.class);
    target.sdvUserImage = Utils.findRequiredViewAsType(source, R.id.SimpleDraweeView, "field 'sdvUserImage'", SimpleDraweeView.class);
    target.flHead = Utils.findRequiredViewAsType(source, R.id.fl_head, "field 'flHead'", FrameLayout.class);
    target.tvUsername = Utils.findRequiredViewAsType(source, R.id.tv_username, "field 'tvUsername'", TextView.class);
    target.tvIsbao = Utils.findRequiredViewAsType(source, R.id.tv_isbao, "field 'tvIsbao'", TextView.class);
    target.ivSuperMemberIcon = Utils.findRequiredViewAsType(source, R.id.iv_super_member_icon, "field 'ivSuperMemberIcon'", ImageView.class);
    target.llUser = Utils.findRequiredViewAsType(source, R.id.ll_user, "field 'llUser'", LinearLayout.class);
    target.tvUserId = Utils.findRequiredViewAsType(source, R.id.tv_user_id, "field 'tvUserId'", TextView.class);
    target.llUid = Utils.findRequiredViewAsType(source, R.id.ll_uid, "field 'llUid'", LinearLayout.class);
    target.tvUserVip = Utils.findRequiredViewAsType(source, R.id.tv_user_vip, "field 'tvUserVip'", TextView.class);
    target.llFabu = Utils.findRequiredViewAsType(source, R.id.ll_fabu, "field 'llFabu'", LinearLayout.class);
    target.rlHead = Utils.findRequiredViewAsType(source, R.id.rl_head, "field 'rlHead'", RelativeLayout.class);
    target.tvBzj = Utils.findRequiredViewAsType(source, R.id.tv_bzj, "field 'tvBzj'", TextView.class);
    target.tvBzjCz = Utils.findRequiredViewAsType(source, R.id.tv_bzj_cz, "field 'tvBzjCz'", TextView.class);
    target.tvBzjTk = Utils.findRequiredViewAsType(source, R.id.tv_bzj_tk, "field 'tvBzjTk'", TextView.class);
    target.tvYue = Utils.findRequiredViewAsType(source, R.id.tv_yue, "field 'tvYue'", TextView.class);
    target.tvYueCz = Utils.findRequiredViewAsType(source, R.id.tv_yue_mx, "field 'tvYueCz'", TextView.class);
    target.tvYueTx = Utils.findRequiredViewAsType(source, R.id.tv_yue_tx, "field 'tvYueTx'", TextView.class);
    target.commontab_layout = Utils.findRequiredViewAsType(source, R.id.commontab_layout, "field 'commontab_layout'", CommonTabLayout.class);
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
    // rl_more is looked up once and serves both as the rlMore field, cast to RelativeLayout, and
    // as a click source.
    view = Utils.findRequiredView(source, R.id.rl_more, "field 'rlMore' and method 'onViewClicked'");
    target.rlMore = Utils.castView(view, R.id.rl_more, "field 'rlMore'", RelativeLayout.class);
    rlMoreView = view;
    // The debouncing listener drops repeated taps that arrive in quick succession before calling
    // onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvMsgFlag = Utils.findRequiredViewAsType(source, R.id.tv_msg_flag, "field 'tvMsgFlag'", TextView.class);
    // rl_reward_title is only required to exist and receive clicks; it is not stored on the
    // activity.
    view = Utils.findRequiredView(source, R.id.rl_reward_title, "method 'onViewClicked'");
    rewardTitleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Throws on a second call, because target is nulled first. It then clears every bound field.
   */
  @Override
  @CallSuper
  public void unbind() {
    RewardActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlBack = null;
    target.tvTitle = null;
    target.sdvUserImage = null;
    target.flHead = null;
    target.tvUsername = null;
    target.tvIsbao = null;
    target.ivSuperMemberIcon = null;
    target.llUser = null;
    target.tvUserId = null;
    target.llUid = null;
    target.tvUserVip = null;
    target.llFabu = null;
    target.rlHead = null;
    target.tvBzj = null;
    target.tvBzjCz = null;
    target.tvBzjTk = null;
    target.tvYue = null;
    target.tvYueCz = null;
    target.tvYueTx = null;
    target.commontab_layout = null;
    target.viewpager = null;
    target.rlMore = null;
    target.tvMsgFlag = null;

    // Listeners are removed before the references are dropped, so the views no longer call back
    // into the activity.
    rlMoreView.setOnClickListener(null);
    rlMoreView = null;
    rewardTitleView.setOnClickListener(null);
    rewardTitleView = null;
  }
}

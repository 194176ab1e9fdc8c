/*
 * Binds a TaskDetailActivity to the views in its window. The constructor looks up each view by
 * resource id, casts it to the field's type and stores it on the activity. It also routes clicks
 * on the chat row and the share icon to the activity's onViewClicked through debounced listeners.
 * unbind reverses this: it nulls every field and detaches both listeners. It may run only once per
 * binding, because the cleared target field is how a repeat call is detected.
 */
package com.velmevia.kuaizhuan.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.velmevia.kuaizhuan.R;
import com.velmevia.kuaizhuan.view.CountDownTextView;

public class TaskDetailActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity. Set by the constructor and cleared by unbind, where a null value means the
   * bindings were already released and makes a second unbind throw.
   */
  public TaskDetailActivity target;

  /**
   * Kept only so unbind can remove the click listener attached to the chat row.
   */
  public View llChatView;

  /**
   * Kept only so unbind can remove the click listener attached to the share icon.
   */
  public View ivTaskShareView;

  /**
   * Uses the window's decor view as the search root, so every id is looked up across the whole
   * window content; the activity's content view must already be set, or the required lookups fail.
   */
  @UiThread
  public TaskDetailActivity_ViewBinding(TaskDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each required lookup throws, naming the quoted field, if its id is absent from source or the
   * view has another type, so a layout change that drops or retypes one of these ids fails here
   * rather than at first use.
   */
  @UiThread
  public TaskDetailActivity_ViewBinding(final TaskDetailActivity target, View source) {
    this.target = target;

    View view;
    target.rlBack = Utils.findRequiredViewAsType(source, R.id.rl_back, "field 'rlBack'", FrameLayout.class);
    target.rlMore = Utils.findRequiredViewAsType(source, R.id.rl_more, "field 'rlMore'", FrameLayout.class);
    target.avatarView = Utils.findRequiredViewAsType(source, R.id.SimpleDraweeView, "field 'SimpleDraweeView'", SimpleDraweeView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
    target.tvShebei = Utils.findRequiredViewAsType(source, R.id.tv_shebei, "field 'tvShebei'", TextView.class);
    target.tvSysl = Utils.findRequiredViewAsType(source, R.id.tv_sysl, "field 'tvSysl'", TextView.class);
    target.tvWcsl = Utils.findRequiredViewAsType(source, R.id.tv_wcsl, "field 'tvWcsl'", TextView.class);
    target.tvZdsj = Utils.findRequiredViewAsType(source, R.id.tv_zdsj, "field 'tvZdsj'", TextView.class);
    target.tvRepeatNum = Utils.findRequiredViewAsType(source, R.id.tv_repeatnum, "field 'tvRepeatNum'", TextView.class);
    target.tvShsj = Utils.findRequiredViewAsType(source, R.id.tv_shsj, "field 'tvShsj'", TextView.class);
    target.tvMiaoshu = Utils.findRequiredViewAsType(source, R.id.tv_miaoshu, "field 'tvMiaoshu'", TextView.class);
    target.rvRenwu = Utils.findRequiredViewAsType(source, R.id.rv_renwu, "field 'rvRenwu'", RecyclerView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivSuperMemberIcon = Utils.findRequiredViewAsType(source, R.id.iv_super_member_icon, "field 'ivSuperMemberIcon'", ImageView.class);
    target.tvSubmit = Utils.findRequiredViewAsType(source, R.id.tv_submit, "field 'tvSubmit'", CountDownTextView.class);
    target.tvRiskTitle = Utils.findRequiredViewAsType(source, R.id.tv_risk_title, "field 'tvRiskTitle'", TextView.class);
    target.tvRiskContent = Utils.findRequiredViewAsType(source, R.id.tv_risk_content, "field 'tvRiskContent'", TextView.class);
    target.llRisk = Utils.findRequiredViewAsType(source, R.id.ll_risk, "field 'llRisk'", LinearLayout.class);
    // Clickable views are found as a plain View first, then cast for the field, and the same View
    // is kept for unbind; the description names both the field and the handler, so a failure
    // reports both.
    view = Utils.findRequiredView(source, R.id.ll_chat, "field 'llChat' and method 'onViewClicked'");
    target.llChat = Utils.castView(view, R.id.ll_chat, "field 'llChat'", LinearLayout.class);
    llChatView = view;
    // The debouncing listener suppresses a repeat click until the first has been handled, so a
    // quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The clicked view is passed through, and the activity tells the chat row and the share
        // icon apart by id.
        target.onViewClicked(v);
      }
    });
    target.ivChat = Utils.findRequiredViewAsType(source, R.id.iv_chat, "field 'ivChat'", ImageView.class);
    target.tvChat = Utils.findRequiredViewAsType(source, R.id.tv_chat, "field 'tvChat'", TextView.class);
    target.nsvContent = Utils.findRequiredViewAsType(source, R.id.nsv_content, "field 'nsvContent'", NestedScrollView.class);
    target.tvMsgFlag = Utils.findRequiredViewAsType(source, R.id.tv_msg_flag, "field 'tvMsgFlag'", TextView.class);
    target.tvRjys = Utils.findRequiredViewAsType(source, R.id.tv_rjys, "field 'tvRjys'", TextView.class);
    target.tvWcrs = Utils.findRequiredViewAsType(source, R.id.tv_wcrs, "field 'tvWcrs'", TextView.class);
    target.tvPjsh = Utils.findRequiredViewAsType(source, R.id.tv_pjsh, "field 'tvPjsh'", TextView.class);
    target.tvZtgl = Utils.findRequiredViewAsType(source, R.id.tv_ztgl, "field 'tvZtgl'", TextView.class);
    target.tvSyme = Utils.findRequiredViewAsType(source, R.id.tv_syme, "field 'tvSyme'", TextView.class);
    target.tvZdsj1 = Utils.findRequiredViewAsType(source, R.id.tv_zdsj1, "field 'tvZdsj1'", TextView.class);
    target.tvShsj1 = Utils.findRequiredViewAsType(source, R.id.tv_shsj1, "field 'tvShsj1'", TextView.class);
    // Same pattern as the chat row: the share icon keeps its View for unbind and forwards clicks
    // to the same handler.
    view = Utils.findRequiredView(source, R.id.iv_task_share, "field 'ivTaskShare' and method 'onViewClicked'");
    target.ivTaskShare = Utils.castView(view, R.id.iv_task_share, "field 'ivTaskShare'", ImageView.class);
    ivTaskShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.llTaskinfo = Utils.findRequiredViewAsType(source, R.id.ll_taskinfo, "field 'llTaskinfo'", LinearLayout.class);
    target.llTaskinfoNew = Utils.findRequiredViewAsType(source, R.id.ll_taskinfo_new, "field 'llTaskinfoNew'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is read into a local and the field is cleared before any other work, so even a
    // partly finished unbind leaves later calls throwing instead of running twice.
    TaskDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields stops the activity from holding the old view hierarchy after teardown;
    // any later access to these fields gets null.
    target.rlBack = null;
    target.rlMore = null;
    target.avatarView = null;
    target.tvPrice = null;
    target.tvType = null;
    target.tvShebei = null;
    target.tvSysl = null;
    target.tvWcsl = null;
    target.tvZdsj = null;
    target.tvRepeatNum = null;
    target.tvShsj = null;
    target.tvMiaoshu = null;
    target.rvRenwu = null;
    target.tvTitle = null;
    target.ivSuperMemberIcon = null;
    target.tvSubmit = null;
    target.tvRiskTitle = null;
    target.tvRiskContent = null;
    target.llRisk = null;
    target.llChat = null;
    target.ivChat = null;
    target.tvChat = null;
    target.nsvContent = null;
    target.tvMsgFlag = null;
    target.tvRjys = null;
    target.tvWcrs = null;
    target.tvPjsh = null;
    target.tvZtgl = null;
    target.tvSyme = null;
    target.tvZdsj1 = null;
    target.tvShsj1 = null;
    target.ivTaskShare = null;
    target.llTaskinfo = null;
    target.llTaskinfoNew = null;

    // Removing the listeners drops the anonymous instances that capture the activity, so the views
    // no longer reference it.
    llChatView.setOnClickListener(null);
    llChatView = null;
    ivTaskShareView.setOnClickListener(null);
    ivTaskShareView = null;
  }
}

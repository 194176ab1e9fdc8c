/*
 * Binds the views of RewardDetailActivity's layout into the activity's fields and wires five of
 * them to the activity's onViewClicked. Each clickable view gets a DebouncingOnClickListener that
 * forwards the clicked view, so onViewClicked can tell the views apart by id. Those clickable
 * views are also kept in this object's own fields, because unbind needs them to remove the
 * listeners after it has nulled the activity's fields. Bindings are made once in the constructor
 * and cleared once in unbind, and after that the object cannot be reused.
 */
package com.velmevia.kuaizhuan.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.SwitchCompat;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.velmevia.kuaizhuan.R;
import com.velmevia.kuaizhuan.view.JRefreshLayout;

public class RewardDetailActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. unbind sets it to null, and that is how a repeat call is detected.
   */
  public RewardDetailActivity target;

  /**
   * Raw view behind btnTaskComplain, kept so unbind can detach its click listener. The other view
   * fields below do the same for their own ids.
   */
  public View viewComplain;

  public View viewBeComplain;

  public View viewCleanTask;

  public View viewBatch;

  public View viewPauseHint;

  @UiThread
  public RewardDetailActivity_ViewBinding(RewardDetailActivity target) {
    // Uses the window's decor view as the search root, so the layout must already be set on the
    // activity.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RewardDetailActivity_ViewBinding(final RewardDetailActivity target, View source) {
    this.target = target;

    // Scratch reference reused for each view that needs both a field and a click listener.
    View view;
    // Each required lookup throws if the id is missing from the layout or if the found view is not
    // of the stated class, and it names the field in the message. A layout change that drops or
    // retypes one of these ids therefore fails here, at bind time, rather than later on use.
    target.rlBack = Utils.findRequiredViewAsType(source, R.id.rl_back, "field 'rlBack'", FrameLayout.class);
    target.llFabuItem = Utils.findRequiredViewAsType(source, R.id.ll_fabu_item, "field 'llFabuItem'", LinearLayout.class);
    target.tvTaskTitle = Utils.findRequiredViewAsType(source, R.id.tv_task_title, "field 'tvTaskTitle'", TextView.class);
    target.sdvTaskImage = Utils.findRequiredViewAsType(source, R.id.sdv_task_image, "field 'sdvTaskImage'", SimpleDraweeView.class);
    target.tvTaskMoney = Utils.findRequiredViewAsType(source, R.id.tv_task_money, "field 'tvTaskMoney'", TextView.class);
    target.tvTaskType = Utils.findRequiredViewAsType(source, R.id.tv_task_type, "field 'tvTaskType'", TextView.class);
    target.tvTaskXiangMu = Utils.findRequiredViewAsType(source, R.id.tv_task_xiangmu, "field 'tvTaskXiangMu'", TextView.class);
    target.ivBaoFlag = Utils.findRequiredViewAsType(source, R.id.tv_bao, "field 'ivBaoFlag'", TextView.class);
    target.ivDingFlag = Utils.findRequiredViewAsType(source, R.id.tv_ding, "field 'ivDingFlag'", TextView.class);
    target.ivTuiFlag = Utils.findRequiredViewAsType(source, R.id.tv_tui, "field 'ivTuiFlag'", TextView.class);
    target.tvTaskZdTime = Utils.findRequiredViewAsType(source, R.id.tv_task_zd_time, "field 'tvTaskZdTime'", TextView.class);
    target.tvTaskTjTime = Utils.findRequiredViewAsType(source, R.id.tv_task_tuijian_time, "field 'tvTaskTjTime'", TextView.class);
    target.tvTaskPrice = Utils.findRequiredViewAsType(source, R.id.tv_task_price, "field 'tvTaskPrice'", TextView.class);
    target.tvTaskProcessDesc = Utils.findRequiredViewAsType(source, R.id.tv_task_process_desc, "field 'tvTaskProcessDesc'", TextView.class);
    target.tvTaskLastNum = Utils.findRequiredViewAsType(source, R.id.tv_task_lastnum, "field 'tvTaskLastNum'", TextView.class);
    target.tvTaskGetNum = Utils.findRequiredViewAsType(source, R.id.tv_task_getnum, "field 'tvTaskGetNum'", TextView.class);
    target.tvTaskUncommitNum = Utils.findRequiredViewAsType(source, R.id.tv_task_uncommit_num, "field 'tvTaskUncommitNum'", TextView.class);
    target.tvTaskShenheNum = Utils.findRequiredViewAsType(source, R.id.tv_task_shenhe_num, "field 'tvTaskShenheNum'", TextView.class);
    target.tvTaskFailedNum = Utils.findRequiredViewAsType(source, R.id.tv_task_failed_num, "field 'tvTaskFailedNum'", TextView.class);
    // The refresh container is looked up as the project's own JRefreshLayout, so the activity
    // field must be declared as that type or a supertype of it.
    target.refreshLayoutWork = Utils.findRequiredViewAsType(source, R.id.refreshLayout_work, "field 'refreshLayoutWork'", JRefreshLayout.class);
    target.tvAddPrice = Utils.findRequiredViewAsType(source, R.id.tv_add_price, "field 'tvAddPrice'", TextView.class);
    target.tvAddNum = Utils.findRequiredViewAsType(source, R.id.tv_add_num, "field 'tvAddNum'", TextView.class);
    target.btnTaskPause = Utils.findRequiredViewAsType(source, R.id.btn_task_pause, "field 'btnTaskPause'", LinearLayout.class);
    target.btnTaskModify = Utils.findRequiredViewAsType(source, R.id.btn_task_modify, "field 'btnTaskModify'", LinearLayout.class);
    target.btnTaskXiajia = Utils.findRequiredViewAsType(source, R.id.btn_task_xiajia, "field 'btnTaskXiajia'", LinearLayout.class);
    target.btnTaskShare = Utils.findRequiredViewAsType(source, R.id.btn_task_share, "field 'btnTaskShare'", LinearLayout.class);
    target.btnTaskShangjia = Utils.findRequiredViewAsType(source, R.id.btn_task_shangjia, "field 'btnTaskShangjia'", LinearLayout.class);
    target.btnTaskFinish = Utils.findRequiredViewAsType(source, R.id.btn_task_finish, "field 'btnTaskFinish'", LinearLayout.class);
    target.btnTaskUncommit = Utils.findRequiredViewAsType(source, R.id.btn_task_uncommit, "field 'btnTaskUncommit'", LinearLayout.class);
    target.btnTaskShenhen = Utils.findRequiredViewAsType(source, R.id.btn_task_shenhen, "field 'btnTaskShenhen'", LinearLayout.class);
    target.btnTaskFailed = Utils.findRequiredViewAsType(source, R.id.btn_task_failed, "field 'btnTaskFailed'", LinearLayout.class);
    target.tvTaskBrowse = Utils.findRequiredViewAsType(source, R.id.tv_task_browse, "field 'tvTaskBrowse'", TextView.class);
    target.tvTaskBrowseLl = Utils.findRequiredViewAsType(source, R.id.tv_task_browse_ll, "field 'tvTaskBrowseLl'", LinearLayout.class);
    target.btnTaskAutoRefreshTv = Utils.findRequiredViewAsType(source, R.id.btn_task_auto_refresh_tv, "field 'btnTaskAutoRefreshTv'", TextView.class);
    target.btnTaskAutoRefresh = Utils.findRequiredViewAsType(source, R.id.btn_task_auto_refresh, "field 'btnTaskAutoRefresh'", LinearLayout.class);
    target.btnTaskChenckTv = Utils.findRequiredViewAsType(source, R.id.btn_task_chenck_tv, "field 'btnTaskChenckTv'", TextView.class);
    target.btnTaskChenck = Utils.findRequiredViewAsType(source, R.id.btn_task_chenck, "field 'btnTaskChenck'", LinearLayout.class);
    target.btnTaskExport = Utils.findRequiredViewAsType(source, R.id.btn_task_export, "field 'btnTaskExport'", LinearLayout.class);
    target.tvPauseLabel = Utils.findRequiredViewAsType(source, R.id.tv_pause_label, "field 'tvPauseLabel'", TextView.class);
    target.tvTaskComplainNum = Utils.findRequiredViewAsType(source, R.id.tv_task_complain_num, "field 'tvTaskComplainNum'", TextView.class);
    // Clickable views are fetched untyped first, so the same reference can be cast into the
    // activity's field, stored for unbind, and given a listener.
    view = Utils.findRequiredView(source, R.id.btn_task_complain, "field 'btnTaskComplain' and method 'onViewClicked'");
    target.btnTaskComplain = Utils.castView(view, R.id.btn_task_complain, "field 'btnTaskComplain'", LinearLayout.class);
    viewComplain = view;
    // The debouncing listener drops further clicks on any debounced view until the main thread has
    // processed its posted re-enable. A quick double tap therefore runs onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvTaskBeComplainNum = Utils.findRequiredViewAsType(source, R.id.tv_task_be_complain_num, "field 'tvTaskBeComplainNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_task_be_complain, "field 'btnTaskBeComplain' and method 'onViewClicked'");
    target.btnTaskBeComplain = Utils.castView(view, R.id.btn_task_be_complain, "field 'btnTaskBeComplain'", LinearLayout.class);
    viewBeComplain = view;
    // Same forwarding as above. Each clickable view gets its own listener instance, but they all
    // share the debouncing state, so taps on two different buttons in quick succession also
    // collapse to one.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.llTaskComplain = Utils.findRequiredViewAsType(source, R.id.ll_task_complain, "field 'llTaskComplain'", LinearLayout.class);
    // Unlike the other clickable views, this one is a TextView and is cast accordingly.
    view = Utils.findRequiredView(source, R.id.tv_clean_task, "field 'tvCleanTask' and method 'onViewClicked'");
    target.tvCleanTask = Utils.castView(view, R.id.tv_clean_task, "field 'tvCleanTask'", TextView.class);
    viewCleanTask = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvPauseHint = Utils.findRequiredViewAsType(source, R.id.tv_pause_hint, "field 'tvPauseHint'", TextView.class);
    // The batch button follows the same pattern of untyped fetch, cast, store and listen.
    view = Utils.findRequiredView(source, R.id.btn_task_batch, "field 'btnTaskBatch' and method 'onViewClicked'");
    target.btnTaskBatch = Utils.castView(view, R.id.btn_task_batch, "field 'btnTaskBatch'", LinearLayout.class);
    viewBatch = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The pause switch gets no listener here, so any handling of its changes must be set up by the
    // activity itself.
    target.swPause = Utils.findRequiredViewAsType(source, R.id.sw_pause, "field 'swPause'", SwitchCompat.class);
    // This view is bound only for clicks. The activity has no field for it, so viewPauseHint is
    // the only reference to it, and onViewClicked must handle the ll_pause_hint id.
    view = Utils.findRequiredView(source, R.id.ll_pause_hint, "method 'onViewClicked'");
    viewPauseHint = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  /**
   * Clears every activity field bound above, then detaches the five click listeners, so the
   * activity stops receiving clicks from these views.
   */
  @Override
  @CallSuper
  public void unbind() {
    RewardDetailActivity target = this.target;
    // A second call throws, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these fields lets the views be collected once the activity drops them, and makes any
    // later use of them fail with a NullPointerException.
    target.rlBack = null;
    target.llFabuItem = null;
    target.tvTaskTitle = null;
    target.sdvTaskImage = null;
    target.tvTaskMoney = null;
    target.tvTaskType = null;
    target.tvTaskXiangMu = null;
    target.ivBaoFlag = null;
    target.ivDingFlag = null;
    target.ivTuiFlag = null;
    target.tvTaskZdTime = null;
    target.tvTaskTjTime = null;
    target.tvTaskPrice = null;
    target.tvTaskProcessDesc = null;
    target.tvTaskLastNum = null;
    target.tvTaskGetNum = null;
    target.tvTaskUncommitNum = null;
    target.tvTaskShenheNum = null;
    target.tvTaskFailedNum = null;
    target.refreshLayoutWork = null;
    target.tvAddPrice = null;
    target.tvAddNum = null;
    target.btnTaskPause = null;
    target.btnTaskModify = null;
    target.btnTaskXiajia = null;
    target.btnTaskShare = null;
    target.btnTaskShangjia = null;
    target.btnTaskFinish = null;
    target.btnTaskUncommit = null;
    target.btnTaskShenhen = null;
    target.btnTaskFailed = null;
    target.tvTaskBrowse = null;
    target.tvTaskBrowseLl = null;
    target.btnTaskAutoRefreshTv = null;
    target.btnTaskAutoRefresh = null;
    target.btnTaskChenckTv = null;
    target.btnTaskChenck = null;
    target.btnTaskExport = null;
    target.tvPauseLabel = null;
    target.tvTaskComplainNum = null;
    target.btnTaskComplain = null;
    target.tvTaskBeComplainNum = null;
    target.btnTaskBeComplain = null;
    target.llTaskComplain = null;
    target.tvCleanTask = null;
    target.tvPauseHint = null;
    target.btnTaskBatch = null;
    target.swPause = null;

    // Listeners are removed through this object's own references, because the activity's fields
    // were nulled just above and ll_pause_hint never had an activity field.
    viewComplain.setOnClickListener(null);
    viewComplain = null;
    viewBeComplain.setOnClickListener(null);
    viewBeComplain = null;
    viewCleanTask.setOnClickListener(null);
    viewCleanTask = null;
    viewBatch.setOnClickListener(null);
    viewBatch = null;
    viewPauseHint.setOnClickListener(null);
    viewPauseHint = null;
  }
}

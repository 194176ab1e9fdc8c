/*
 * Binds the views of the activity_xuan_shang_detail layout to typed final fields, so callers reach
 * them without repeated findViewById calls. The inflate overloads build the view tree from that
 * layout, can add it to a parent, and then pass the root to bind. bind looks up 52 descendant
 * views by id in a fixed order. It stops at the first one that is absent and throws with that
 * view's resource name; otherwise it passes them all, with the root cast to LinearLayout, to the
 * constructor. An instance holds no other state, and every field is assigned once.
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
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.velmevia.kuaizhuan.R;
import com.velmevia.kuaizhuan.view.ClassicalRefreshLayout;

/**
 * Implements ViewBinding so generic code can reach the tree through getRoot(). The instance keeps
 * strong references to every bound view, so holding the binding keeps the whole inflated tree
 * reachable.
 */
public final class ActivityXuanShangDetailBinding implements ViewBinding {
  /**
   * Top of the inflated tree and the value getRoot returns. bind fills it only by casting the view
   * it was given, so a root of any other type fails with ClassCastException before construction.
   */
  @NonNull
  public final LinearLayout rootView;

  /**
   * Each field below is public and final. When the instance comes from bind, each one refers to a
   * view found under rootView, so callers can use it without null checks. Names follow the layout
   * ids in camel case; for example, btn_task_auto_refresh becomes btnTaskAutoRefresh.
   */
  @NonNull
  public final LinearLayout btnTaskAutoRefresh;

  @NonNull
  public final TextView btnTaskAutoRefreshTv;

  @NonNull
  public final LinearLayout btnTaskBatch;

  @NonNull
  public final TextView btnTaskBatchTv;

  @NonNull
  public final LinearLayout btnTaskBeComplain;

  @NonNull
  public final LinearLayout btnTaskChenck;

  @NonNull
  public final TextView btnTaskChenckTv;

  @NonNull
  public final LinearLayout btnTaskComplain;

  @NonNull
  public final LinearLayout btnTaskExport;

  @NonNull
  public final TextView btnTaskExportTv;

  @NonNull
  public final LinearLayout btnTaskFailed;

  @NonNull
  public final LinearLayout btnTaskFinish;

  @NonNull
  public final LinearLayout btnTaskModify;

  @NonNull
  public final LinearLayout btnTaskPause;

  @NonNull
  public final LinearLayout btnTaskShangjia;

  @NonNull
  public final LinearLayout btnTaskShare;

  @NonNull
  public final LinearLayout btnTaskShenhen;

  @NonNull
  public final LinearLayout btnTaskUncommit;

  @NonNull
  public final LinearLayout btnTaskXiajia;

  @NonNull
  public final LinearLayout llFabuItem;

  @NonNull
  public final LinearLayout llPauseHint;

  @NonNull
  public final LinearLayout llTaskComplain;

  /**
   * Typed as the app's own ClassicalRefreshLayout, so the element with id refreshLayout_work must
   * be that class or a subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final ClassicalRefreshLayout refreshLayoutWork;

  @NonNull
  public final FrameLayout rlBack;

  /**
   * Fresco's SimpleDraweeView needs Fresco to be initialized before this layout is inflated, or
   * inflating this element fails.
   */
  @NonNull
  public final SimpleDraweeView sdvTaskImage;

  /**
   * Declared as the AppCompat SwitchCompat, so a plain framework Switch under this id would make
   * the typed assignment in bind throw ClassCastException.
   */
  @NonNull
  public final SwitchCompat swPause;

  @NonNull
  public final TextView tvAddNum;

  @NonNull
  public final TextView tvAddPrice;

  @NonNull
  public final TextView tvBao;

  @NonNull
  public final TextView tvCleanTask;

  @NonNull
  public final TextView tvDing;

  @NonNull
  public final TextView tvPauseHint;

  @NonNull
  public final TextView tvPauseLabel;

  @NonNull
  public final TextView tvTaskBeComplainNum;

  @NonNull
  public final TextView tvTaskBrowse;

  /**
   * The tv prefix notwithstanding, this field is declared as LinearLayout, which matches the type
   * bind assigns it to.
   */
  @NonNull
  public final LinearLayout tvTaskBrowseLl;

  @NonNull
  public final TextView tvTaskComplainNum;

  @NonNull
  public final TextView tvTaskFailedNum;

  @NonNull
  public final TextView tvTaskGetnum;

  @NonNull
  public final TextView tvTaskLastnum;

  @NonNull
  public final TextView tvTaskMoney;

  @NonNull
  public final TextView tvTaskPrice;

  @NonNull
  public final TextView tvTaskProcessDesc;

  @NonNull
  public final TextView tvTaskShenheNum;

  @NonNull
  public final TextView tvTaskTitle;

  @NonNull
  public final TextView tvTaskTuijianTime;

  @NonNull
  public final TextView tvTaskType;

  @NonNull
  public final TextView tvTaskUncommitNum;

  @NonNull
  public final TextView tvTaskXiangmu;

  @NonNull
  public final TextView tvTaskZdTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTui;

  public ActivityXuanShangDetailBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout btnTaskAutoRefresh, @NonNull TextView btnTaskAutoRefreshTv,
      @NonNull LinearLayout btnTaskBatch, @NonNull TextView btnTaskBatchTv,
      @NonNull LinearLayout btnTaskBeComplain, @NonNull LinearLayout btnTaskChenck,
      @NonNull TextView btnTaskChenckTv, @NonNull LinearLayout btnTaskComplain,
      @NonNull LinearLayout btnTaskExport, @NonNull TextView btnTaskExportTv,
      @NonNull LinearLayout btnTaskFailed, @NonNull LinearLayout btnTaskFinish,
      @NonNull LinearLayout btnTaskModify, @NonNull LinearLayout btnTaskPause,
      @NonNull LinearLayout btnTaskShangjia, @NonNull LinearLayout btnTaskShare,
      @NonNull LinearLayout btnTaskShenhen, @NonNull LinearLayout btnTaskUncommit,
      @NonNull LinearLayout btnTaskXiajia, @NonNull LinearLayout llFabuItem,
      @NonNull LinearLayout llPauseHint, @NonNull LinearLayout llTaskComplain,
      @NonNull ClassicalRefreshLayout refreshLayoutWork, @NonNull FrameLayout rlBack,
      @NonNull SimpleDraweeView sdvTaskImage, @NonNull SwitchCompat swPause,
      @NonNull TextView tvAddNum, @NonNull TextView tvAddPrice, @NonNull TextView tvBao,
      @NonNull TextView tvCleanTask, @NonNull TextView tvDing, @NonNull TextView tvPauseHint,
      @NonNull TextView tvPauseLabel, @NonNull TextView tvTaskBeComplainNum,
      @NonNull TextView tvTaskBrowse, @NonNull LinearLayout tvTaskBrowseLl,
      @NonNull TextView tvTaskComplainNum, @NonNull TextView tvTaskFailedNum,
      @NonNull TextView tvTaskGetnum, @NonNull TextView tvTaskLastnum,
      @NonNull TextView tvTaskMoney, @NonNull TextView tvTaskPrice,
      @NonNull TextView tvTaskProcessDesc, @NonNull TextView tvTaskShenheNum,
      @NonNull TextView tvTaskTitle, @NonNull TextView tvTaskTuijianTime,
      @NonNull TextView tvTaskType, @NonNull TextView tvTaskUncommitNum,
      @NonNull TextView tvTaskXiangmu, @NonNull TextView tvTaskZdTime, @NonNull TextView tvTitle,
      @NonNull TextView tvTui) {
    this.rootView = rootView;
    this.btnTaskAutoRefresh = btnTaskAutoRefresh;
    this.btnTaskAutoRefreshTv = btnTaskAutoRefreshTv;
    this.btnTaskBatch = btnTaskBatch;
    this.btnTaskBatchTv = btnTaskBatchTv;
    this.btnTaskBeComplain = btnTaskBeComplain;
    this.btnTaskChenck = btnTaskChenck;
    this.btnTaskChenckTv = btnTaskChenckTv;
    this.btnTaskComplain = btnTaskComplain;
    this.btnTaskExport = btnTaskExport;
    this.btnTaskExportTv = btnTaskExportTv;
    this.btnTaskFailed = btnTaskFailed;
    this.btnTaskFinish = btnTaskFinish;
    this.btnTaskModify = btnTaskModify;
    this.btnTaskPause = btnTaskPause;
    this.btnTaskShangjia = btnTaskShangjia;
    this.btnTaskShare = btnTaskShare;
    this.btnTaskShenhen = btnTaskShenhen;
    this.btnTaskUncommit = btnTaskUncommit;
    this.btnTaskXiajia = btnTaskXiajia;
    this.llFabuItem = llFabuItem;
    this.llPauseHint = llPauseHint;
    this.llTaskComplain = llTaskComplain;
    this.refreshLayoutWork = refreshLayoutWork;
    this.rlBack = rlBack;
    this.sdvTaskImage = sdvTaskImage;
    this.swPause = swPause;
    this.tvAddNum = tvAddNum;
    this.tvAddPrice = tvAddPrice;
    this.tvBao = tvBao;
    this.tvCleanTask = tvCleanTask;
    this.tvDing = tvDing;
    this.tvPauseHint = tvPauseHint;
    this.tvPauseLabel = tvPauseLabel;
    this.tvTaskBeComplainNum = tvTaskBeComplainNum;
    this.tvTaskBrowse = tvTaskBrowse;
    this.tvTaskBrowseLl = tvTaskBrowseLl;
    this.tvTaskComplainNum = tvTaskComplainNum;
    this.tvTaskFailedNum = tvTaskFailedNum;
    this.tvTaskGetnum = tvTaskGetnum;
    this.tvTaskLastnum = tvTaskLastnum;
    this.tvTaskMoney = tvTaskMoney;
    this.tvTaskPrice = tvTaskPrice;
    this.tvTaskProcessDesc = tvTaskProcessDesc;
    this.tvTaskShenheNum = tvTaskShenheNum;
    this.tvTaskTitle = tvTaskTitle;
    this.tvTaskTuijianTime = tvTaskTuijianTime;
    this.tvTaskType = tvTaskType;
    this.tvTaskUncommitNum = tvTaskUncommitNum;
    this.tvTaskXiangmu = tvTaskXiangmu;
    this.tvTaskZdTime = tvTaskZdTime;
    this.tvTitle = tvTitle;
    this.tvTui = tvTui;
  }

  /**
   * Returns the same root object on every call. It is the view to attach or display, since every
   * bound child was found beneath it.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached. The caller must place getRoot() into a container or window itself.
   */
  @NonNull
  public static ActivityXuanShangDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: parent must be non-null whenever attachToParent is true, because addView is then
   * called on it. A non-null parent with false still shapes the root's layout params without
   * attaching it.
   */
  @NonNull
  public static ActivityXuanShangDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false for attachToRoot. With a non-null parent, LayoutInflater still builds
    // the root's layout params from that parent. Passing true would make it return the parent
    // instead of the layout's own root, and that is not the view bind expects.
    View root = inflater.inflate(R.layout.activity_xuan_shang_detail, parent, false);
    if (attachToParent) {
      // Runs before bind, so if a child view is missing, the root is already inside the parent
      // when the exception is thrown.
      parent.addView(root);
    }
    // Leaves all lookups and the missing-view check to bind, so both inflate overloads and direct
    // bind calls fail in the same way.
    return bind(root);
  }

  /**
   * Does not inflate, so it can bind a tree inflated elsewhere, as long as its root is a
   * LinearLayout holding all 52 ids. Throws NullPointerException naming the first absent id, or
   * ClassCastException when the root or a found view has a different class than its field.
   */
  @NonNull
  public static ActivityXuanShangDetailBinding bind(@NonNull View rootView) {
    // Looks up every required child view; the first missing one is reported by its resource name.
    int id;
    // The labeled block gives every failed lookup one shared exit. break skips the return and
    // lands on the code after the block, with id still holding the id that failed. id is assigned
    // before each lookup, so it is always set when a break is taken.
    missingId: {
      id = R.id.btn_task_auto_refresh;
      // findChildViewById returns null when no view under rootView carries this id. Its generic
      // result is cast to the local's declared type at the assignment.
      LinearLayout btnTaskAutoRefresh = ViewBindings.findChildViewById(rootView, id);
      if (btnTaskAutoRefresh == null) {
        break missingId;
      }

      id = R.id.btn_task_auto_refresh_tv;
      TextView btnTaskAutoRefreshTv = ViewBindings.findChildViewById(rootView, id);
      if (btnTaskAutoRefreshTv == null) {
        break missingId;
      }

      // Example: if the layout lacks btn_task_batch, the two lookups above succeed, id becomes
      // R.id.btn_task_batch here, and the null check breaks out. The message then names
      // btn_task_batch, and no lookup after it is made.
      id = R.id.btn_task_batch;
      LinearLayout btnTaskBatch = ViewBindings.findChildViewById(rootView, id);
      if (btnTaskBatch == null) {
        break missingId;
      }

      id = R.id.btn_task_batch_tv;
      TextView btnTaskBatchTv = ViewBindings.findChildViewById(rootView, id);
      if (btnTaskBatchTv == null) {
        break missingId;
      }

      id = R.id.btn_task_be_complain;
      LinearLayout btnTaskBeComplain = ViewBindings.findChildViewById(rootView, id);
      if (btnTaskBeComplain == null) {
        break missingId;
      }

      id = R.id.btn_task_chenck;
      LinearLayout btnTaskChenck = ViewBindings.findChildViewById(rootView, id);
      if (btnTaskChenck == null) {
        break missingId;
      }

      id = R.id.btn_task_chenck_tv;
      TextView btnTaskChenckTv = ViewBindings.findChildViewById(rootView, id);
      if (btnTaskChenckTv == null) {
        break missingId;
      }

      id = R.id.btn_task_complain;
      LinearLayout btnTaskComplain = ViewBindings.findChildViewById(rootView, id);
      if (btnTaskComplain == null) {
        break missingId;
      }

      id = R.id.btn_task_export;
      LinearLayout btnTaskExport = ViewBindings.findChildViewById(rootView, id);
      if (btnTaskExport == null) {
        break missingId;
      }

      id = R.id.btn_task_export_tv;
      TextView btnTaskExportTv = ViewBindings.findChildViewById(rootView, id);
      if (btnTaskExportTv == null) {
        break missingId;
      }

      id = R.id.btn_task_failed;
      LinearLayout btnTaskFailed = ViewBindings.findChildViewById(rootView, id);
      if (btnTaskFailed == null) {
        break missingId;
      }

      id = R.id.btn_task_finish;
      LinearLayout btnTaskFinish = ViewBindings.findChildViewById(rootView, id);
      if (btnTaskFinish == null) {
        break missingId;
      }

      id = R.id.btn_task_modify;
      LinearLayout btnTaskModify = ViewBindings.findChildViewById(rootView, id);
      if (btnTaskModify == null) {
        break missingId;
      }

      id = R.id.btn_task_pause;
      LinearLayout btnTaskPause = ViewBindings.findChildViewById(rootView, id);
      if (btnTaskPause == null) {
        break missingId;
      }

      id = R.id.btn_task_shangjia;
      LinearLayout btnTaskShangjia = ViewBindings.findChildViewById(rootView, id);
      if (btnTaskShangjia == null) {
        break missingId;
      }

      id = R.id.btn_task_share;
      LinearLayout btnTaskShare = ViewBindings.findChildViewById(rootView, id);
      if (btnTaskShare == null) {
        break missingId;
      }

      id = R.id.btn_task_shenhen;
      LinearLayout btnTaskShenhen = ViewBindings.findChildViewById(rootView, id);
      if (btnTaskShenhen == null) {
        break missingId;
      }

      id = R.id.btn_task_uncommit;
      LinearLayout btnTaskUncommit = ViewBindings.findChildViewById(rootView, id);
      if (btnTaskUncommit == null) {
        break missingId;
      }

      id = R.id.btn_task_xiajia;
      LinearLayout btnTaskXiajia = ViewBindings.findChildViewById(rootView, id);
      if (btnTaskXiajia == null) {
        break missingId;
      }

      id = R.id.ll_fabu_item;
      LinearLayout llFabuItem = ViewBindings.findChildViewById(rootView, id);
      if (llFabuItem == null) {
        break missingId;
      }

      id = R.id.ll_pause_hint;
      LinearLayout llPauseHint = ViewBindings.findChildViewById(rootView, id);
      if (llPauseHint == null) {
        break missingId;
      }

      id = R.id.ll_task_complain;
      LinearLayout llTaskComplain = ViewBindings.findChildViewById(rootView, id);
      if (llTaskComplain == null) {
        break missingId;
      }

      // This is the one mixed-case id in the set, and a failure here is reported in that exact
      // spelling, refreshLayout_work.
      id = R.id.refreshLayout_work;
      ClassicalRefreshLayout refreshLayoutWork = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayoutWork == null) {
        break missingId;
      }

      id = R.id.rl_back;
      FrameLayout rlBack = ViewBindings.findChildViewById(rootView, id);
      if (rlBack == null) {
        break missingId;
      }

      id = R.id.sdv_task_image;
      SimpleDraweeView sdvTaskImage = ViewBindings.findChildViewById(rootView, id);
      if (sdvTaskImage == null) {
        break missingId;
      }

      id = R.id.sw_pause;
      SwitchCompat swPause = ViewBindings.findChildViewById(rootView, id);
      if (swPause == null) {
        break missingId;
      }

      id = R.id.tv_add_num;
      TextView tvAddNum = ViewBindings.findChildViewById(rootView, id);
      if (tvAddNum == null) {
        break missingId;
      }

      id = R.id.tv_add_price;
      TextView tvAddPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvAddPrice == null) {
        break missingId;
      }

      id = R.id.tv_bao;
      TextView tvBao = ViewBindings.findChildViewById(rootView, id);
      if (tvBao == null) {
        break missingId;
      }

      id = R.id.tv_clean_task;
      TextView tvCleanTask = ViewBindings.findChildViewById(rootView, id);
      if (tvCleanTask == null) {
        break missingId;
      }

      id = R.id.tv_ding;
      TextView tvDing = ViewBindings.findChildViewById(rootView, id);
      if (tvDing == null) {
        break missingId;
      }

      id = R.id.tv_pause_hint;
      TextView tvPauseHint = ViewBindings.findChildViewById(rootView, id);
      if (tvPauseHint == null) {
        break missingId;
      }

      id = R.id.tv_pause_label;
      TextView tvPauseLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvPauseLabel == null) {
        break missingId;
      }

      id = R.id.tv_task_be_complain_num;
      TextView tvTaskBeComplainNum = ViewBindings.findChildViewById(rootView, id);
      if (tvTaskBeComplainNum == null) {
        break missingId;
      }

      id = R.id.tv_task_browse;
      TextView tvTaskBrowse = ViewBindings.findChildViewById(rootView, id);
      if (tvTaskBrowse == null) {
        break missingId;
      }

      id = R.id.tv_task_browse_ll;
      LinearLayout tvTaskBrowseLl = ViewBindings.findChildViewById(rootView, id);
      if (tvTaskBrowseLl == null) {
        break missingId;
      }

      id = R.id.tv_task_complain_num;
      TextView tvTaskComplainNum = ViewBindings.findChildViewById(rootView, id);
      if (tvTaskComplainNum == null) {
        break missingId;
      }

      id = R.id.tv_task_failed_num;
      TextView tvTaskFailedNum = ViewBindings.findChildViewById(rootView, id);
      if (tvTaskFailedNum == null) {
        break missingId;
      }

      id = R.id.tv_task_getnum;
      TextView tvTaskGetnum = ViewBindings.findChildViewById(rootView, id);
      if (tvTaskGetnum == null) {
        break missingId;
      }

      id = R.id.tv_task_lastnum;
      TextView tvTaskLastnum = ViewBindings.findChildViewById(rootView, id);
      if (tvTaskLastnum == null) {
        break missingId;
      }

      id = R.id.tv_task_money;
      TextView tvTaskMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvTaskMoney == null) {
        break missingId;
      }

      id = R.id.tv_task_price;
      TextView tvTaskPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvTaskPrice == null) {
        break missingId;
      }

      id = R.id.tv_task_process_desc;
      TextView tvTaskProcessDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvTaskProcessDesc == null) {
        break missingId;
      }

      id = R.id.tv_task_shenhe_num;
      TextView tvTaskShenheNum = ViewBindings.findChildViewById(rootView, id);
      if (tvTaskShenheNum == null) {
        break missingId;
      }

      id = R.id.tv_task_title;
      TextView tvTaskTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTaskTitle == null) {
        break missingId;
      }

      id = R.id.tv_task_tuijian_time;
      TextView tvTaskTuijianTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTaskTuijianTime == null) {
        break missingId;
      }

      id = R.id.tv_task_type;
      TextView tvTaskType = ViewBindings.findChildViewById(rootView, id);
      if (tvTaskType == null) {
        break missingId;
      }

      id = R.id.tv_task_uncommit_num;
      TextView tvTaskUncommitNum = ViewBindings.findChildViewById(rootView, id);
      if (tvTaskUncommitNum == null) {
        break missingId;
      }

      id = R.id.tv_task_xiangmu;
      TextView tvTaskXiangmu = ViewBindings.findChildViewById(rootView, id);
      if (tvTaskXiangmu == null) {
        break missingId;
      }

      id = R.id.tv_task_zd_time;
      TextView tvTaskZdTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTaskZdTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Last lookup. Control reaches the constructor call below only when all 52 lookups have
      // returned non-null.
      id = R.id.tv_tui;
      TextView tvTui = ViewBindings.findChildViewById(rootView, id);
      if (tvTui == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only here, after every child was found. A root of another
      // type therefore surfaces as ClassCastException only once all the ids have matched.
      return new ActivityXuanShangDetailBinding((LinearLayout) rootView, btnTaskAutoRefresh,
          btnTaskAutoRefreshTv, btnTaskBatch, btnTaskBatchTv, btnTaskBeComplain, btnTaskChenck,
          btnTaskChenckTv, btnTaskComplain, btnTaskExport, btnTaskExportTv, btnTaskFailed,
          btnTaskFinish, btnTaskModify, btnTaskPause, btnTaskShangjia, btnTaskShare, btnTaskShenhen,
          btnTaskUncommit, btnTaskXiajia, llFabuItem, llPauseHint, llTaskComplain,
          refreshLayoutWork, rlBack, sdvTaskImage, swPause, tvAddNum, tvAddPrice, tvBao,
          tvCleanTask, tvDing, tvPauseHint, tvPauseLabel, tvTaskBeComplainNum, tvTaskBrowse,
          tvTaskBrowseLl, tvTaskComplainNum, tvTaskFailedNum, tvTaskGetnum, tvTaskLastnum,
          tvTaskMoney, tvTaskPrice, tvTaskProcessDesc, tvTaskShenheNum, tvTaskTitle,
          tvTaskTuijianTime, tvTaskType, tvTaskUncommitNum, tvTaskXiangmu, tvTaskZdTime, tvTitle,
          tvTui);
    }
    // getResourceName gives the full name in package:type/entry form. A failure at the last
    // lookup, for example, ends in id/tv_tui, which reads better in a crash log than the raw
    // integer id.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is unchecked, so bind and both inflate overloads declare no checked
    // exception, and callers need no try block unless they want to recover from a mismatched
    // layout.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps the views of the job-manager layout so callers can reach them through typed fields instead
 * of repeated lookups. Either inflate overload builds the layout from
 * R.layout.rt_activity_job_manager and passes the new root to bind. bind looks up 26 child views
 * in a fixed order, plus a nested title binding, and then calls the constructor. If any lookup
 * fails, no instance is created and bind throws instead. An instance only holds references; it
 * keeps no other state, and getRoot returns the top-level LinearLayout.
 */
package com.melmedor.jianbao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melmedor.jianbao.R;

public final class RtActivityJobManagerBinding implements ViewBinding {
  /**
   * The inflated top-level view. bind casts it to LinearLayout, so a layout with a different root
   * type fails with ClassCastException before any lookup result is used.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout btnTaskModify;

  @NonNull
  public final LinearLayout btnTaskPause;

  @NonNull
  public final LinearLayout btnTaskShangjia;

  @NonNull
  public final LinearLayout btnTaskXiajia;

  @NonNull
  public final LinearLayout llAutoEnroll;

  @NonNull
  public final LinearLayout llBohui;

  @NonNull
  public final LinearLayout llJobinfo;

  /**
   * This is the same object as rootView. bind fills it by casting the root rather than looking up
   * an id, so it can never be the view reported as missing.
   */
  @NonNull
  public final LinearLayout rootContainer;

  /**
   * Found by sw_enroll and cast to SwitchCompat. If a view with that id exists but is another
   * type, bind throws ClassCastException rather than the missing-view NullPointerException.
   */
  @NonNull
  public final SwitchCompat swEnroll;

  /**
   * Not a view but a nested binding. bind builds it from the view with id toolbar, so the field
   * name and the lookup id differ.
   */
  @NonNull
  public final JbIncludeTitleBinding titleBar;

  @NonNull
  public final TextView tvBaoming;

  @NonNull
  public final TextView tvBohui;

  @NonNull
  public final TextView tvEnrollHint;

  @NonNull
  public final TextView tvId;

  @NonNull
  public final TextView tvJszq;

  @NonNull
  public final TextView tvLiulan;

  @NonNull
  public final TextView tvPauseLabel;

  @NonNull
  public final TextView tvPay;

  @NonNull
  public final TextView tvShengyu;

  @NonNull
  public final TextView tvState;

  @NonNull
  public final TextView tvTimeContent;

  @NonNull
  public final TextView tvTimeTitle;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final TextView tvXz;

  @NonNull
  public final TextView tvZbaoming;

  @NonNull
  public final TextView tvZhiding;

  /**
   * Assigns each argument unchanged and runs no checks. Only bind guarantees that every view came
   * from the same inflated tree and was actually found.
   */
  public RtActivityJobManagerBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout btnTaskModify, @NonNull LinearLayout btnTaskPause,
      @NonNull LinearLayout btnTaskShangjia, @NonNull LinearLayout btnTaskXiajia,
      @NonNull LinearLayout llAutoEnroll, @NonNull LinearLayout llBohui,
      @NonNull LinearLayout llJobinfo, @NonNull LinearLayout rootContainer,
      @NonNull SwitchCompat swEnroll, @NonNull JbIncludeTitleBinding titleBar,
      @NonNull TextView tvBaoming, @NonNull TextView tvBohui, @NonNull TextView tvEnrollHint,
      @NonNull TextView tvId, @NonNull TextView tvJszq, @NonNull TextView tvLiulan,
      @NonNull TextView tvPauseLabel, @NonNull TextView tvPay, @NonNull TextView tvShengyu,
      @NonNull TextView tvState, @NonNull TextView tvTimeContent, @NonNull TextView tvTimeTitle,
      @NonNull TextView tvTitle, @NonNull TextView tvType, @NonNull TextView tvXz,
      @NonNull TextView tvZbaoming, @NonNull TextView tvZhiding) {
    this.rootView = rootView;
    this.btnTaskModify = btnTaskModify;
    this.btnTaskPause = btnTaskPause;
    this.btnTaskShangjia = btnTaskShangjia;
    this.btnTaskXiajia = btnTaskXiajia;
    this.llAutoEnroll = llAutoEnroll;
    this.llBohui = llBohui;
    this.llJobinfo = llJobinfo;
    this.rootContainer = rootContainer;
    this.swEnroll = swEnroll;
    this.titleBar = titleBar;
    this.tvBaoming = tvBaoming;
    this.tvBohui = tvBohui;
    this.tvEnrollHint = tvEnrollHint;
    this.tvId = tvId;
    this.tvJszq = tvJszq;
    this.tvLiulan = tvLiulan;
    this.tvPauseLabel = tvPauseLabel;
    this.tvPay = tvPay;
    this.tvShengyu = tvShengyu;
    this.tvState = tvState;
    this.tvTimeContent = tvTimeContent;
    this.tvTimeTitle = tvTimeTitle;
    this.tvTitle = tvTitle;
    this.tvType = tvType;
    this.tvXz = tvXz;
    this.tvZbaoming = tvZbaoming;
    this.tvZhiding = tvZhiding;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the root's XML layout params are not resolved against any container
   * and nothing is attached.
   */
  @NonNull
  public static RtActivityJobManagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is always told not to attach, so parent only supplies layout params. Attaching
   * happens afterwards through addView, and only when attachToParent is true. A true flag with a
   * null parent therefore fails at addView.
   */
  @NonNull
  public static RtActivityJobManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.rt_activity_job_manager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView. If a view is missing, the root is already in the parent when
    // the exception is thrown.
    return bind(root);
  }

  /**
   * Stops at the first lookup that returns null, so only the first missing view in this order is
   * reported and the later ones are never checked.
   */
  @NonNull
  public static RtActivityJobManagerBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the id of the
    // lookup that failed.
    int id;
    // Each break skips the rest of the block, including the constructor call, and falls through to
    // the throw below it.
    missingId: {
      id = R.id.btn_task_modify;
      LinearLayout btnTaskModify = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (btnTaskModify == null) {
        break missingId;
      }

      id = R.id.btn_task_pause;
      LinearLayout btnTaskPause = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (btnTaskPause == null) {
        break missingId;
      }

      id = R.id.btn_task_shangjia;
      LinearLayout btnTaskShangjia = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (btnTaskShangjia == null) {
        break missingId;
      }

      id = R.id.btn_task_xiajia;
      LinearLayout btnTaskXiajia = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (btnTaskXiajia == null) {
        break missingId;
      }

      id = R.id.ll_auto_enroll;
      LinearLayout llAutoEnroll = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llAutoEnroll == null) {
        break missingId;
      }

      id = R.id.ll_bohui;
      LinearLayout llBohui = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llBohui == null) {
        break missingId;
      }

      id = R.id.ll_jobinfo;
      LinearLayout llJobinfo = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llJobinfo == null) {
        break missingId;
      }

      LinearLayout rootContainer = (LinearLayout) rootView;

      id = R.id.sw_enroll;
      SwitchCompat swEnroll = (SwitchCompat) ViewBindings.findChildViewById(rootView, id);
      if (swEnroll == null) {
        break missingId;
      }

      // Only the presence of the toolbar view is checked here. The checks inside it are left to
      // JbIncludeTitleBinding.bind.
      id = R.id.toolbar;
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      JbIncludeTitleBinding binding_titleBar = JbIncludeTitleBinding.bind(titleBar);

      id = R.id.tv_baoming;
      TextView tvBaoming = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvBaoming == null) {
        break missingId;
      }

      id = R.id.tv_bohui;
      TextView tvBohui = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvBohui == null) {
        break missingId;
      }

      id = R.id.tv_enroll_hint;
      TextView tvEnrollHint = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvEnrollHint == null) {
        break missingId;
      }

      id = R.id.tv_id;
      TextView tvId = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvId == null) {
        break missingId;
      }

      id = R.id.tv_jszq;
      TextView tvJszq = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvJszq == null) {
        break missingId;
      }

      id = R.id.tv_liulan;
      TextView tvLiulan = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvLiulan == null) {
        break missingId;
      }

      id = R.id.tv_pause_label;
      TextView tvPauseLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPauseLabel == null) {
        break missingId;
      }

      id = R.id.tv_pay;
      TextView tvPay = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPay == null) {
        break missingId;
      }

      id = R.id.tv_shengyu;
      TextView tvShengyu = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvShengyu == null) {
        break missingId;
      }

      id = R.id.tv_state;
      TextView tvState = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvState == null) {
        break missingId;
      }

      id = R.id.tv_time_content;
      TextView tvTimeContent = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTimeContent == null) {
        break missingId;
      }

      id = R.id.tv_time_title;
      TextView tvTimeTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTimeTitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      id = R.id.tv_xz;
      TextView tvXz = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvXz == null) {
        break missingId;
      }

      id = R.id.tv_zbaoming;
      TextView tvZbaoming = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvZbaoming == null) {
        break missingId;
      }

      id = R.id.tv_zhiding;
      TextView tvZhiding = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvZhiding == null) {
        break missingId;
      }

      // Reached only when all 26 lookups found a view. The root is cast again here, and the same
      // reference is also passed as rootContainer.
      return new RtActivityJobManagerBinding((LinearLayout) rootView, btnTaskModify, btnTaskPause,
          btnTaskShangjia, btnTaskXiajia, llAutoEnroll, llBohui, llJobinfo, rootContainer, swEnroll,
          binding_titleBar, tvBaoming, tvBohui, tvEnrollHint, tvId, tvJszq, tvLiulan, tvPauseLabel,
          tvPay, tvShengyu, tvState, tvTimeContent, tvTimeTitle, tvTitle, tvType, tvXz, tvZbaoming,
          tvZhiding);
    }
    // Example: if btn_task_modify is found but btn_task_pause is not, id still holds
    // R.id.btn_task_pause, so the resource name in the message ends with id/btn_task_pause.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

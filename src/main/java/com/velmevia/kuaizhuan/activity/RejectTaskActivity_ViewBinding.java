/*
 * Connects the views in RejectTaskActivity's layout to that activity's fields, and later clears
 * those references. The one-argument constructor passes the window's decor view as the search root
 * to the two-argument one. That constructor looks up each of the 21 ids under the root and casts
 * the result to the field's type. If a view is missing or has another type, the lookup fails with
 * an exception naming the field. unbind releases every reference and can run only once.
 */
package com.velmevia.kuaizhuan.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.velmevia.kuaizhuan.R;

public class RejectTaskActivity_ViewBinding implements Unbinder {
  /**
   * Held so unbind can reach the activity again. unbind sets it to null, and that null also marks
   * the bindings as already cleared.
   */
  public RejectTaskActivity target;

  @UiThread
  public RejectTaskActivity_ViewBinding(RejectTaskActivity target) {
    // The whole window's decor view is the search root, so the activity's content view must be set
    // before this runs or every lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RejectTaskActivity_ViewBinding(RejectTaskActivity target, View source) {
    // Stored first so that unbind can later find the activity whose fields it must clear.
    this.target = target;

    // Each lookup needs a view with this id that is assignable to the given class. The quoted
    // string only labels the field in the failure message.
    target.rlBack = Utils.findRequiredViewAsType(source, R.id.rl_back, "field 'rlBack'", FrameLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.sdvUserImage = Utils.findRequiredViewAsType(source, R.id.sdv_user_image, "field 'sdvUserImage'", SimpleDraweeView.class);
    target.tvUserNickName = Utils.findRequiredViewAsType(source, R.id.tv_user_nick_name, "field 'tvUserNickName'", TextView.class);
    target.tvUserCreateDate = Utils.findRequiredViewAsType(source, R.id.tv_user_create_date, "field 'tvUserCreateDate'", TextView.class);
    target.tvUserSubmitDate = Utils.findRequiredViewAsType(source, R.id.tv_user_submit_date, "field 'tvUserSubmitDate'", TextView.class);
    target.etContentSh = Utils.findRequiredViewAsType(source, R.id.et_content_sh, "field 'etContentSh'", EditText.class);
    target.recyclerSh = Utils.findRequiredViewAsType(source, R.id.recycler_sh, "field 'recyclerSh'", RecyclerView.class);
    target.cbJubao = Utils.findRequiredViewAsType(source, R.id.cb_jubao, "field 'cbJubao'", CheckBox.class);
    target.rbReason1 = Utils.findRequiredViewAsType(source, R.id.rb_reason_1, "field 'rbReason1'", RadioButton.class);
    target.rbReason2 = Utils.findRequiredViewAsType(source, R.id.rb_reason_2, "field 'rbReason2'", RadioButton.class);
    target.rbReason3 = Utils.findRequiredViewAsType(source, R.id.rb_reason_3, "field 'rbReason3'", RadioButton.class);
    target.rgJubaoReason = Utils.findRequiredViewAsType(source, R.id.rg_jubao_reason, "field 'rgJubaoReason'", RadioGroup.class);
    target.submitSh = Utils.findRequiredViewAsType(source, R.id.submit_sh, "field 'submitSh'", TextView.class);
    target.llSh = Utils.findRequiredViewAsType(source, R.id.ll_sh, "field 'llSh'", LinearLayout.class);
    target.tvRecyclerHint = Utils.findRequiredViewAsType(source, R.id.tv_recycler_hint, "field 'tvRecyclerHint'", TextView.class);
    target.rlContentSh = Utils.findRequiredViewAsType(source, R.id.rl_content_sh, "field 'rlContentSh'", RelativeLayout.class);
    target.tvEtClean = Utils.findRequiredViewAsType(source, R.id.tv_et_clean, "field 'tvEtClean'", TextView.class);
    target.recyclerHistory = Utils.findRequiredViewAsType(source, R.id.recycler_history, "field 'recyclerHistory'", RecyclerView.class);
    target.tvHistoryClean = Utils.findRequiredViewAsType(source, R.id.tv_history_clean, "field 'tvHistoryClean'", TextView.class);
    target.llHistory = Utils.findRequiredViewAsType(source, R.id.ll_history, "field 'llHistory'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copied to a local before the field is cleared, so the views can still be nulled on the
    // activity after this binding forgets it.
    RejectTaskActivity target = this.target;
    // A second unbind call ends here, because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping these references lets the views be garbage-collected even while the activity object
    // itself is still referenced. The activity must not touch these fields after unbind.
    target.rlBack = null;
    target.tvTitle = null;
    target.sdvUserImage = null;
    target.tvUserNickName = null;
    target.tvUserCreateDate = null;
    target.tvUserSubmitDate = null;
    target.etContentSh = null;
    target.recyclerSh = null;
    target.cbJubao = null;
    target.rbReason1 = null;
    target.rbReason2 = null;
    target.rbReason3 = null;
    target.rgJubaoReason = null;
    target.submitSh = null;
    target.llSh = null;
    target.tvRecyclerHint = null;
    target.rlContentSh = null;
    target.tvEtClean = null;
    target.recyclerHistory = null;
    target.tvHistoryClean = null;
    target.llHistory = null;
  }
}

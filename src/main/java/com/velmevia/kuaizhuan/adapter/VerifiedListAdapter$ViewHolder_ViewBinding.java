/*
 * Looks up the six views of a VerifiedListAdapter.ViewHolder by id in the row view, casting each
 * to its field's type, and clears them again on unbind. The holder's fields can be used only
 * between this constructor and unbind; after that they are null.
 */
package com.velmevia.kuaizhuan.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.velmevia.kuaizhuan.R;

public class VerifiedListAdapter$ViewHolder_ViewBinding implements Unbinder {
  public VerifiedListAdapter.ViewHolder target;

  @UiThread
  public VerifiedListAdapter$ViewHolder_ViewBinding(VerifiedListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is missing or the found view has another type,
    // naming the field in its message.
    target.tvTaskUserImage = Utils.findRequiredViewAsType(source, R.id.tv_task_user_image, "field 'tvTaskUserImage'", SimpleDraweeView.class);
    target.tvTaskUser = Utils.findRequiredViewAsType(source, R.id.tv_task_user, "field 'tvTaskUser'", TextView.class);
    target.tvTaskCreateTime = Utils.findRequiredViewAsType(source, R.id.tv_task_create_time, "field 'tvTaskCreateTime'", TextView.class);
    target.tvTaskOtherTime = Utils.findRequiredViewAsType(source, R.id.tv_task_other_time, "field 'tvTaskOtherTime'", TextView.class);
    target.tvTaskStatus = Utils.findRequiredViewAsType(source, R.id.tv_task_status, "field 'tvTaskStatus'", TextView.class);
    target.tvTaskJubao = Utils.findRequiredViewAsType(source, R.id.tv_task_jubao, "field 'tvTaskJubao'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VerifiedListAdapter.ViewHolder target = this.target;
    // Unbinding twice throws, because the first call already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // All six fields are cleared, matching the six set in the constructor.
    target.tvTaskUserImage = null;
    target.tvTaskUser = null;
    target.tvTaskCreateTime = null;
    target.tvTaskOtherTime = null;
    target.tvTaskStatus = null;
    target.tvTaskJubao = null;
  }
}

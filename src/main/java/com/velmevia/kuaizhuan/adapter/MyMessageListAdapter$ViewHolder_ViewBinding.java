/*
 * Binds the seven views of one chat row to a MyMessageListAdapter.ViewHolder and clears them
 * again. The constructor finds each view in source by resource id, including a Fresco
 * SimpleDraweeView for the picture, and stores it on the holder. unbind sets every one of those
 * fields back to null and may run only once, after which the holder has no views.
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

public class MyMessageListAdapter$ViewHolder_ViewBinding implements Unbinder {
  public MyMessageListAdapter.ViewHolder target;

  @UiThread
  public MyMessageListAdapter$ViewHolder_ViewBinding(MyMessageListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.sdvGroupImage = Utils.findRequiredViewAsType(source, R.id.sdv_group_image, "field 'sdvGroupImage'", SimpleDraweeView.class);
    target.tvGroupName = Utils.findRequiredViewAsType(source, R.id.tv_group_name, "field 'tvGroupName'", TextView.class);
    target.tvGroupId = Utils.findRequiredViewAsType(source, R.id.tv_group_id, "field 'tvGroupId'", TextView.class);
    target.tvLastTime = Utils.findRequiredViewAsType(source, R.id.tv_last_time, "field 'tvLastTime'", TextView.class);
    // The field tvLastMessage is bound to the id tv_group_last_message, so the field and id names
    // differ here.
    target.tvLastMessage = Utils.findRequiredViewAsType(source, R.id.tv_group_last_message, "field 'tvLastMessage'", TextView.class);
    target.tvGroupStatus = Utils.findRequiredViewAsType(source, R.id.tv_group_status, "field 'tvGroupStatus'", TextView.class);
    target.tvGroupNewMsgFlag = Utils.findRequiredViewAsType(source, R.id.tv_group_new_msg_flag, "field 'tvGroupNewMsgFlag'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyMessageListAdapter.ViewHolder target = this.target;
    // A second unbind call throws here because target was cleared by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sdvGroupImage = null;
    target.tvGroupName = null;
    target.tvGroupId = null;
    target.tvLastTime = null;
    target.tvLastMessage = null;
    target.tvGroupStatus = null;
    target.tvGroupNewMsgFlag = null;
  }
}

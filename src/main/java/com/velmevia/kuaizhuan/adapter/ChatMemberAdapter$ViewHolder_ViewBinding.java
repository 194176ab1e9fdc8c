/*
 * Finds the four member-row views by id under the row's root view and stores them in a
 * ChatMemberAdapter.ViewHolder, and clears them again on unbind. Unbind may run only once; a
 * second call throws.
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

public class ChatMemberAdapter$ViewHolder_ViewBinding implements Unbinder {
  public ChatMemberAdapter.ViewHolder target;

  /**
   * findRequiredViewAsType throws with the quoted field name when item_chat_member lacks an id or
   * has a view of another type there.
   */
  @UiThread
  public ChatMemberAdapter$ViewHolder_ViewBinding(ChatMemberAdapter.ViewHolder target, View source) {
    this.target = target;

    target.sdvUserImage = Utils.findRequiredViewAsType(source, R.id.sdv_user_image, "field 'sdvUserImage'", SimpleDraweeView.class);
    target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tvUserName'", TextView.class);
    target.tvUserType = Utils.findRequiredViewAsType(source, R.id.tv_user_type, "field 'tvUserType'", TextView.class);
    target.tvUserUid = Utils.findRequiredViewAsType(source, R.id.tv_user_uid, "field 'tvUserUid'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Nulls the target first so a repeated unbind hits the check and throws before touching the
    // views.
    ChatMemberAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sdvUserImage = null;
    target.tvUserName = null;
    target.tvUserType = null;
    target.tvUserUid = null;
  }
}

/*
 * Binds InviteImageActivity's view fields to its layout and clears them again. The constructor
 * looks up eight required views by ID beneath a root view, casting each to its field's type.
 * unbind nulls the same fields and the stored activity, and throws if the binding was already
 * cleared. No click listeners are attached here; the activity sets its own in initListener and
 * initData.
 */
package com.velmevia.kuaizhuan.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.velmevia.kuaizhuan.R;

public class InviteImageActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; the null check at the start of unbind relies on this.
   */
  public InviteImageActivity inviteImageActivity;

  @UiThread
  public InviteImageActivity_ViewBinding(InviteImageActivity inviteImageActivity) {
    // Searches from the decor view, so IDs anywhere in the activity's window resolve.
    this(inviteImageActivity, inviteImageActivity.getWindow().getDecorView());
  }

  @UiThread
  public InviteImageActivity_ViewBinding(InviteImageActivity inviteImageActivity, View source) {
    this.inviteImageActivity = inviteImageActivity;

    // A missing view, or one of another class, makes this throw, and the quoted text names the
    // field in the message.
    inviteImageActivity.rlBack = Utils.findRequiredViewAsType(source, R.id.rl_back, "field 'rlBack'", FrameLayout.class);
    inviteImageActivity.sdvUserImage = Utils.findRequiredViewAsType(source, R.id.sdv_user_image, "field 'sdvUserImage'", SimpleDraweeView.class);
    inviteImageActivity.tvUserName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tvUserName'", TextView.class);
    inviteImageActivity.tvInviteCode = Utils.findRequiredViewAsType(source, R.id.tv_invite_code, "field 'tvInviteCode'", TextView.class);
    inviteImageActivity.sdvInviteImage = Utils.findRequiredViewAsType(source, R.id.sdv_invite_image, "field 'sdvInviteImage'", SimpleDraweeView.class);
    inviteImageActivity.tvSaveImageButton = Utils.findRequiredViewAsType(source, R.id.tv_save_image_button, "field 'tvSaveImageButton'", TextView.class);
    inviteImageActivity.tvShareImageButton = Utils.findRequiredViewAsType(source, R.id.tv_share_image_button, "field 'tvShareImageButton'", TextView.class);
    inviteImageActivity.llInviteImageView = Utils.findRequiredViewAsType(source, R.id.ll_invite_image_view, "field 'llInviteImageView'", RelativeLayout.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    InviteImageActivity inviteImageActivity = this.inviteImageActivity;
    if (inviteImageActivity == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Cleared first, so any later unbind call fails fast at the check above.
    this.inviteImageActivity = null;

    inviteImageActivity.rlBack = null;
    inviteImageActivity.sdvUserImage = null;
    inviteImageActivity.tvUserName = null;
    inviteImageActivity.tvInviteCode = null;
    inviteImageActivity.sdvInviteImage = null;
    inviteImageActivity.tvSaveImageButton = null;
    inviteImageActivity.tvShareImageButton = null;
    inviteImageActivity.llInviteImageView = null;
  }
}

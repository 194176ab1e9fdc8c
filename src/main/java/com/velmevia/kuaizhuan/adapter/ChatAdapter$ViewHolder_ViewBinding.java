/*
 * Looks up each view a chat row needs from the row's root view and stores it in the matching field
 * of a ChatAdapter.ViewHolder, then clears those fields again on unbind. The constructor must run
 * before any holder field is read, and unbind works only once, because a second call finds the
 * target already null and throws.
 */
package com.velmevia.kuaizhuan.adapter;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.velmevia.kuaizhuan.R;

public class ChatAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Kept so unbind can reach the same holder; unbind sets it to null, which is how a repeated
   * unbind is detected.
   */
  public ChatAdapter.ViewHolder target;

  /**
   * Fills all thirteen fields from the row's root view; findRequiredViewAsType throws with the
   * quoted field name when an id is missing from the inflated layout or the view has another type,
   * so removing or retyping one of these ids in either chat layout fails as soon as a row is
   * bound.
   */
  @UiThread
  public ChatAdapter$ViewHolder_ViewBinding(ChatAdapter.ViewHolder target, View source) {
    this.target = target;

    target.sdvChatItemUserImage = Utils.findRequiredViewAsType(source, R.id.sdv_chat_item_user_image, "field 'sdvChatItemUserImage'", SimpleDraweeView.class);
    target.tvChatItemdate = Utils.findRequiredViewAsType(source, R.id.tv_chat_item_date, "field 'tvChatItemdate'", TextView.class);
    target.tvChatItemContentText = Utils.findRequiredViewAsType(source, R.id.tv_chat_item_content, "field 'tvChatItemContentText'", TextView.class);
    target.tvChatItemContentImage = Utils.findRequiredViewAsType(source, R.id.tv_chat_item_content_image, "field 'tvChatItemContentImage'", SimpleDraweeView.class);
    target.tvChatItemUserAliasname = Utils.findRequiredViewAsType(source, R.id.tv_chat_item_user_aliasname, "field 'tvChatItemUserAliasname'", TextView.class);
    target.rlChatItemContentImageVideo = Utils.findRequiredViewAsType(source, R.id.rl_chat_item_content_image_video, "field 'rlChatItemContentImageVideo'", RelativeLayout.class);
    target.tvChatItemRedpack = Utils.findRequiredViewAsType(source, R.id.tv_chat_item_redpack, "field 'tvChatItemRedpack'", TextView.class);
    target.tvChatItemRedpackRemark = Utils.findRequiredViewAsType(source, R.id.tv_chat_item_redpack_remark, "field 'tvChatItemRedpackRemark'", TextView.class);
    target.redpackRl = Utils.findRequiredViewAsType(source, R.id.redpack_rl, "field 'redpackRl'", RelativeLayout.class);
    target.rlMsgText = Utils.findRequiredViewAsType(source, R.id.rl_msg_text, "field 'rlMsgText'", RelativeLayout.class);
    target.tvNewMsgFlag = Utils.findRequiredViewAsType(source, R.id.tv_new_msg_flag, "field 'tvNewMsgFlag'", TextView.class);
    target.tvNewMsgFlagRedpack = Utils.findRequiredViewAsType(source, R.id.tv_new_msg_flag_redpack, "field 'tvNewMsgFlagRedpack'", TextView.class);
    target.tvNewMsgFlagImage = Utils.findRequiredViewAsType(source, R.id.tv_new_msg_flag_image, "field 'tvNewMsgFlagImage'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copies the target to a local and nulls the field before clearing views, so a second unbind
    // hits the null check and throws instead of running again.
    ChatAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Drops every view reference so the holder no longer keeps the row's views alive; any of these
    // fields read afterwards is null.
    target.sdvChatItemUserImage = null;
    target.tvChatItemdate = null;
    target.tvChatItemContentText = null;
    target.tvChatItemContentImage = null;
    target.tvChatItemUserAliasname = null;
    target.rlChatItemContentImageVideo = null;
    target.tvChatItemRedpack = null;
    target.tvChatItemRedpackRemark = null;
    target.redpackRl = null;
    target.rlMsgText = null;
    target.tvNewMsgFlag = null;
    target.tvNewMsgFlagRedpack = null;
    target.tvNewMsgFlagImage = null;
  }
}

/*
 * Wraps the sent chat message row and holds final references to the sender avatar, alias, date,
 * text bubble, image or video area, red-pack views and three new-message flags. Both inflate
 * overloads hand the root to bind, which searches fourteen ids in a fixed order and returns a
 * complete binding or throws naming the first missing one. Ids, field types and constructor order
 * match ItemChatMessageReceiveBinding, and only the inflated layout differs, so both layouts must
 * define every one of these ids.
 */
package com.velmevia.kuaizhuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.velmevia.kuaizhuan.R;
import com.velmevia.kuaizhuan.view.BubbleTextView;

public final class ItemChatMessageSendBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Refers to the same LinearLayout as rootView, since bind passes root for both.
   */
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final BubbleTextView content;

  @NonNull
  public final SimpleDraweeView contentImage;

  @NonNull
  public final RelativeLayout contentImageVideoLayout;

  @NonNull
  public final TextView date;

  @NonNull
  public final TextView newMsgFlag;

  @NonNull
  public final TextView newMsgFlagImage;

  @NonNull
  public final TextView newMsgFlagRedpack;

  @NonNull
  public final RelativeLayout msgTextLayout;

  @NonNull
  public final TextView redpack;

  @NonNull
  public final ImageView redpackImage;

  @NonNull
  public final RelativeLayout redpackLayout;

  @NonNull
  public final TextView redpackRemark;

  @NonNull
  public final SimpleDraweeView userImage;

  @NonNull
  public final TextView userAliasname;

  /**
   * Each argument is stored under its own name, so the declared parameter order is what callers
   * must follow. Adjacent TextView parameters such as redpack, redpackRemark and userAliasname can
   * be swapped without a compile error.
   */
  public ItemChatMessageSendBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout rootLayout, @NonNull ImageView redpackImage,
      @NonNull RelativeLayout redpackLayout, @NonNull RelativeLayout contentImageVideoLayout,
      @NonNull RelativeLayout msgTextLayout, @NonNull SimpleDraweeView userImage,
      @NonNull BubbleTextView content, @NonNull SimpleDraweeView contentImage,
      @NonNull TextView date, @NonNull TextView redpack, @NonNull TextView redpackRemark,
      @NonNull TextView userAliasname, @NonNull TextView newMsgFlag,
      @NonNull TextView newMsgFlagImage, @NonNull TextView newMsgFlagRedpack) {
    this.rootView = rootView;
    this.rootLayout = rootLayout;
    this.content = content;
    this.contentImage = contentImage;
    this.contentImageVideoLayout = contentImageVideoLayout;
    this.date = date;
    this.newMsgFlag = newMsgFlag;
    this.newMsgFlagImage = newMsgFlagImage;
    this.newMsgFlagRedpack = newMsgFlagRedpack;
    this.msgTextLayout = msgTextLayout;
    this.redpack = redpack;
    this.redpackImage = redpackImage;
    this.redpackLayout = redpackLayout;
    this.redpackRemark = redpackRemark;
    this.userImage = userImage;
    this.userAliasname = userAliasname;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatMessageSendBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so layout params set on the layout's root are not applied and the
    // view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatMessageSendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here. Attaching is done by addView below, which
    // needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_chat_message_send, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatMessageSendBinding bind(@NonNull View rootView) {
    // The layout's root must be a LinearLayout or this cast throws ClassCastException.
    LinearLayout root = (LinearLayout) rootView;
    // id holds the first required view that is missing.
    int id;
    // Lookups run top to bottom and stop at the first null. If only tv_new_msg_flag_redpack is
    // absent, thirteen lookups succeed, the fourteenth breaks out with id set to
    // R.id.tv_new_msg_flag_redpack, and nothing is constructed.
    missingId: {
      id = R.id.redpack_iv;
      ImageView redpackImage = ViewBindings.findChildViewById(rootView, id);
      if (redpackImage == null) {
        break missingId;
      }

      id = R.id.redpack_rl;
      RelativeLayout redpackLayout = ViewBindings.findChildViewById(rootView, id);
      if (redpackLayout == null) {
        break missingId;
      }

      id = R.id.rl_chat_item_content_image_video;
      RelativeLayout contentImageVideoLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentImageVideoLayout == null) {
        break missingId;
      }

      id = R.id.rl_msg_text;
      RelativeLayout msgTextLayout = ViewBindings.findChildViewById(rootView, id);
      if (msgTextLayout == null) {
        break missingId;
      }

      id = R.id.sdv_chat_item_user_image;
      SimpleDraweeView userImage = ViewBindings.findChildViewById(rootView, id);
      if (userImage == null) {
        break missingId;
      }

      id = R.id.tv_chat_item_content;
      // A view under this id that is not a BubbleTextView fails the implicit cast with
      // ClassCastException instead of taking the missing-id path.
      BubbleTextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.tv_chat_item_content_image;
      SimpleDraweeView contentImage = ViewBindings.findChildViewById(rootView, id);
      if (contentImage == null) {
        break missingId;
      }

      id = R.id.tv_chat_item_date;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.tv_chat_item_redpack;
      TextView redpack = ViewBindings.findChildViewById(rootView, id);
      if (redpack == null) {
        break missingId;
      }

      id = R.id.tv_chat_item_redpack_remark;
      TextView redpackRemark = ViewBindings.findChildViewById(rootView, id);
      if (redpackRemark == null) {
        break missingId;
      }

      id = R.id.tv_chat_item_user_aliasname;
      TextView userAliasname = ViewBindings.findChildViewById(rootView, id);
      if (userAliasname == null) {
        break missingId;
      }

      id = R.id.tv_new_msg_flag;
      TextView newMsgFlag = ViewBindings.findChildViewById(rootView, id);
      if (newMsgFlag == null) {
        break missingId;
      }

      id = R.id.tv_new_msg_flag_image;
      TextView newMsgFlagImage = ViewBindings.findChildViewById(rootView, id);
      if (newMsgFlagImage == null) {
        break missingId;
      }

      id = R.id.tv_new_msg_flag_redpack;
      TextView newMsgFlagRedpack = ViewBindings.findChildViewById(rootView, id);
      if (newMsgFlagRedpack == null) {
        break missingId;
      }

      // Passing root twice fills both rootView and rootLayout; the other arguments are listed in
      // the constructor's parameter order.
      return new ItemChatMessageSendBinding(root, root, redpackImage, redpackLayout,
          contentImageVideoLayout, msgTextLayout, userImage, content, contentImage, date,
          redpack, redpackRemark, userAliasname, newMsgFlag, newMsgFlagImage,
          newMsgFlagRedpack);
    }
    // Only reached through a break, so id names a lookup that returned null; getResourceName turns
    // it into a readable name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

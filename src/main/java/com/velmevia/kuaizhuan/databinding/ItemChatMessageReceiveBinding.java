/*
 * Wraps the received chat message row and exposes its avatar, alias, date, text bubble, image or
 * video area, red-pack views and three new-message flags as final fields. Inflation and direct
 * binding both go through bind. bind looks up fourteen child ids in a fixed order and either
 * builds the binding or throws with the name of the first id not found. The lookup ids and fields
 * match ItemChatMessageSendBinding; only the inflated layout differs.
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

public final class ItemChatMessageReceiveBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Same object as rootView, since bind supplies the root for both.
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
   * Parameter order differs from field declaration order, and many parameters share the TextView
   * or RelativeLayout type. Callers must pass arguments in exactly this order, because a swap
   * would compile and bind the wrong views.
   */
  public ItemChatMessageReceiveBinding(@NonNull LinearLayout rootView,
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
  public static ItemChatMessageReceiveBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's own layout params from the layout are not applied and the view is
    // not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatMessageReceiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the parent only supplies layout params and attaching happens on
    // the next lines. attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_chat_message_receive, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatMessageReceiveBinding bind(@NonNull View rootView) {
    // Any root type other than LinearLayout makes this cast throw ClassCastException.
    LinearLayout root = (LinearLayout) rootView;
    // id holds the first required view that is missing.
    int id;
    // Breaking out of the labelled block skips the return and reaches the throw, with id left at
    // the lookup that failed. For example, if rl_msg_text is missing, the first three views are
    // found, id stays R.id.rl_msg_text and no later lookup runs.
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
      // The result is cast to BubbleTextView on assignment, so a view with this id of another
      // class throws ClassCastException rather than taking the missing-id path.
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

      // root is passed twice to fill both rootView and rootLayout. The remaining arguments follow
      // the constructor's parameter order, not the field order.
      return new ItemChatMessageReceiveBinding(root, root, redpackImage, redpackLayout,
          contentImageVideoLayout, msgTextLayout, userImage, content, contentImage, date,
          redpack, redpackRemark, userAliasname, newMsgFlag, newMsgFlagImage,
          newMsgFlagRedpack);
    }
    // Turns the failing id into its full resource name, so the NullPointerException message
    // identifies which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

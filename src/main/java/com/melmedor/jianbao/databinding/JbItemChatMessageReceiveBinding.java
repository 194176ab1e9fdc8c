/*
 * Binds the jb_item_chat_message_receive layout to typed fields: a LinearLayout root plus fourteen
 * children of several view classes, among them a BubbleTextView and two SimpleDraweeViews. inflate
 * builds the layout detached, attaches it only when asked, and then calls bind. bind reuses the
 * root for messageLayout and looks up each child in a fixed order. Every child is required,
 * because a single missing id makes bind throw. Each of these ids must therefore stay in the
 * layout even where a given message never shows that view.
 */
package com.melmedor.jianbao.databinding;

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
import com.melmedor.jianbao.R;
import com.velmevia.kuaizhuan.view.BubbleTextView;

public final class JbItemChatMessageReceiveBinding implements ViewBinding {
  /**
   * Root LinearLayout returned by getRoot. It is also stored as messageLayout.
   */
  @NonNull
  public final LinearLayout rootView;

  /**
   * Not looked up. bind sets this to the root itself, so changes through either field affect the
   * same view.
   */
  @NonNull
  public final LinearLayout messageLayout;

  @NonNull
  public final ImageView redpackIv;

  @NonNull
  public final RelativeLayout redpackRl;

  @NonNull
  public final RelativeLayout rlChatItemContentImageVideo;

  @NonNull
  public final RelativeLayout rlMsgText;

  @NonNull
  public final SimpleDraweeView sdvChatItemUserImage;

  /**
   * The view under this id must be a BubbleTextView. Otherwise the assignment in bind fails with
   * ClassCastException instead of the missing-view error.
   */
  @NonNull
  public final BubbleTextView tvChatItemContent;

  /**
   * Although its name starts with tv, this field is a SimpleDraweeView, and bind assigns its
   * lookup result to that type.
   */
  @NonNull
  public final SimpleDraweeView tvChatItemContentImage;

  @NonNull
  public final TextView tvChatItemDate;

  @NonNull
  public final TextView tvChatItemRedpack;

  @NonNull
  public final TextView tvChatItemRedpackRemark;

  @NonNull
  public final TextView tvChatItemUserAliasname;

  @NonNull
  public final TextView tvNewMsgFlag;

  @NonNull
  public final TextView tvNewMsgFlagImage;

  @NonNull
  public final TextView tvNewMsgFlagRedpack;

  /**
   * Keeps the references exactly as passed, without checks. Only bind guarantees that none is
   * null.
   */
  public JbItemChatMessageReceiveBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout messageLayout, @NonNull ImageView redpackIv,
      @NonNull RelativeLayout redpackRl, @NonNull RelativeLayout rlChatItemContentImageVideo,
      @NonNull RelativeLayout rlMsgText, @NonNull SimpleDraweeView sdvChatItemUserImage,
      @NonNull BubbleTextView tvChatItemContent, @NonNull SimpleDraweeView tvChatItemContentImage,
      @NonNull TextView tvChatItemDate, @NonNull TextView tvChatItemRedpack,
      @NonNull TextView tvChatItemRedpackRemark, @NonNull TextView tvChatItemUserAliasname,
      @NonNull TextView tvNewMsgFlag, @NonNull TextView tvNewMsgFlagImage,
      @NonNull TextView tvNewMsgFlagRedpack) {
    this.rootView = rootView;
    this.messageLayout = messageLayout;
    this.redpackIv = redpackIv;
    this.redpackRl = redpackRl;
    this.rlChatItemContentImageVideo = rlChatItemContentImageVideo;
    this.rlMsgText = rlMsgText;
    this.sdvChatItemUserImage = sdvChatItemUserImage;
    this.tvChatItemContent = tvChatItemContent;
    this.tvChatItemContentImage = tvChatItemContentImage;
    this.tvChatItemDate = tvChatItemDate;
    this.tvChatItemRedpack = tvChatItemRedpack;
    this.tvChatItemRedpackRemark = tvChatItemRedpackRemark;
    this.tvChatItemUserAliasname = tvChatItemUserAliasname;
    this.tvNewMsgFlag = tvNewMsgFlag;
    this.tvNewMsgFlagImage = tvNewMsgFlagImage;
    this.tvNewMsgFlagRedpack = tvNewMsgFlagRedpack;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static JbItemChatMessageReceiveBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating without a parent leaves the root detached and without parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JbItemChatMessageReceiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the item root is returned rather than the parent. Attaching is
    // done separately below.
    View root = inflater.inflate(R.layout.jb_item_chat_message_receive, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, since addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JbItemChatMessageReceiveBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Taken from the root by a cast. It throws ClassCastException before any lookup if the
      // layout root is not a LinearLayout.
      LinearLayout messageLayout = (LinearLayout) rootView;

      // Each id is assigned before its search, so a null result breaks out with id naming the
      // first child not found. Later children are never checked.
      id = R.id.redpack_iv;
      ImageView redpackIv = ViewBindings.findChildViewById(rootView, id);
      if (redpackIv == null) {
        break missingId;
      }

      id = R.id.redpack_rl;
      RelativeLayout redpackRl = ViewBindings.findChildViewById(rootView, id);
      if (redpackRl == null) {
        break missingId;
      }

      id = R.id.rl_chat_item_content_image_video;
      RelativeLayout rlChatItemContentImageVideo = ViewBindings.findChildViewById(rootView, id);
      if (rlChatItemContentImageVideo == null) {
        break missingId;
      }

      id = R.id.rl_msg_text;
      RelativeLayout rlMsgText = ViewBindings.findChildViewById(rootView, id);
      if (rlMsgText == null) {
        break missingId;
      }

      id = R.id.sdv_chat_item_user_image;
      SimpleDraweeView sdvChatItemUserImage = ViewBindings.findChildViewById(rootView, id);
      if (sdvChatItemUserImage == null) {
        break missingId;
      }

      id = R.id.tv_chat_item_content;
      // A view with this id but of another class causes a ClassCastException here, not the
      // missing-view exception.
      BubbleTextView tvChatItemContent = ViewBindings.findChildViewById(rootView, id);
      if (tvChatItemContent == null) {
        break missingId;
      }

      id = R.id.tv_chat_item_content_image;
      SimpleDraweeView tvChatItemContentImage = ViewBindings.findChildViewById(rootView, id);
      if (tvChatItemContentImage == null) {
        break missingId;
      }

      id = R.id.tv_chat_item_date;
      TextView tvChatItemDate = ViewBindings.findChildViewById(rootView, id);
      if (tvChatItemDate == null) {
        break missingId;
      }

      id = R.id.tv_chat_item_redpack;
      TextView tvChatItemRedpack = ViewBindings.findChildViewById(rootView, id);
      if (tvChatItemRedpack == null) {
        break missingId;
      }

      id = R.id.tv_chat_item_redpack_remark;
      TextView tvChatItemRedpackRemark = ViewBindings.findChildViewById(rootView, id);
      if (tvChatItemRedpackRemark == null) {
        break missingId;
      }

      id = R.id.tv_chat_item_user_aliasname;
      TextView tvChatItemUserAliasname = ViewBindings.findChildViewById(rootView, id);
      if (tvChatItemUserAliasname == null) {
        break missingId;
      }

      id = R.id.tv_new_msg_flag;
      TextView tvNewMsgFlag = ViewBindings.findChildViewById(rootView, id);
      if (tvNewMsgFlag == null) {
        break missingId;
      }

      id = R.id.tv_new_msg_flag_image;
      TextView tvNewMsgFlagImage = ViewBindings.findChildViewById(rootView, id);
      if (tvNewMsgFlagImage == null) {
        break missingId;
      }

      id = R.id.tv_new_msg_flag_redpack;
      TextView tvNewMsgFlagRedpack = ViewBindings.findChildViewById(rootView, id);
      if (tvNewMsgFlagRedpack == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups succeed. The root is passed twice, as rootView and
      // as messageLayout.
      return new JbItemChatMessageReceiveBinding((LinearLayout) rootView, messageLayout, redpackIv,
          redpackRl, rlChatItemContentImageVideo, rlMsgText, sdvChatItemUserImage,
          tvChatItemContent, tvChatItemContentImage, tvChatItemDate, tvChatItemRedpack,
          tvChatItemRedpackRemark, tvChatItemUserAliasname, tvNewMsgFlag, tvNewMsgFlagImage,
          tvNewMsgFlagRedpack);
    }
    // Converts the numeric id to its entry name. For example, if tv_new_msg_flag_redpack is
    // missing, the message ends with <package>:id/tv_new_msg_flag_redpack.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing means callers never get a binding with a null view, so a layout change that drops
    // any of these ids fails at bind time.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the message header layout. inflate creates the tree from
 * R.layout.jb_layout_message_header, and bind resolves three LinearLayout containers and three
 * MsgView badges beneath a LinearLayout root. bind looks them up in a fixed order and throws on
 * the first one that is absent, so a returned binding always holds all six. Callers can either
 * inflate a fresh tree or pass an existing tree to bind.
 */
package com.melmedor.jianbao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melmedor.jianbao.R;
import com.flyco.tablayout.widget.MsgView;

public final class JbLayoutMessageHeaderBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout llLxkf;

  @NonNull
  public final LinearLayout llWdxx;

  @NonNull
  public final LinearLayout llXtxx;

  /**
   * The lookup result is cast to MsgView on assignment in bind, so a view of another class under
   * this id fails with a ClassCastException.
   */
  @NonNull
  public final MsgView msgChatNewMsgFlag;

  @NonNull
  public final MsgView msgMyNewMsgFlag;

  @NonNull
  public final MsgView msgSystemNewMsgFlag;

  public JbLayoutMessageHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llLxkf, @NonNull LinearLayout llWdxx, @NonNull LinearLayout llXtxx,
      @NonNull MsgView msgChatNewMsgFlag, @NonNull MsgView msgMyNewMsgFlag,
      @NonNull MsgView msgSystemNewMsgFlag) {
    this.rootView = rootView;
    this.llLxkf = llLxkf;
    this.llWdxx = llWdxx;
    this.llXtxx = llXtxx;
    this.msgChatNewMsgFlag = msgChatNewMsgFlag;
    this.msgMyNewMsgFlag = msgMyNewMsgFlag;
    this.msgSystemNewMsgFlag = msgSystemNewMsgFlag;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static JbLayoutMessageHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JbLayoutMessageHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, then calls parent.addView itself when attachToParent is true;
    // that case needs a non-null parent.
    View root = inflater.inflate(R.layout.jb_layout_message_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Example: if both ll_wdxx and msg_my_new_msg_flag are absent, ll_wdxx is reported because it is
   * looked up earlier.
   */
  @NonNull
  public static JbLayoutMessageHeaderBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; on the first missing one, id holds its resource id.
    int id;
    missingId: {
      id = R.id.ll_lxkf;
      LinearLayout llLxkf = ViewBindings.findChildViewById(rootView, id);
      if (llLxkf == null) {
        break missingId;
      }

      id = R.id.ll_wdxx;
      LinearLayout llWdxx = ViewBindings.findChildViewById(rootView, id);
      if (llWdxx == null) {
        break missingId;
      }

      id = R.id.ll_xtxx;
      LinearLayout llXtxx = ViewBindings.findChildViewById(rootView, id);
      if (llXtxx == null) {
        break missingId;
      }

      id = R.id.msg_chat_new_msg_flag;
      MsgView msgChatNewMsgFlag = ViewBindings.findChildViewById(rootView, id);
      if (msgChatNewMsgFlag == null) {
        break missingId;
      }

      id = R.id.msg_my_new_msg_flag;
      MsgView msgMyNewMsgFlag = ViewBindings.findChildViewById(rootView, id);
      if (msgMyNewMsgFlag == null) {
        break missingId;
      }

      id = R.id.msg_system_new_msg_flag;
      MsgView msgSystemNewMsgFlag = ViewBindings.findChildViewById(rootView, id);
      if (msgSystemNewMsgFlag == null) {
        break missingId;
      }

      // Reached only when all six views were found. The cast requires the top-level element of the
      // layout to be a LinearLayout.
      return new JbLayoutMessageHeaderBinding((LinearLayout) rootView, llLxkf, llWdxx, llXtxx,
          msgChatNewMsgFlag, msgMyNewMsgFlag, msgSystemNewMsgFlag);
    }
    // Converts the id of the failed lookup into its resource name, so the exception message
    // identifies which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

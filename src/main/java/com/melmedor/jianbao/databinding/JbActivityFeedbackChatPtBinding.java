/*
 * Wraps the jb_activity_feedback_chat_pt layout, exposing its root LinearLayout and eight child
 * views: a picture button, a send control, a text field, two selection rows, a SmartRefreshLayout
 * and a RecyclerView for the message list, plus tvKefu. The inflate overloads load the layout and
 * delegate to bind. bind resolves each child by id in a fixed order and constructs the binding
 * only when all eight are present; the first absent one ends the search with an exception naming
 * it.
 */
package com.melmedor.jianbao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melmedor.jianbao.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class JbActivityFeedbackChatPtBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView btnChoosePicture;

  /**
   * Typed as a TextView, so the view under btn_send_message must be a TextView or subclass; the
   * assignment in bind fails with a ClassCastException otherwise.
   */
  @NonNull
  public final TextView btnSendMessage;

  @NonNull
  public final EditText etTextMessage;

  /**
   * llSelectFile and llSelectImage must both be LinearLayouts in the layout, for the same reason
   * as the other typed lookups in bind.
   */
  @NonNull
  public final LinearLayout llSelectFile;

  @NonNull
  public final LinearLayout llSelectImage;

  /**
   * Bound from refreshLayout_work; R.id keeps that mixed-case name as it stands, so renaming the
   * id in the layout requires changing the lookup in bind too.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayoutWork;

  @NonNull
  public final RecyclerView rvChatMessageList;

  @NonNull
  public final TextView tvKefu;

  public JbActivityFeedbackChatPtBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView btnChoosePicture, @NonNull TextView btnSendMessage,
      @NonNull EditText etTextMessage, @NonNull LinearLayout llSelectFile,
      @NonNull LinearLayout llSelectImage, @NonNull SmartRefreshLayout refreshLayoutWork,
      @NonNull RecyclerView rvChatMessageList, @NonNull TextView tvKefu) {
    this.rootView = rootView;
    this.btnChoosePicture = btnChoosePicture;
    this.btnSendMessage = btnSendMessage;
    this.etTextMessage = etTextMessage;
    this.llSelectFile = llSelectFile;
    this.llSelectImage = llSelectImage;
    this.refreshLayoutWork = refreshLayoutWork;
    this.rvChatMessageList = rvChatMessageList;
    this.tvKefu = tvKefu;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static JbActivityFeedbackChatPtBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JbActivityFeedbackChatPtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so parent only supplies layout parameters; when attachToParent
    // is true the view is added to parent, which must then be non-null.
    View root = inflater.inflate(R.layout.jb_activity_feedback_chat_pt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JbActivityFeedbackChatPtBinding bind(@NonNull View rootView) {
    // Holds the id currently being searched, in the order btn_choose_picture, btn_send_message,
    // et_text_message, ll_select_file, ll_select_image, refreshLayout_work, rv_chat_message_list,
    // tv_kefu, so the exception reports the first one missing.
    int id;
    missingId: {
      id = R.id.btn_choose_picture;
      ImageView btnChoosePicture = ViewBindings.findChildViewById(rootView, id);
      if (btnChoosePicture == null) {
        break missingId;
      }

      id = R.id.btn_send_message;
      TextView btnSendMessage = ViewBindings.findChildViewById(rootView, id);
      if (btnSendMessage == null) {
        break missingId;
      }

      id = R.id.et_text_message;
      EditText etTextMessage = ViewBindings.findChildViewById(rootView, id);
      if (etTextMessage == null) {
        break missingId;
      }

      id = R.id.ll_select_file;
      LinearLayout llSelectFile = ViewBindings.findChildViewById(rootView, id);
      if (llSelectFile == null) {
        break missingId;
      }

      id = R.id.ll_select_image;
      LinearLayout llSelectImage = ViewBindings.findChildViewById(rootView, id);
      if (llSelectImage == null) {
        break missingId;
      }

      id = R.id.refreshLayout_work;
      // The lookup's generic result is assigned to SmartRefreshLayout, so a different widget under
      // this id fails here with a ClassCastException rather than returning null.
      SmartRefreshLayout refreshLayoutWork = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayoutWork == null) {
        break missingId;
      }

      id = R.id.rv_chat_message_list;
      RecyclerView rvChatMessageList = ViewBindings.findChildViewById(rootView, id);
      if (rvChatMessageList == null) {
        break missingId;
      }

      id = R.id.tv_kefu;
      TextView tvKefu = ViewBindings.findChildViewById(rootView, id);
      if (tvKefu == null) {
        break missingId;
      }

      // Every child has been found by this point; the remaining requirement is that rootView
      // itself is a LinearLayout, or the cast throws.
      return new JbActivityFeedbackChatPtBinding((LinearLayout) rootView, btnChoosePicture,
          btnSendMessage, etTextMessage, llSelectFile, llSelectImage, refreshLayoutWork,
          rvChatMessageList, tvKefu);
    }
    // Example: if ll_select_file is absent, id is R.id.ll_select_file and the message ends with
    // com.melmedor.jianbao:id/ll_select_file.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed, final references to the views of the activity_feedback_chat layout, so callers
 * avoid repeated id lookups. Either inflate overload builds the layout and hands its root to bind,
 * which finds fourteen child views by id in a fixed order and passes them with the root to the
 * constructor. If any lookup fails, no binding is created and bind throws instead. The fields are
 * assigned only in the constructor, so a binding keeps pointing at the same views for its whole
 * life.
 */
package com.velmevia.kuaizhuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.velmevia.kuaizhuan.R;

public final class ActivityFeedbackChatBinding implements ViewBinding {
  /**
   * Outermost view of the layout; bind casts the given root to LinearLayout, so a root of any
   * other type ends in a ClassCastException rather than a binding.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView btnChoosePicture;

  @NonNull
  public final TextView btnSendMessage;

  @NonNull
  public final ClassicsHeader classicsHeader;

  @NonNull
  public final EditText etTextMessage;

  /**
   * Found in bind under R.id.fl_right, so the field name and the layout id differ.
   */
  @NonNull
  public final FrameLayout fl;

  @NonNull
  public final LinearLayout llSelectFile;

  @NonNull
  public final LinearLayout llSelectImage;

  @NonNull
  public final LinearLayout llSelectVideo;

  @NonNull
  public final SmartRefreshLayout refreshLayoutWork;

  @NonNull
  public final FrameLayout rlBack;

  @NonNull
  public final RecyclerView rvChatMessageList;

  @NonNull
  public final TextView tvIssue;

  @NonNull
  public final TextView tvRight;

  @NonNull
  public final TextView tvTitle;

  /**
   * Stores each view as given and checks nothing itself; the promise that every field is non-null
   * comes from bind, which calls this only after all fourteen lookups succeeded.
   */
  public ActivityFeedbackChatBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView btnChoosePicture, @NonNull TextView btnSendMessage,
      @NonNull ClassicsHeader classicsHeader, @NonNull EditText etTextMessage,
      @NonNull FrameLayout fl, @NonNull LinearLayout llSelectFile,
      @NonNull LinearLayout llSelectImage, @NonNull LinearLayout llSelectVideo,
      @NonNull SmartRefreshLayout refreshLayoutWork, @NonNull FrameLayout rlBack,
      @NonNull RecyclerView rvChatMessageList, @NonNull TextView tvIssue,
      @NonNull TextView tvRight, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnChoosePicture = btnChoosePicture;
    this.btnSendMessage = btnSendMessage;
    this.classicsHeader = classicsHeader;
    this.etTextMessage = etTextMessage;
    this.fl = fl;
    this.llSelectFile = llSelectFile;
    this.llSelectImage = llSelectImage;
    this.llSelectVideo = llSelectVideo;
    this.refreshLayoutWork = refreshLayoutWork;
    this.rlBack = rlBack;
    this.rvChatMessageList = rvChatMessageList;
    this.tvIssue = tvIssue;
    this.tvRight = tvRight;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is passed, so the root gets no layout parameters from a container and stays detached
   * until the caller adds it somewhere.
   */
  @NonNull
  public static ActivityFeedbackChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is passed to LayoutInflater only so it can build layout parameters for the root.
   * Attaching is always left to the explicit addView below, and attachToParent true with a null
   * parent throws a NullPointerException there.
   */
  @NonNull
  public static ActivityFeedbackChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_feedback_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each step stores the id in id before its lookup, so a null result breaks out of the labelled
   * block with id still naming the missing view. Example: if btn_choose_picture is found but
   * btn_send_message is not, the search stops there, the twelve later ids are never checked, and
   * the message names btn_send_message.
   */
  @NonNull
  public static ActivityFeedbackChatBinding bind(@NonNull View rootView) {
    int id;
    // Control only reaches the code after this block through a break, because a full pass returns
    // from inside it; the lines after the block therefore run only on failure.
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

      id = R.id.classics_header;
      ClassicsHeader classicsHeader = ViewBindings.findChildViewById(rootView, id);
      if (classicsHeader == null) {
        break missingId;
      }

      id = R.id.et_text_message;
      EditText etTextMessage = ViewBindings.findChildViewById(rootView, id);
      if (etTextMessage == null) {
        break missingId;
      }

      id = R.id.fl_right;
      FrameLayout fl = ViewBindings.findChildViewById(rootView, id);
      if (fl == null) {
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

      id = R.id.ll_select_video;
      LinearLayout llSelectVideo = ViewBindings.findChildViewById(rootView, id);
      if (llSelectVideo == null) {
        break missingId;
      }

      id = R.id.refreshLayout_work;
      SmartRefreshLayout refreshLayoutWork = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayoutWork == null) {
        break missingId;
      }

      id = R.id.rl_back;
      FrameLayout rlBack = ViewBindings.findChildViewById(rootView, id);
      if (rlBack == null) {
        break missingId;
      }

      id = R.id.rv_chat_message_list;
      RecyclerView rvChatMessageList = ViewBindings.findChildViewById(rootView, id);
      if (rvChatMessageList == null) {
        break missingId;
      }

      id = R.id.tv_issue;
      TextView tvIssue = ViewBindings.findChildViewById(rootView, id);
      if (tvIssue == null) {
        break missingId;
      }

      id = R.id.tv_right;
      TextView tvRight = ViewBindings.findChildViewById(rootView, id);
      if (tvRight == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ActivityFeedbackChatBinding((LinearLayout) rootView, btnChoosePicture,
          btnSendMessage, classicsHeader, etTextMessage, fl, llSelectFile, llSelectImage,
          llSelectVideo, refreshLayoutWork, rlBack, rvChatMessageList, tvIssue, tvRight, tvTitle);
    }
    // getResourceName returns the full name in package:type/entry form, so the message shows a
    // readable id instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

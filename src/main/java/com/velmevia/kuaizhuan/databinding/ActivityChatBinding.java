/*
 * Holds direct references to the seventeen named views of the activity_chat layout, including a
 * SmartRefreshLayout, a ClassicsHeader, a RecyclerView and a CountDownTextView. The inflate
 * overloads build the view tree and pass its root to bind, and bind can also be called on a root
 * inflated elsewhere. bind looks up each id in the same order the fields are declared and stops at
 * the first missing one with a NullPointerException that names it. As a result, the constructor is
 * reached from bind only when all seventeen views were found.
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
import com.velmevia.kuaizhuan.view.CountDownTextView;

public final class ActivityChatBinding implements ViewBinding {
  /**
   * The outermost LinearLayout of the layout, returned as is by getRoot.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView btnChoosePicture;

  /**
   * Typed as a TextView, not a Button, so the view under btn_send_message must be a TextView or a
   * subclass; otherwise the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final TextView btnSendMessage;

  /**
   * classicsHeader and refreshLayoutWork are separate fields, so both ids must be present in the
   * layout for bind to succeed.
   */
  @NonNull
  public final ClassicsHeader classicsHeader;

  @NonNull
  public final EditText etTextMessage;

  @NonNull
  public final LinearLayout llSelectFile;

  @NonNull
  public final LinearLayout llSelectImage;

  @NonNull
  public final LinearLayout llSelectRedpacket;

  @NonNull
  public final LinearLayout llSelectVideo;

  @NonNull
  public final SmartRefreshLayout refreshLayoutWork;

  @NonNull
  public final FrameLayout rlBack;

  @NonNull
  public final FrameLayout rlChatMember;

  @NonNull
  public final RecyclerView rvChatMessageList;

  @NonNull
  public final TextView tvJubaoCancel;

  @NonNull
  public final TextView tvJubaoRules;

  @NonNull
  public final TextView tvTaskDetail;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final CountDownTextView tvTitleTime;

  public ActivityChatBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnChoosePicture,
      @NonNull TextView btnSendMessage, @NonNull ClassicsHeader classicsHeader,
      @NonNull EditText etTextMessage, @NonNull LinearLayout llSelectFile,
      @NonNull LinearLayout llSelectImage, @NonNull LinearLayout llSelectRedpacket,
      @NonNull LinearLayout llSelectVideo, @NonNull SmartRefreshLayout refreshLayoutWork,
      @NonNull FrameLayout rlBack, @NonNull FrameLayout rlChatMember,
      @NonNull RecyclerView rvChatMessageList, @NonNull TextView tvJubaoCancel,
      @NonNull TextView tvJubaoRules, @NonNull TextView tvTaskDetail, @NonNull TextView tvTitle,
      @NonNull CountDownTextView tvTitleTime) {
    this.rootView = rootView;
    this.btnChoosePicture = btnChoosePicture;
    this.btnSendMessage = btnSendMessage;
    this.classicsHeader = classicsHeader;
    this.etTextMessage = etTextMessage;
    this.llSelectFile = llSelectFile;
    this.llSelectImage = llSelectImage;
    this.llSelectRedpacket = llSelectRedpacket;
    this.llSelectVideo = llSelectVideo;
    this.refreshLayoutWork = refreshLayoutWork;
    this.rlBack = rlBack;
    this.rlChatMember = rlChatMember;
    this.rvChatMessageList = rvChatMessageList;
    this.tvJubaoCancel = tvJubaoCancel;
    this.tvJubaoRules = tvJubaoRules;
    this.tvTaskDetail = tvTaskDetail;
    this.tvTitle = tvTitle;
    this.tvTitleTime = tvTitleTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChatBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut that inflates with no parent and without attaching the result.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false here; parent is used only to supply layout params, and
    // attaching happens through addView when requested, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChatBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the error code after it, with id
    // still holding the id that failed.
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

      id = R.id.ll_select_redpacket;
      LinearLayout llSelectRedpacket = ViewBindings.findChildViewById(rootView, id);
      if (llSelectRedpacket == null) {
        break missingId;
      }

      id = R.id.ll_select_video;
      LinearLayout llSelectVideo = ViewBindings.findChildViewById(rootView, id);
      if (llSelectVideo == null) {
        break missingId;
      }

      // The resource name is refreshLayout_work, in mixed case, and must match the layout exactly.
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

      id = R.id.rl_chat_member;
      FrameLayout rlChatMember = ViewBindings.findChildViewById(rootView, id);
      if (rlChatMember == null) {
        break missingId;
      }

      id = R.id.rv_chat_message_list;
      RecyclerView rvChatMessageList = ViewBindings.findChildViewById(rootView, id);
      if (rvChatMessageList == null) {
        break missingId;
      }

      id = R.id.tv_jubao_cancel;
      TextView tvJubaoCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvJubaoCancel == null) {
        break missingId;
      }

      id = R.id.tv_jubao_rules;
      TextView tvJubaoRules = ViewBindings.findChildViewById(rootView, id);
      if (tvJubaoRules == null) {
        break missingId;
      }

      id = R.id.tv_task_detail;
      TextView tvTaskDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvTaskDetail == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_title_time;
      // The view under tv_title_time must be a CountDownTextView, because findChildViewById's
      // result is cast to the declared type on assignment.
      CountDownTextView tvTitleTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleTime == null) {
        break missingId;
      }

      // Runs only after all seventeen lookups succeed; the root must be a LinearLayout or the cast
      // throws.
      return new ActivityChatBinding((LinearLayout) rootView, btnChoosePicture, btnSendMessage,
          classicsHeader, etTextMessage, llSelectFile, llSelectImage, llSelectRedpacket,
          llSelectVideo, refreshLayoutWork, rlBack, rlChatMember, rvChatMessageList, tvJubaoCancel,
          tvJubaoRules, tvTaskDetail, tvTitle, tvTitleTime);
    }
    // Only a break reaches here; for example, if rv_chat_message_list is absent, the eleven
    // lookups before it succeed and the message ends with that resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

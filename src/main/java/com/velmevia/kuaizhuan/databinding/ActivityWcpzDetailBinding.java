/*
 * Binds the activity_wcpz_detail layout by collecting typed references to its root LinearLayout
 * and 46 descendant views. Either inflate overload creates the layout and hands its root to bind.
 * bind looks up each view by id in a fixed sequence, then passes all of them with the root to the
 * constructor, which only stores them. If any lookup comes back null, bind stops at that view and
 * throws with its resource name, so no binding is ever built with a null field. All fields are
 * public and final, and getRoot hands the root back for setContentView or addView.
 */
package com.velmevia.kuaizhuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.velmevia.kuaizhuan.R;

/**
 * Every field is final and assigned once, so a held binding keeps referring to the views it was
 * bound to even after that layout is detached. A freshly inflated layout needs a fresh binding.
 */
public final class ActivityWcpzDetailBinding implements ViewBinding {
  /**
   * bind casts its argument to LinearLayout only after all 46 lookups succeed, so a layout root of
   * another type fails at that cast with ClassCastException rather than with the missing-view
   * message.
   */
  @NonNull
  public final LinearLayout rootView;

  /**
   * The field shares its simple name with its type. Java keeps types and variables apart by
   * context, so this declaration and the same-named constructor parameter compile. In an
   * expression inside this class, though, the bare name resolves to the field in preference to the
   * class, so static members of the type need the qualified class name.
   */
  @NonNull
  public final SimpleDraweeView SimpleDraweeView;

  @NonNull
  public final RelativeLayout btnStartChat;

  @NonNull
  public final RelativeLayout btnStartJubao;

  @NonNull
  public final FrameLayout flRight;

  @NonNull
  public final ImageView ivChat;

  @NonNull
  public final ImageView ivChatJubao;

  @NonNull
  public final ImageView ivSuperMemberIcon;

  @NonNull
  public final LinearLayout llFushen;

  @NonNull
  public final LinearLayout llOperationLayer;

  @NonNull
  public final LinearLayout llRetryAppeal;

  @NonNull
  public final LinearLayout llRetryContact;

  @NonNull
  public final LinearLayout llRetryLayer;

  @NonNull
  public final LinearLayout llRetrySubmit;

  @NonNull
  public final LinearLayout llTaskDesc;

  @NonNull
  public final LinearLayout llTaskProcessDesc;

  @NonNull
  public final LinearLayout llTaskRefusedView;

  @NonNull
  public final LinearLayout llUserDesc;

  @NonNull
  public final NestedScrollView nsList;

  @NonNull
  public final RecyclerView recyclerSh;

  /**
   * This is a FrameLayout despite its prefix, because bind casts the found view to the field's
   * declared type. Changing the tag of this view in the layout means changing the type here and in
   * bind together.
   */
  @NonNull
  public final FrameLayout rlBack;

  @NonNull
  public final RecyclerView rvMsgListList;

  @NonNull
  public final SimpleDraweeView sdvUserImage;

  @NonNull
  public final TextView tvBao;

  /**
   * This is declared as LinearLayout although it is named like the TextView fields, and the same
   * holds for tvNext, tvPrevious and tvSubmit. LinearLayout has no setText, so code using these
   * must treat them as containers and not as text views.
   */
  @NonNull
  public final LinearLayout tvCancle;

  @NonNull
  public final TextView tvDing;

  @NonNull
  public final TextView tvJubaoMsgFlag;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvMsgFlag;

  @NonNull
  public final LinearLayout tvNext;

  @NonNull
  public final LinearLayout tvPrevious;

  @NonNull
  public final TextView tvRenwuName;

  @NonNull
  public final TextView tvRenwuSy;

  @NonNull
  public final TextView tvRenwuType;

  @NonNull
  public final TextView tvRenwuYwc;

  @NonNull
  public final LinearLayout tvSubmit;

  @NonNull
  public final TextView tvTaskAuditNum;

  @NonNull
  public final TextView tvTaskFinishNum;

  @NonNull
  public final TextView tvTaskRefusedText;

  @NonNull
  public final TextView tvTaskTitle;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitleRight;

  @NonNull
  public final TextView tvTui;

  @NonNull
  public final TextView tvUserCreateDate;

  @NonNull
  public final TextView tvUserNickName;

  @NonNull
  public final TextView tvUserSubmitDate;

  @NonNull
  public final TextView tvchatJubao;

  /**
   * Stores each reference as given, with no null check of its own. bind is the path that
   * guarantees every argument is non-null, so any direct caller of this constructor carries that
   * duty itself.
   */
  public ActivityWcpzDetailBinding(@NonNull LinearLayout rootView,
      @NonNull SimpleDraweeView SimpleDraweeView, @NonNull RelativeLayout btnStartChat,
      @NonNull RelativeLayout btnStartJubao, @NonNull FrameLayout flRight,
      @NonNull ImageView ivChat, @NonNull ImageView ivChatJubao,
      @NonNull ImageView ivSuperMemberIcon, @NonNull LinearLayout llFushen,
      @NonNull LinearLayout llOperationLayer, @NonNull LinearLayout llRetryAppeal,
      @NonNull LinearLayout llRetryContact, @NonNull LinearLayout llRetryLayer,
      @NonNull LinearLayout llRetrySubmit, @NonNull LinearLayout llTaskDesc,
      @NonNull LinearLayout llTaskProcessDesc, @NonNull LinearLayout llTaskRefusedView,
      @NonNull LinearLayout llUserDesc, @NonNull NestedScrollView nsList,
      @NonNull RecyclerView recyclerSh, @NonNull FrameLayout rlBack,
      @NonNull RecyclerView rvMsgListList, @NonNull SimpleDraweeView sdvUserImage,
      @NonNull TextView tvBao, @NonNull LinearLayout tvCancle, @NonNull TextView tvDing,
      @NonNull TextView tvJubaoMsgFlag, @NonNull TextView tvMoney, @NonNull TextView tvMsgFlag,
      @NonNull LinearLayout tvNext, @NonNull LinearLayout tvPrevious,
      @NonNull TextView tvRenwuName, @NonNull TextView tvRenwuSy, @NonNull TextView tvRenwuType,
      @NonNull TextView tvRenwuYwc, @NonNull LinearLayout tvSubmit,
      @NonNull TextView tvTaskAuditNum, @NonNull TextView tvTaskFinishNum,
      @NonNull TextView tvTaskRefusedText, @NonNull TextView tvTaskTitle,
      @NonNull TextView tvTitle, @NonNull TextView tvTitleRight, @NonNull TextView tvTui,
      @NonNull TextView tvUserCreateDate, @NonNull TextView tvUserNickName,
      @NonNull TextView tvUserSubmitDate, @NonNull TextView tvchatJubao) {
    this.rootView = rootView;
    this.SimpleDraweeView = SimpleDraweeView;
    this.btnStartChat = btnStartChat;
    this.btnStartJubao = btnStartJubao;
    this.flRight = flRight;
    this.ivChat = ivChat;
    this.ivChatJubao = ivChatJubao;
    this.ivSuperMemberIcon = ivSuperMemberIcon;
    this.llFushen = llFushen;
    this.llOperationLayer = llOperationLayer;
    this.llRetryAppeal = llRetryAppeal;
    this.llRetryContact = llRetryContact;
    this.llRetryLayer = llRetryLayer;
    this.llRetrySubmit = llRetrySubmit;
    this.llTaskDesc = llTaskDesc;
    this.llTaskProcessDesc = llTaskProcessDesc;
    this.llTaskRefusedView = llTaskRefusedView;
    this.llUserDesc = llUserDesc;
    this.nsList = nsList;
    this.recyclerSh = recyclerSh;
    this.rlBack = rlBack;
    this.rvMsgListList = rvMsgListList;
    this.sdvUserImage = sdvUserImage;
    this.tvBao = tvBao;
    this.tvCancle = tvCancle;
    this.tvDing = tvDing;
    this.tvJubaoMsgFlag = tvJubaoMsgFlag;
    this.tvMoney = tvMoney;
    this.tvMsgFlag = tvMsgFlag;
    this.tvNext = tvNext;
    this.tvPrevious = tvPrevious;
    this.tvRenwuName = tvRenwuName;
    this.tvRenwuSy = tvRenwuSy;
    this.tvRenwuType = tvRenwuType;
    this.tvRenwuYwc = tvRenwuYwc;
    this.tvSubmit = tvSubmit;
    this.tvTaskAuditNum = tvTaskAuditNum;
    this.tvTaskFinishNum = tvTaskFinishNum;
    this.tvTaskRefusedText = tvTaskRefusedText;
    this.tvTaskTitle = tvTaskTitle;
    this.tvTitle = tvTitle;
    this.tvTitleRight = tvTitleRight;
    this.tvTui = tvTui;
    this.tvUserCreateDate = tvUserCreateDate;
    this.tvUserNickName = tvUserNickName;
    this.tvUserSubmitDate = tvUserSubmitDate;
    this.tvchatJubao = tvchatJubao;
  }

  /**
   * Returns the same LinearLayout that bind received. The covariant return type narrows
   * ViewBinding's View, so callers need no cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no parent-derived LayoutParams and stays unattached.
   * The caller then attaches it, for example through setContentView(binding.getRoot()).
   */
  @NonNull
  public static ActivityWcpzDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWcpzDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent so the inflater can build matching LayoutParams, but passes false for attach
    // so that inflate returns the layout root itself rather than parent. Attaching, when asked
    // for, happens through addView below.
    View root = inflater.inflate(R.layout.activity_wcpz_detail, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the optional attach, so a missing view throws with the root already added to
    // parent.
    return bind(root);
  }

  @NonNull
  public static ActivityWcpzDetailBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress. After a break it still names the view that came back
    // null, and the code after the block turns it into a resource name.
    int id;
    // Any null lookup breaks out of this labeled block. Only a run that passes all 46 checks
    // reaches the return inside it, so falling past the block always means a view was missing.
    missingId: {
      id = R.id.SimpleDraweeView;
      // findChildViewById infers its result type from this variable. A view of another class under
      // this id therefore fails here with ClassCastException rather than returning null, and the
      // same applies to every lookup below.
      SimpleDraweeView SimpleDraweeView = ViewBindings.findChildViewById(rootView, id);
      if (SimpleDraweeView == null) {
        break missingId;
      }

      id = R.id.btn_start_chat;
      RelativeLayout btnStartChat = ViewBindings.findChildViewById(rootView, id);
      if (btnStartChat == null) {
        break missingId;
      }

      id = R.id.btn_start_jubao;
      RelativeLayout btnStartJubao = ViewBindings.findChildViewById(rootView, id);
      if (btnStartJubao == null) {
        break missingId;
      }

      id = R.id.fl_right;
      FrameLayout flRight = ViewBindings.findChildViewById(rootView, id);
      if (flRight == null) {
        break missingId;
      }

      id = R.id.iv_chat;
      ImageView ivChat = ViewBindings.findChildViewById(rootView, id);
      if (ivChat == null) {
        break missingId;
      }

      id = R.id.iv_chat_jubao;
      ImageView ivChatJubao = ViewBindings.findChildViewById(rootView, id);
      if (ivChatJubao == null) {
        break missingId;
      }

      id = R.id.iv_super_member_icon;
      ImageView ivSuperMemberIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivSuperMemberIcon == null) {
        break missingId;
      }

      // The lookup order follows the constructor's parameter order, not the views' positions in
      // the layout. When several views are absent, the first one in this sequence is the one
      // reported.
      id = R.id.ll_fushen;
      LinearLayout llFushen = ViewBindings.findChildViewById(rootView, id);
      if (llFushen == null) {
        break missingId;
      }

      id = R.id.ll_operation_layer;
      LinearLayout llOperationLayer = ViewBindings.findChildViewById(rootView, id);
      if (llOperationLayer == null) {
        break missingId;
      }

      id = R.id.ll_retry_appeal;
      LinearLayout llRetryAppeal = ViewBindings.findChildViewById(rootView, id);
      if (llRetryAppeal == null) {
        break missingId;
      }

      id = R.id.ll_retry_contact;
      LinearLayout llRetryContact = ViewBindings.findChildViewById(rootView, id);
      if (llRetryContact == null) {
        break missingId;
      }

      id = R.id.ll_retry_layer;
      LinearLayout llRetryLayer = ViewBindings.findChildViewById(rootView, id);
      if (llRetryLayer == null) {
        break missingId;
      }

      id = R.id.ll_retry_submit;
      LinearLayout llRetrySubmit = ViewBindings.findChildViewById(rootView, id);
      if (llRetrySubmit == null) {
        break missingId;
      }

      id = R.id.ll_task_desc;
      LinearLayout llTaskDesc = ViewBindings.findChildViewById(rootView, id);
      if (llTaskDesc == null) {
        break missingId;
      }

      id = R.id.ll_task_process_desc;
      LinearLayout llTaskProcessDesc = ViewBindings.findChildViewById(rootView, id);
      if (llTaskProcessDesc == null) {
        break missingId;
      }

      id = R.id.ll_task_refused_view;
      LinearLayout llTaskRefusedView = ViewBindings.findChildViewById(rootView, id);
      if (llTaskRefusedView == null) {
        break missingId;
      }

      id = R.id.ll_user_desc;
      LinearLayout llUserDesc = ViewBindings.findChildViewById(rootView, id);
      if (llUserDesc == null) {
        break missingId;
      }

      id = R.id.ns_list;
      // nsList and the two RecyclerViews are looked up like any other view. bind only confirms
      // that they exist under the root and leaves scrolling, adapters and layout managers to the
      // caller.
      NestedScrollView nsList = ViewBindings.findChildViewById(rootView, id);
      if (nsList == null) {
        break missingId;
      }

      id = R.id.recycler_sh;
      RecyclerView recyclerSh = ViewBindings.findChildViewById(rootView, id);
      if (recyclerSh == null) {
        break missingId;
      }

      id = R.id.rl_back;
      FrameLayout rlBack = ViewBindings.findChildViewById(rootView, id);
      if (rlBack == null) {
        break missingId;
      }

      id = R.id.rv_msg_list_list;
      RecyclerView rvMsgListList = ViewBindings.findChildViewById(rootView, id);
      if (rvMsgListList == null) {
        break missingId;
      }

      id = R.id.sdv_user_image;
      SimpleDraweeView sdvUserImage = ViewBindings.findChildViewById(rootView, id);
      if (sdvUserImage == null) {
        break missingId;
      }

      id = R.id.tv_bao;
      TextView tvBao = ViewBindings.findChildViewById(rootView, id);
      if (tvBao == null) {
        break missingId;
      }

      id = R.id.tv_cancle;
      LinearLayout tvCancle = ViewBindings.findChildViewById(rootView, id);
      if (tvCancle == null) {
        break missingId;
      }

      id = R.id.tv_ding;
      TextView tvDing = ViewBindings.findChildViewById(rootView, id);
      if (tvDing == null) {
        break missingId;
      }

      id = R.id.tv_jubao_msg_flag;
      TextView tvJubaoMsgFlag = ViewBindings.findChildViewById(rootView, id);
      if (tvJubaoMsgFlag == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_msg_flag;
      TextView tvMsgFlag = ViewBindings.findChildViewById(rootView, id);
      if (tvMsgFlag == null) {
        break missingId;
      }

      id = R.id.tv_next;
      LinearLayout tvNext = ViewBindings.findChildViewById(rootView, id);
      if (tvNext == null) {
        break missingId;
      }

      id = R.id.tv_previous;
      LinearLayout tvPrevious = ViewBindings.findChildViewById(rootView, id);
      if (tvPrevious == null) {
        break missingId;
      }

      id = R.id.tv_renwu_name;
      TextView tvRenwuName = ViewBindings.findChildViewById(rootView, id);
      if (tvRenwuName == null) {
        break missingId;
      }

      id = R.id.tv_renwu_sy;
      TextView tvRenwuSy = ViewBindings.findChildViewById(rootView, id);
      if (tvRenwuSy == null) {
        break missingId;
      }

      id = R.id.tv_renwu_type;
      TextView tvRenwuType = ViewBindings.findChildViewById(rootView, id);
      if (tvRenwuType == null) {
        break missingId;
      }

      id = R.id.tv_renwu_ywc;
      TextView tvRenwuYwc = ViewBindings.findChildViewById(rootView, id);
      if (tvRenwuYwc == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      LinearLayout tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      id = R.id.tv_task_audit_num;
      TextView tvTaskAuditNum = ViewBindings.findChildViewById(rootView, id);
      if (tvTaskAuditNum == null) {
        break missingId;
      }

      id = R.id.tv_task_finish_num;
      TextView tvTaskFinishNum = ViewBindings.findChildViewById(rootView, id);
      if (tvTaskFinishNum == null) {
        break missingId;
      }

      id = R.id.tv_task_refused_text;
      TextView tvTaskRefusedText = ViewBindings.findChildViewById(rootView, id);
      if (tvTaskRefusedText == null) {
        break missingId;
      }

      id = R.id.tv_task_title;
      TextView tvTaskTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTaskTitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_title_right;
      TextView tvTitleRight = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleRight == null) {
        break missingId;
      }

      id = R.id.tv_tui;
      TextView tvTui = ViewBindings.findChildViewById(rootView, id);
      if (tvTui == null) {
        break missingId;
      }

      id = R.id.tv_user_create_date;
      TextView tvUserCreateDate = ViewBindings.findChildViewById(rootView, id);
      if (tvUserCreateDate == null) {
        break missingId;
      }

      id = R.id.tv_user_nick_name;
      TextView tvUserNickName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserNickName == null) {
        break missingId;
      }

      id = R.id.tv_user_submit_date;
      TextView tvUserSubmitDate = ViewBindings.findChildViewById(rootView, id);
      if (tvUserSubmitDate == null) {
        break missingId;
      }

      id = R.id.tvchat_jubao;
      // This is the last of the 46 lookups. Once it passes, the constructor call below can no
      // longer fail on a missing view, only on the cast of the root.
      TextView tvchatJubao = ViewBindings.findChildViewById(rootView, id);
      if (tvchatJubao == null) {
        break missingId;
      }

      // The arguments are positional and must follow the constructor's order. Many share a type,
      // with 20 of them TextView, so swapping two of the same type still compiles but silently
      // binds the wrong view to a field.
      return new ActivityWcpzDetailBinding((LinearLayout) rootView, SimpleDraweeView,
          btnStartChat, btnStartJubao, flRight, ivChat, ivChatJubao, ivSuperMemberIcon, llFushen,
          llOperationLayer, llRetryAppeal, llRetryContact, llRetryLayer, llRetrySubmit, llTaskDesc,
          llTaskProcessDesc, llTaskRefusedView, llUserDesc, nsList, recyclerSh, rlBack,
          rvMsgListList, sdvUserImage, tvBao, tvCancle, tvDing, tvJubaoMsgFlag, tvMoney, tvMsgFlag,
          tvNext, tvPrevious, tvRenwuName, tvRenwuSy, tvRenwuType, tvRenwuYwc, tvSubmit,
          tvTaskAuditNum, tvTaskFinishNum, tvTaskRefusedText, tvTaskTitle, tvTitle, tvTitleRight,
          tvTui, tvUserCreateDate, tvUserNickName, tvUserSubmitDate, tvchatJubao);
    }
    // getResourceName returns the full package:type/entry form. For example, if tv_money is
    // absent, the message ends in a name of the form <package>:id/tv_money.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception propagates unchanged through either inflate overload to its caller, with the
    // failing view's name in its message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

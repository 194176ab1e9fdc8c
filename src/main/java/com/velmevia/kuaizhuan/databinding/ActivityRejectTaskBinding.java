/*
 * Binds the reject-task layout's views to typed final fields. Both inflate methods inflate the
 * layout and pass its root to bind, which finds each required child by id and passes them to the
 * constructor. The layout's root is stored twice, as rootView and as llReject; every other field
 * comes from a lookup. bind either returns a complete binding or throws, naming the first view it
 * could not find.
 */
package com.velmevia.kuaizhuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.velmevia.kuaizhuan.R;

public final class ActivityRejectTaskBinding implements ViewBinding {
  /**
   * The same object as llReject, since bind passes the root for both parameters; a change made
   * through either field shows on the other.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final CheckBox cbJubao;

  @NonNull
  public final EditText etContentSh;

  @NonNull
  public final LinearLayout llHistory;

  /**
   * Never looked up by id: bind sets it from the root view, so it cannot be missing and has no
   * null check.
   */
  @NonNull
  public final LinearLayout llReject;

  @NonNull
  public final RadioButton rbReason1;

  @NonNull
  public final RadioButton rbReason2;

  @NonNull
  public final RadioButton rbReason3;

  @NonNull
  public final RecyclerView recyclerHistory;

  @NonNull
  public final RecyclerView recyclerSh;

  @NonNull
  public final RadioGroup rgJubaoReason;

  @NonNull
  public final FrameLayout rlBack;

  @NonNull
  public final RelativeLayout rlContentSh;

  @NonNull
  public final RelativeLayout rlImageGroup;

  @NonNull
  public final SimpleDraweeView sdvUserImage;

  @NonNull
  public final TextView submitSh;

  @NonNull
  public final TextView tvEtClean;

  @NonNull
  public final TextView tvHistoryClean;

  @NonNull
  public final TextView tvRecyclerHint;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUserCreateDate;

  @NonNull
  public final TextView tvUserNickName;

  @NonNull
  public final TextView tvUserSubmitDate;

  /**
   * Only stores the views it is given and checks none of them; bind passes the root as both
   * rootView and llReject.
   */
  public ActivityRejectTaskBinding(@NonNull LinearLayout rootView, @NonNull CheckBox cbJubao,
      @NonNull EditText etContentSh, @NonNull LinearLayout llHistory, @NonNull LinearLayout llReject,
      @NonNull RadioButton rbReason1, @NonNull RadioButton rbReason2, @NonNull RadioButton rbReason3,
      @NonNull RecyclerView recyclerHistory, @NonNull RecyclerView recyclerSh,
      @NonNull RadioGroup rgJubaoReason, @NonNull FrameLayout rlBack,
      @NonNull RelativeLayout rlContentSh, @NonNull RelativeLayout rlImageGroup,
      @NonNull SimpleDraweeView sdvUserImage, @NonNull TextView submitSh,
      @NonNull TextView tvEtClean, @NonNull TextView tvHistoryClean,
      @NonNull TextView tvRecyclerHint, @NonNull TextView tvTitle,
      @NonNull TextView tvUserCreateDate, @NonNull TextView tvUserNickName,
      @NonNull TextView tvUserSubmitDate) {
    this.rootView = rootView;
    this.cbJubao = cbJubao;
    this.etContentSh = etContentSh;
    this.llHistory = llHistory;
    this.llReject = llReject;
    this.rbReason1 = rbReason1;
    this.rbReason2 = rbReason2;
    this.rbReason3 = rbReason3;
    this.recyclerHistory = recyclerHistory;
    this.recyclerSh = recyclerSh;
    this.rgJubaoReason = rgJubaoReason;
    this.rlBack = rlBack;
    this.rlContentSh = rlContentSh;
    this.rlImageGroup = rlImageGroup;
    this.sdvUserImage = sdvUserImage;
    this.submitSh = submitSh;
    this.tvEtClean = tvEtClean;
    this.tvHistoryClean = tvHistoryClean;
    this.tvRecyclerHint = tvRecyclerHint;
    this.tvTitle = tvTitle;
    this.tvUserCreateDate = tvUserCreateDate;
    this.tvUserNickName = tvUserNickName;
    this.tvUserSubmitDate = tvUserSubmitDate;
  }

  /**
   * Returns the stored LinearLayout, which is also llReject, typed narrower than the View that
   * ViewBinding declares.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with no parent and attachToParent false: the layout gets no
   * parent layout params and is added to nothing.
   */
  @NonNull
  public static ActivityRejectTaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRejectTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning the layout's root, which bind needs in order to search
    // its children; a given parent only supplies layout params.
    View root = inflater.inflate(R.layout.activity_reject_task, parent, false);
    // When attachToParent is true, parent must not be null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up twenty-one children in a fixed order, from cb_jubao to tv_user_submit_date, and takes
   * the twenty-second view, llReject, from the root itself.
   */
  @NonNull
  public static ActivityRejectTaskBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing child view can be reported below.
    int id;
    // A null lookup breaks out with id still holding the id that failed. For example, if
    // recycler_sh is missing, the lookups up to recycler_history succeed, id becomes
    // R.id.recycler_sh, and the twelve lookups after it never run.
    missingId: {
      id = R.id.cb_jubao;
      CheckBox cbJubao = ViewBindings.findChildViewById(rootView, id);
      if (cbJubao == null) {
        break missingId;
      }

      id = R.id.et_content_sh;
      EditText etContentSh = ViewBindings.findChildViewById(rootView, id);
      if (etContentSh == null) {
        break missingId;
      }

      id = R.id.ll_history;
      LinearLayout llHistory = ViewBindings.findChildViewById(rootView, id);
      if (llHistory == null) {
        break missingId;
      }

      // The root is cast to LinearLayout here, in the middle of the lookups, so a root of another
      // type fails with a ClassCastException before the radio buttons are looked up, not with the
      // missing-view error.
      LinearLayout llReject = (LinearLayout) rootView;

      // Each of the three reason buttons is required on its own; finding the radio group that
      // follows does not stand in for any of them.
      id = R.id.rb_reason_1;
      RadioButton rbReason1 = ViewBindings.findChildViewById(rootView, id);
      if (rbReason1 == null) {
        break missingId;
      }

      id = R.id.rb_reason_2;
      RadioButton rbReason2 = ViewBindings.findChildViewById(rootView, id);
      if (rbReason2 == null) {
        break missingId;
      }

      id = R.id.rb_reason_3;
      RadioButton rbReason3 = ViewBindings.findChildViewById(rootView, id);
      if (rbReason3 == null) {
        break missingId;
      }

      id = R.id.recycler_history;
      RecyclerView recyclerHistory = ViewBindings.findChildViewById(rootView, id);
      if (recyclerHistory == null) {
        break missingId;
      }

      id = R.id.recycler_sh;
      RecyclerView recyclerSh = ViewBindings.findChildViewById(rootView, id);
      if (recyclerSh == null) {
        break missingId;
      }

      id = R.id.rg_jubao_reason;
      RadioGroup rgJubaoReason = ViewBindings.findChildViewById(rootView, id);
      if (rgJubaoReason == null) {
        break missingId;
      }

      id = R.id.rl_back;
      FrameLayout rlBack = ViewBindings.findChildViewById(rootView, id);
      if (rlBack == null) {
        break missingId;
      }

      id = R.id.rl_content_sh;
      RelativeLayout rlContentSh = ViewBindings.findChildViewById(rootView, id);
      if (rlContentSh == null) {
        break missingId;
      }

      id = R.id.rl_image_group;
      RelativeLayout rlImageGroup = ViewBindings.findChildViewById(rootView, id);
      if (rlImageGroup == null) {
        break missingId;
      }

      id = R.id.sdv_user_image;
      SimpleDraweeView sdvUserImage = ViewBindings.findChildViewById(rootView, id);
      if (sdvUserImage == null) {
        break missingId;
      }

      id = R.id.submit_sh;
      TextView submitSh = ViewBindings.findChildViewById(rootView, id);
      if (submitSh == null) {
        break missingId;
      }

      id = R.id.tv_et_clean;
      TextView tvEtClean = ViewBindings.findChildViewById(rootView, id);
      if (tvEtClean == null) {
        break missingId;
      }

      id = R.id.tv_history_clean;
      TextView tvHistoryClean = ViewBindings.findChildViewById(rootView, id);
      if (tvHistoryClean == null) {
        break missingId;
      }

      id = R.id.tv_recycler_hint;
      TextView tvRecyclerHint = ViewBindings.findChildViewById(rootView, id);
      if (tvRecyclerHint == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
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

      // Reached only when all twenty-one lookups returned a view; the root is cast again for
      // rootView, and it is the same object as llReject.
      return new ActivityRejectTaskBinding((LinearLayout) rootView, cbJubao, etContentSh,
          llHistory, llReject, rbReason1, rbReason2, rbReason3, recyclerHistory, recyclerSh,
          rgJubaoReason, rlBack, rlContentSh, rlImageGroup, sdvUserImage, submitSh, tvEtClean,
          tvHistoryClean, tvRecyclerHint, tvTitle, tvUserCreateDate, tvUserNickName,
          tvUserSubmitDate);
    }
    // Turns the numeric id left by the break into its resource name for the message; only the
    // first missing view in lookup order is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

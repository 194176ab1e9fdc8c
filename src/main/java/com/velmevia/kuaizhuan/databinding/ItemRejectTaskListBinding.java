/*
 * Binds the item_reject_task_list layout: a LinearLayout root holding one image view and four text
 * views, each exposed as a final field. inflate builds the tree, optionally attaches it to a
 * parent, and passes it to bind. bind resolves the five children in a fixed order and throws a
 * NullPointerException naming the first id it cannot find. A successful bind returns an instance
 * whose getRoot is the same LinearLayout it was given.
 */
package com.velmevia.kuaizhuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.velmevia.kuaizhuan.R;

public final class ItemRejectTaskListBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final SimpleDraweeView sdvUserImage;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvUserCreateDate;

  @NonNull
  public final TextView tvUserNickName;

  @NonNull
  public final TextView tvUserSubmitDate;

  public ItemRejectTaskListBinding(@NonNull LinearLayout rootView,
      @NonNull SimpleDraweeView sdvUserImage, @NonNull TextView tvNum,
      @NonNull TextView tvUserCreateDate, @NonNull TextView tvUserNickName,
      @NonNull TextView tvUserSubmitDate) {
    this.rootView = rootView;
    this.sdvUserImage = sdvUserImage;
    this.tvNum = tvNum;
    this.tvUserCreateDate = tvUserCreateDate;
    this.tvUserNickName = tvUserNickName;
    this.tvUserSubmitDate = tvUserSubmitDate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRejectTaskListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is used only for layout parameters during inflation, and attaching happens
   * afterwards through addView. Passing true for attachToParent therefore requires a non-null
   * parent.
   */
  @NonNull
  public static ItemRejectTaskListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_reject_task_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRejectTaskListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups search the views beneath rootView, so every id must belong to a descendant. When
      // one is missing, the remaining lookups are not run.
      SimpleDraweeView sdvUserImage = ViewBindings.findChildViewById(rootView, R.id.sdv_user_image);
      if (sdvUserImage == null) {
        id = R.id.sdv_user_image;
        break missingId;
      }

      TextView tvNum = ViewBindings.findChildViewById(rootView, R.id.tv_num);
      if (tvNum == null) {
        id = R.id.tv_num;
        break missingId;
      }

      TextView tvUserCreateDate = ViewBindings.findChildViewById(rootView, R.id.tv_user_create_date);
      if (tvUserCreateDate == null) {
        id = R.id.tv_user_create_date;
        break missingId;
      }

      TextView tvUserNickName = ViewBindings.findChildViewById(rootView, R.id.tv_user_nick_name);
      if (tvUserNickName == null) {
        id = R.id.tv_user_nick_name;
        break missingId;
      }

      TextView tvUserSubmitDate = ViewBindings.findChildViewById(rootView, R.id.tv_user_submit_date);
      if (tvUserSubmitDate == null) {
        id = R.id.tv_user_submit_date;
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout. Any other root type throws a
      // ClassCastException here, after all five children were found.
      return new ItemRejectTaskListBinding((LinearLayout) rootView, sdvUserImage, tvNum,
          tvUserCreateDate, tvUserNickName, tvUserSubmitDate);
    }
    // getResourceName turns the int id into its full package:type/entry name for the message, for
    // example com.velmevia.kuaizhuan:id/sdv_user_image when the image view is missing. An id
    // unknown to the resources would throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

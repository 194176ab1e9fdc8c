/*
 * Holds typed references to the views of the item_group_message layout: a SimpleDraweeView and six
 * TextViews under a LinearLayout root. inflate builds the layout and hands its root to bind, and
 * bind can also be called on a row inflated elsewhere. bind looks up the seven children by id in a
 * fixed order and throws on the first absent one. Every child field of a returned binding is
 * therefore set.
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

public final class ItemGroupMessageBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Refers to the root itself; bind assigns it and rootView from the same view.
   */
  @NonNull
  public final LinearLayout containerView;

  @NonNull
  public final SimpleDraweeView sdvGroupImage;

  @NonNull
  public final TextView tvGroupId;

  @NonNull
  public final TextView tvGroupLastMessage;

  @NonNull
  public final TextView tvGroupName;

  @NonNull
  public final TextView tvGroupNewMsgFlag;

  @NonNull
  public final TextView tvGroupStatus;

  @NonNull
  public final TextView tvLastTime;

  public ItemGroupMessageBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout containerView, @NonNull SimpleDraweeView sdvGroupImage,
      @NonNull TextView tvGroupId, @NonNull TextView tvGroupLastMessage,
      @NonNull TextView tvGroupName, @NonNull TextView tvGroupNewMsgFlag,
      @NonNull TextView tvGroupStatus, @NonNull TextView tvLastTime) {
    this.rootView = rootView;
    this.containerView = containerView;
    this.sdvGroupImage = sdvGroupImage;
    this.tvGroupId = tvGroupId;
    this.tvGroupLastMessage = tvGroupLastMessage;
    this.tvGroupName = tvGroupName;
    this.tvGroupNewMsgFlag = tvGroupNewMsgFlag;
    this.tvGroupStatus = tvGroupStatus;
    this.tvLastTime = tvLastTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGroupMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGroupMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the row root, which bind needs, rather than parent.
    View root = inflater.inflate(R.layout.item_group_message, parent, false);
    // A true flag needs a non-null parent because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGroupMessageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast precedes every lookup, so a root that is not a LinearLayout throws
      // ClassCastException before any id check.
      LinearLayout containerView = (LinearLayout) rootView;

      // id is reassigned before each lookup so that a break leaves it naming the failed view.
      id = R.id.sdv_group_image;
      SimpleDraweeView sdvGroupImage = ViewBindings.findChildViewById(rootView, id);
      if (sdvGroupImage == null) {
        break missingId;
      }

      id = R.id.tv_group_id;
      TextView tvGroupId = ViewBindings.findChildViewById(rootView, id);
      if (tvGroupId == null) {
        break missingId;
      }

      id = R.id.tv_group_last_message;
      TextView tvGroupLastMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvGroupLastMessage == null) {
        break missingId;
      }

      id = R.id.tv_group_name;
      TextView tvGroupName = ViewBindings.findChildViewById(rootView, id);
      if (tvGroupName == null) {
        break missingId;
      }

      id = R.id.tv_group_new_msg_flag;
      TextView tvGroupNewMsgFlag = ViewBindings.findChildViewById(rootView, id);
      if (tvGroupNewMsgFlag == null) {
        break missingId;
      }

      id = R.id.tv_group_status;
      TextView tvGroupStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvGroupStatus == null) {
        break missingId;
      }

      // This is the last of seven lookups; reaching the return below means all seven children were
      // found.
      id = R.id.tv_last_time;
      TextView tvLastTime = ViewBindings.findChildViewById(rootView, id);
      if (tvLastTime == null) {
        break missingId;
      }

      return new ItemGroupMessageBinding((LinearLayout) rootView, containerView, sdvGroupImage,
          tvGroupId, tvGroupLastMessage, tvGroupName, tvGroupNewMsgFlag, tvGroupStatus, tvLastTime);
    }
    // Example: if tv_group_status is missing, id is R.id.tv_group_status and getResourceName gives
    // its full resource name for the message. In that case tv_last_time is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

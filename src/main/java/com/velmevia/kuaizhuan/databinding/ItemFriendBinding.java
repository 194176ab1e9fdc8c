/*
 * Holds typed references to the views of the item_friend layout: one SimpleDraweeView and five
 * TextViews under a LinearLayout root. inflate builds the layout and passes its root to bind,
 * while bind alone can wrap an already inflated row. bind resolves the six children by id one
 * after another and throws on the first that is missing. A returned binding therefore has every
 * child field set.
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

public final class ItemFriendBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Same object as rootView, exposed under a second name.
   */
  @NonNull
  public final LinearLayout containerView;

  @NonNull
  public final SimpleDraweeView sdvUserImage;

  @NonNull
  public final TextView tvUserCreateTime;

  @NonNull
  public final TextView tvUserGetnum;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final TextView tvUserTel;

  @NonNull
  public final TextView tvUserTxmoney;

  public ItemFriendBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout containerView,
      @NonNull SimpleDraweeView sdvUserImage, @NonNull TextView tvUserCreateTime,
      @NonNull TextView tvUserGetnum, @NonNull TextView tvUserName, @NonNull TextView tvUserTel,
      @NonNull TextView tvUserTxmoney) {
    this.rootView = rootView;
    this.containerView = containerView;
    this.sdvUserImage = sdvUserImage;
    this.tvUserCreateTime = tvUserCreateTime;
    this.tvUserGetnum = tvUserGetnum;
    this.tvUserName = tvUserName;
    this.tvUserTel = tvUserTel;
    this.tvUserTxmoney = tvUserTxmoney;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFriendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the row root itself, which bind needs; attaching
    // is left to the addView below.
    View root = inflater.inflate(R.layout.item_friend, parent, false);
    // If attachToParent is true and parent is null, this addView call throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFriendBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Casting first means a root of another type fails with ClassCastException before any id is
      // searched.
      LinearLayout containerView = (LinearLayout) rootView;

      // Lookups run in this order. The id variable is overwritten before each one, so the error
      // path knows which lookup failed.
      id = R.id.sdv_user_image;
      SimpleDraweeView sdvUserImage = ViewBindings.findChildViewById(rootView, id);
      if (sdvUserImage == null) {
        break missingId;
      }

      id = R.id.tv_user_create_time;
      TextView tvUserCreateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvUserCreateTime == null) {
        break missingId;
      }

      id = R.id.tv_user_getnum;
      TextView tvUserGetnum = ViewBindings.findChildViewById(rootView, id);
      if (tvUserGetnum == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.tv_user_tel;
      TextView tvUserTel = ViewBindings.findChildViewById(rootView, id);
      if (tvUserTel == null) {
        break missingId;
      }

      id = R.id.tv_user_txmoney;
      TextView tvUserTxmoney = ViewBindings.findChildViewById(rootView, id);
      if (tvUserTxmoney == null) {
        break missingId;
      }

      return new ItemFriendBinding((LinearLayout) rootView, containerView, sdvUserImage,
          tvUserCreateTime, tvUserGetnum, tvUserName, tvUserTel, tvUserTxmoney);
    }
    // Example: if every view but tv_user_txmoney is found, id is R.id.tv_user_txmoney and
    // getResourceName turns it into the name appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed access to the views of the activity_tui_guang_image layout, including two
 * SimpleDraweeView fields and five TextView fields under a LinearLayout root. Either inflate
 * overload inflates the layout and passes its root to bind, which may also be given a root
 * inflated elsewhere. bind looks up nine required children in a fixed order and builds the binding
 * only if every one is found. Otherwise it throws with the first missing id.
 */
package com.velmevia.kuaizhuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.velmevia.kuaizhuan.R;

public final class ActivityTuiGuangImageBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Typed as RelativeLayout, so the view with id ll_invite_image_view must be a RelativeLayout or
   * a subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final RelativeLayout llInviteImageView;

  @NonNull
  public final FrameLayout rlBack;

  /**
   * sdvInviteImage and sdvUserImage share a type and are told apart only by their ids,
   * sdv_invite_image and sdv_user_image.
   */
  @NonNull
  public final SimpleDraweeView sdvInviteImage;

  @NonNull
  public final SimpleDraweeView sdvUserImage;

  @NonNull
  public final TextView tvInviteCode;

  @NonNull
  public final TextView tvSaveImageButton;

  @NonNull
  public final TextView tvShareImageButton;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUserName;

  public ActivityTuiGuangImageBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout llInviteImageView, @NonNull FrameLayout rlBack,
      @NonNull SimpleDraweeView sdvInviteImage, @NonNull SimpleDraweeView sdvUserImage,
      @NonNull TextView tvInviteCode, @NonNull TextView tvSaveImageButton,
      @NonNull TextView tvShareImageButton, @NonNull TextView tvTitle, @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.llInviteImageView = llInviteImageView;
    this.rlBack = rlBack;
    this.sdvInviteImage = sdvInviteImage;
    this.sdvUserImage = sdvUserImage;
    this.tvInviteCode = tvInviteCode;
    this.tvSaveImageButton = tvSaveImageButton;
    this.tvShareImageButton = tvShareImageButton;
    this.tvTitle = tvTitle;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTuiGuangImageBinding inflate(@NonNull LayoutInflater inflater) {
    // Yields a detached root; the caller adds getRoot() to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTuiGuangImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the returned view the layout root that bind expects.
    // Attaching then happens through addView, which throws NullPointerException if attachToParent
    // is true and parent is null.
    View root = inflater.inflate(R.layout.activity_tui_guang_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTuiGuangImageBinding bind(@NonNull View rootView) {
    int id;
    // Order matters for error reporting: each null result breaks out with id set to the failed id,
    // so later lookups are skipped.
    missingId: {
      id = R.id.ll_invite_image_view;
      RelativeLayout llInviteImageView = ViewBindings.findChildViewById(rootView, id);
      if (llInviteImageView == null) {
        break missingId;
      }

      id = R.id.rl_back;
      FrameLayout rlBack = ViewBindings.findChildViewById(rootView, id);
      if (rlBack == null) {
        break missingId;
      }

      id = R.id.sdv_invite_image;
      SimpleDraweeView sdvInviteImage = ViewBindings.findChildViewById(rootView, id);
      if (sdvInviteImage == null) {
        break missingId;
      }

      id = R.id.sdv_user_image;
      SimpleDraweeView sdvUserImage = ViewBindings.findChildViewById(rootView, id);
      if (sdvUserImage == null) {
        break missingId;
      }

      id = R.id.tv_invite_code;
      TextView tvInviteCode = ViewBindings.findChildViewById(rootView, id);
      if (tvInviteCode == null) {
        break missingId;
      }

      id = R.id.tv_save_image_button;
      TextView tvSaveImageButton = ViewBindings.findChildViewById(rootView, id);
      if (tvSaveImageButton == null) {
        break missingId;
      }

      id = R.id.tv_share_image_button;
      TextView tvShareImageButton = ViewBindings.findChildViewById(rootView, id);
      if (tvShareImageButton == null) {
        break missingId;
      }

      id = R.id.tv_Title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      // Reached only after all nine lookups succeed; the root cast throws ClassCastException if
      // the root is not a LinearLayout.
      return new ActivityTuiGuangImageBinding((LinearLayout) rootView, llInviteImageView, rlBack,
          sdvInviteImage, sdvUserImage, tvInviteCode, tvSaveImageButton, tvShareImageButton,
          tvTitle, tvUserName);
    }
    // Example: if tv_user_name is the only absent view, all eight earlier lookups pass, id is
    // R.id.tv_user_name, and the exception message ends with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the image preview pop-up menu inflated from pop_image_preview_menu, exposing its
 * LinearLayout root and the save and share TextViews. The root doubles as the menu container, so
 * bind finds only the two text views by ID.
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

import com.velmevia.kuaizhuan.R;

public final class PopImagePreviewMenuBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout llMenu;

  @NonNull
  public final TextView saveImage;

  @NonNull
  public final TextView tvShareImage;

  public PopImagePreviewMenuBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llMenu, @NonNull TextView saveImage, @NonNull TextView tvShareImage) {
    this.rootView = rootView;
    this.llMenu = llMenu;
    this.saveImage = saveImage;
    this.tvShareImage = tvShareImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopImagePreviewMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the menu root is inflated detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopImagePreviewMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by addView, not by the inflater, so true with a null parent throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.pop_image_preview_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopImagePreviewMenuBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root is the menu itself, so no lookup is done; this cast runs first, and a root that
      // is not a LinearLayout throws ClassCastException before any ID is checked.
      LinearLayout llMenu = (LinearLayout) rootView;

      // id is set before each lookup so a break reports the first missing one; e.g. a menu with no
      // tv_save_image reports that ID even if tv_share_image is also absent.
      id = R.id.tv_save_image;
      TextView saveImage = ViewBindings.findChildViewById(rootView, id);
      if (saveImage == null) {
        break missingId;
      }

      id = R.id.tv_share_image;
      TextView tvShareImage = ViewBindings.findChildViewById(rootView, id);
      if (tvShareImage == null) {
        break missingId;
      }

      // rootView and llMenu end up referring to the same LinearLayout.
      return new PopImagePreviewMenuBinding((LinearLayout) rootView, llMenu, saveImage,
          tvShareImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the item_image_preview_menu layout: inflate expands it, and bind casts the root to
 * LinearLayout, keeps it as both rootView and container, and then requires two text views by id.
 * Construction fails with an exception naming the first id that is not found.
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

public final class ItemImagePreviewMenuBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Same object as rootView; bind fills it from the root cast, not from an id lookup.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView tvSaveImage;

  @NonNull
  public final TextView tvShareImage;

  public ItemImagePreviewMenuBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout container, @NonNull TextView tvSaveImage,
      @NonNull TextView tvShareImage) {
    this.rootView = rootView;
    this.container = container;
    this.tvSaveImage = tvSaveImage;
    this.tvShareImage = tvShareImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemImagePreviewMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemImagePreviewMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A parent is needed only when attachToParent is true; otherwise it just supplies layout
    // params to the inflater, if given.
    View root = inflater.inflate(R.layout.item_image_preview_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemImagePreviewMenuBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one leaves the block with its id set.
    int id;
    missingId: {
      // The cast comes before any lookup, so a root that is not a LinearLayout fails with
      // ClassCastException even when both text views are present.
      LinearLayout container = (LinearLayout) rootView;

      id = R.id.tv_save_image;
      TextView tvSaveImage = ViewBindings.findChildViewById(rootView, id);
      if (tvSaveImage == null) {
        break missingId;
      }

      id = R.id.tv_share_image;
      TextView tvShareImage = ViewBindings.findChildViewById(rootView, id);
      if (tvShareImage == null) {
        break missingId;
      }

      return new ItemImagePreviewMenuBinding((LinearLayout) rootView, container, tvSaveImage,
          tvShareImage);
    }
    // Only tv_save_image or tv_share_image can be named here, since the container is never looked
    // up by id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

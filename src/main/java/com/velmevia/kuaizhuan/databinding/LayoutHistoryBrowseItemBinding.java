/*
 * Binds the layout_history_browse_item layout: a SimpleDraweeView image, four text views, and the
 * root FrameLayout, which appears both as rootView and as contentLayout. Inflating goes through
 * bind, which looks up the children by id in order and throws with the resource name of the first
 * missing id. An instance is built only when every child is found.
 */
package com.velmevia.kuaizhuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.velmevia.kuaizhuan.R;

public final class LayoutHistoryBrowseItemBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final SimpleDraweeView image;

  /**
   * Holds the root view itself rather than a separate child; bind fills it by casting rootView.
   */
  @NonNull
  public final FrameLayout contentLayout;

  @NonNull
  public final TextView browseTime;

  @NonNull
  public final TextView money;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView type;

  public LayoutHistoryBrowseItemBinding(@NonNull FrameLayout rootView,
      @NonNull SimpleDraweeView image, @NonNull FrameLayout contentLayout,
      @NonNull TextView browseTime, @NonNull TextView money, @NonNull TextView title,
      @NonNull TextView type) {
    this.rootView = rootView;
    this.image = image;
    this.contentLayout = contentLayout;
    this.browseTime = browseTime;
    this.money = money;
    this.title = title;
    this.type = type;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHistoryBrowseItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHistoryBrowseItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_history_browse_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHistoryBrowseItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    missingId: {
      // The image's id is named SimpleDraweeView, unlike the tv_ ids of the text views, so the
      // layout must keep that exact id for the image to stay bound.
      id = R.id.SimpleDraweeView;
      SimpleDraweeView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      // Taking the root as contentLayout needs no lookup, so it cannot trigger the missing-view
      // path, but it throws ClassCastException if the root is not a FrameLayout.
      FrameLayout contentLayout = (FrameLayout) rootView;

      id = R.id.tv_browse_time;
      TextView browseTime = ViewBindings.findChildViewById(rootView, id);
      if (browseTime == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView money = ViewBindings.findChildViewById(rootView, id);
      if (money == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView type = ViewBindings.findChildViewById(rootView, id);
      if (type == null) {
        break missingId;
      }

      return new LayoutHistoryBrowseItemBinding((FrameLayout) rootView, image, contentLayout,
          browseTime, money, title, type);
    }
    // Reached only through a break, when id still holds the id of the lookup that returned null.
    // For example, this is R.id.tv_money if the image and browse time were found but the money
    // text view was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

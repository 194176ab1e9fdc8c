/*
 * Holds typed references to the image and two TextViews of the item_discover layout, whose root is
 * a RelativeLayout. inflate creates the layout and delegates to bind. bind resolves each child by
 * id in a fixed order and throws, naming the first one it cannot find.
 */
package com.velmevia.kuaizhuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.velmevia.kuaizhuan.R;

public final class ItemDiscoverBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * Same object as rootView; bind fills both from one cast.
   */
  @NonNull
  public final RelativeLayout containerView;

  @NonNull
  public final SimpleDraweeView sdvDiscoverImage;

  @NonNull
  public final TextView tvDiscoverName;

  @NonNull
  public final TextView tvNoticeFlag;

  public ItemDiscoverBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout containerView, @NonNull SimpleDraweeView sdvDiscoverImage,
      @NonNull TextView tvDiscoverName, @NonNull TextView tvNoticeFlag) {
    this.rootView = rootView;
    this.containerView = containerView;
    this.sdvDiscoverImage = sdvDiscoverImage;
    this.tvDiscoverName = tvDiscoverName;
    this.tvNoticeFlag = tvNoticeFlag;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDiscoverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDiscoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed to the inflater, so the inflated root is returned either way
    // and attaching happens separately.
    View root = inflater.inflate(R.layout.item_discover, parent, false);
    // A true flag with a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDiscoverBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast runs before any lookup, so a root that is not a RelativeLayout throws
      // ClassCastException before missing ids are checked.
      RelativeLayout containerView = (RelativeLayout) rootView;

      id = R.id.sdv_discover_image;
      SimpleDraweeView sdvDiscoverImage = ViewBindings.findChildViewById(rootView, id);
      if (sdvDiscoverImage == null) {
        break missingId;
      }

      id = R.id.tv_discover_name;
      TextView tvDiscoverName = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscoverName == null) {
        break missingId;
      }

      id = R.id.tv_notice_flag;
      TextView tvNoticeFlag = ViewBindings.findChildViewById(rootView, id);
      if (tvNoticeFlag == null) {
        break missingId;
      }

      return new ItemDiscoverBinding((RelativeLayout) rootView, containerView, sdvDiscoverImage,
          tvDiscoverName, tvNoticeFlag);
    }
    // id still holds the failed lookup's id. For example, with the image and name found it is
    // R.id.tv_notice_flag, whose resource name ends the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

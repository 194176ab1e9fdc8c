/*
 * Wraps the inflated item_shield_image layout, a LinearLayout root holding one SimpleDraweeView,
 * so callers reach the image without repeated lookups. Both inflate overloads end in bind, which
 * looks the child up by id and throws a NullPointerException naming that id if it is absent.
 */
package com.velmevia.kuaizhuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.velmevia.kuaizhuan.R;

public final class ItemShieldImageBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final SimpleDraweeView ivImage;

  public ItemShieldImageBinding(@NonNull LinearLayout rootView,
      @NonNull SimpleDraweeView ivImage) {
    this.rootView = rootView;
    this.ivImage = ivImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShieldImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShieldImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets the inflater build layout params suited to
    // parent without adding the view. Adding happens only below, so attachToParent true needs a
    // non-null parent, since addView is called on it.
    View root = inflater.inflate(R.layout.item_shield_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShieldImageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_image;
      SimpleDraweeView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      return new ItemShieldImageBinding((LinearLayout) rootView, ivImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

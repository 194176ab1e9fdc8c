/*
 * Binds the flash_layout tree so code reaches its two images, flash and flashLogo, as typed
 * fields. inflate builds the tree and passes it to bind, which looks both images up in order and
 * throws with the first missing ID's resource name; a returned binding always holds both.
 */
package com.velmevia.kuaizhuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velmevia.kuaizhuan.R;

public final class FlashLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView flash;

  @NonNull
  public final ImageView flashLogo;

  public FlashLayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView flash,
      @NonNull ImageView flashLogo) {
    this.rootView = rootView;
    this.flash = flash;
    this.flashLogo = flashLogo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FlashLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FlashLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, only supplies layout params here; with attachToParent true it must be
    // non-null, because the view is then added to it directly.
    View root = inflater.inflate(R.layout.flash_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FlashLayoutBinding bind(@NonNull View rootView) {
    // id holds the view looked up last, so a missing one can be named in the error below.
    int id;
    missingId: {
      id = R.id.iv_flash;
      // The result type is inferred from the variable, so a view under this ID that is not an
      // ImageView fails with ClassCastException rather than returning null.
      ImageView flash = ViewBindings.findChildViewById(rootView, id);
      if (flash == null) {
        break missingId;
      }

      id = R.id.iv_flash_logo;
      ImageView flashLogo = ViewBindings.findChildViewById(rootView, id);
      if (flashLogo == null) {
        break missingId;
      }

      return new FlashLayoutBinding((LinearLayout) rootView, flash, flashLogo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

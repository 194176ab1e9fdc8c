/*
 * Wraps a single-CheckBox row whose root is a FrameLayout. inflate passes the root to bind, which
 * returns the binding or throws if the check box id is absent.
 */
package com.velmevia.kuaizhuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velmevia.kuaizhuan.R;

public final class ItemCheckClassidBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  /**
   * Same FrameLayout as rootView, since bind passes root for both.
   */
  @NonNull
  public final FrameLayout rootLayout;

  @NonNull
  public final CheckBox checkBox;

  public ItemCheckClassidBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout rootLayout,
      @NonNull CheckBox checkBox) {
    this.rootView = rootView;
    this.rootLayout = rootLayout;
    this.checkBox = checkBox;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCheckClassidBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCheckClassidBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attachToParent true requires a non-null parent for
    // the addView below.
    View root = inflater.inflate(R.layout.item_check_classid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCheckClassidBinding bind(@NonNull View rootView) {
    FrameLayout root = (FrameLayout) rootView;
    // id holds the first required view that is missing.
    int id;
    missingId: {
      // ItemClassidBinding also looks up tv_classid, as a TextView. Here the view must be a
      // CheckBox or the assignment throws ClassCastException.
      id = R.id.tv_classid;
      CheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      return new ItemCheckClassidBinding(root, root, checkBox);
    }
    // id can only be R.id.tv_classid here, the sole lookup, so the message names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

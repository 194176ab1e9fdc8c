/*
 * Wraps a row whose FrameLayout root holds one TextView, reached through inflate or bind. bind
 * returns the binding or throws when the text view is missing.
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

import com.velmevia.kuaizhuan.R;

public final class ItemClassidBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  /**
   * Points at the same FrameLayout as rootView, because bind passes root twice.
   */
  @NonNull
  public final FrameLayout rootLayout;

  @NonNull
  public final TextView classidText;

  public ItemClassidBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout rootLayout,
      @NonNull TextView classidText) {
    this.rootView = rootView;
    this.rootLayout = rootLayout;
    this.classidText = classidText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemClassidBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemClassidBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout params here. When attachToParent is true the parent must be
    // non-null, since addView is called on it next.
    View root = inflater.inflate(R.layout.item_classid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemClassidBinding bind(@NonNull View rootView) {
    // A root that is not a FrameLayout makes this cast throw ClassCastException.
    FrameLayout root = (FrameLayout) rootView;
    // id holds the first required view that is missing.
    int id;
    missingId: {
      // Shares tv_classid with ItemCheckClassidBinding. Since CheckBox extends TextView, a check
      // box under this id would also pass the TextView cast.
      id = R.id.tv_classid;
      TextView classidText = ViewBindings.findChildViewById(rootView, id);
      if (classidText == null) {
        break missingId;
      }

      return new ItemClassidBinding(root, root, classidText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

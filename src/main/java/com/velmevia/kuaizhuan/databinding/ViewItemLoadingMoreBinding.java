/*
 * Wraps the view_item_loading_more layout, whose only exposed view is its LinearLayout root. There
 * are no child lookups, so bind cannot fail on a missing id; it only rejects a null view and casts
 * the rest.
 */
package com.velmevia.kuaizhuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.velmevia.kuaizhuan.R;

public final class ViewItemLoadingMoreBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public ViewItemLoadingMoreBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewItemLoadingMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewItemLoadingMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_item_loading_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewItemLoadingMoreBinding bind(@NonNull View rootView) {
    // Casting null would succeed, so this explicit check throws a NullPointerException with the
    // message rootView instead of letting null reach the @NonNull field.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a LinearLayout throws ClassCastException.
    return new ViewItemLoadingMoreBinding((LinearLayout) rootView);
  }
}

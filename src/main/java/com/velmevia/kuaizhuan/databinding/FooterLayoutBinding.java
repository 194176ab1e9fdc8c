/*
 * Binds the footer_layout tree, a FrameLayout holding two LinearLayouts reached as endLayout and
 * loadingViewLayout. Either inflate overload builds the tree and then calls bind, which fetches
 * each child in turn and stops with the missing ID's resource name at the first absent one.
 */
package com.velmevia.kuaizhuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velmevia.kuaizhuan.R;

public final class FooterLayoutBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final LinearLayout endLayout;

  @NonNull
  public final LinearLayout loadingViewLayout;

  public FooterLayoutBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout endLayout,
      @NonNull LinearLayout loadingViewLayout) {
    this.rootView = rootView;
    this.endLayout = endLayout;
    this.loadingViewLayout = loadingViewLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FooterLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FooterLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached lets parent supply layout params only; when attachToParent is true,
    // parent must be non-null because addView is called on it next.
    View root = inflater.inflate(R.layout.footer_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FooterLayoutBinding bind(@NonNull View rootView) {
    // id holds the view looked up last, so a missing one can be named in the error below.
    int id;
    missingId: {
      id = R.id.end_layout;
      LinearLayout endLayout = ViewBindings.findChildViewById(rootView, id);
      if (endLayout == null) {
        break missingId;
      }

      // If both children are missing, only end_layout is reported, because the block is left
      // before this lookup runs.
      id = R.id.loading_view_layout;
      LinearLayout loadingViewLayout = ViewBindings.findChildViewById(rootView, id);
      if (loadingViewLayout == null) {
        break missingId;
      }

      // The root must be a FrameLayout for this cast; getRoot later returns this same object typed
      // as FrameLayout.
      return new FooterLayoutBinding((FrameLayout) rootView, endLayout, loadingViewLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

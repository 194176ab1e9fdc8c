/*
 * Wraps the view_panel_loading layout, exposing its LinearLayout root under two names, rootView
 * and loadingLayout. bind does no id lookups: it rejects null, then uses the same root view for
 * both fields.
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

public final class ViewPanelLoadingBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout loadingLayout;

  public ViewPanelLoadingBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout loadingLayout) {
    this.rootView = rootView;
    this.loadingLayout = loadingLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPanelLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPanelLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_panel_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPanelLoadingBinding bind(@NonNull View rootView) {
    // The null check is needed because casting null would not fail and would leave both @NonNull
    // fields null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // loadingLayout is the root itself, so in holders from bind both fields refer to one view, and
    // a change made through one is seen through the other.
    LinearLayout loadingLayout = (LinearLayout) rootView;

    return new ViewPanelLoadingBinding((LinearLayout) rootView, loadingLayout);
  }
}

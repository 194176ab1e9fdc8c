/*
 * Binds the main layout, whose FrameLayout root holds a CommonTabLayout and a ViewPager2. The
 * inflate overloads build R.layout.rt_activity_main and hand it to bind. bind requires both
 * children and fails before construction if either is absent.
 */
package com.melmedor.jianbao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.melmedor.jianbao.R;
import com.flyco.tablayout.CommonTabLayout;

public final class RtActivityMainBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final CommonTabLayout commontabLayout;

  @NonNull
  public final ViewPager2 mainVp;

  public RtActivityMainBinding(@NonNull FrameLayout rootView,
      @NonNull CommonTabLayout commontabLayout, @NonNull ViewPager2 mainVp) {
    this.rootView = rootView;
    this.commontabLayout = commontabLayout;
    this.mainVp = mainVp;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RtActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is used only for layout params during inflation. It is added to only when
   * attachToParent is true, so that case needs a non-null parent.
   */
  @NonNull
  public static RtActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.rt_activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks commontab_layout before main_vp. If both are missing, the exception names
   * commontab_layout, because id still holds that value after the first break.
   */
  @NonNull
  public static RtActivityMainBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.commontab_layout;
      CommonTabLayout commontabLayout = (CommonTabLayout) ViewBindings.findChildViewById(rootView, id);
      if (commontabLayout == null) {
        break missingId;
      }

      id = R.id.main_vp;
      ViewPager2 mainVp = (ViewPager2) ViewBindings.findChildViewById(rootView, id);
      if (mainVp == null) {
        break missingId;
      }

      // Casting the root assumes the layout's top view is a FrameLayout. Any other root type
      // throws ClassCastException here.
      return new RtActivityMainBinding((FrameLayout) rootView, commontabLayout, mainVp);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

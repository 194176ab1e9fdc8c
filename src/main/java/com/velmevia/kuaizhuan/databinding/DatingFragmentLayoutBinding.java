/*
 * Holds typed references to the three views of dating_fragment_layout, whose root is a
 * FrameLayout. The inflate methods build the layout and pass its root to bind. bind looks up
 * VpNews_context, ll_tab and tabs in that order and constructs the object only if all three exist;
 * otherwise the first missing id is named in a NullPointerException.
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
import androidx.viewpager.widget.ViewPager;

import com.velmevia.kuaizhuan.R;
import com.velmevia.kuaizhuan.view.PagerSlidingTabStrip;

public final class DatingFragmentLayoutBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ViewPager VpNewsContext;

  @NonNull
  public final LinearLayout llTab;

  @NonNull
  public final PagerSlidingTabStrip tabs;

  public DatingFragmentLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull ViewPager VpNewsContext, @NonNull LinearLayout llTab,
      @NonNull PagerSlidingTabStrip tabs) {
    this.rootView = rootView;
    this.VpNewsContext = VpNewsContext;
    this.llTab = llTab;
    this.tabs = tabs;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DatingFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DatingFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the FrameLayout itself, not parent, reaches bind; parent
    // must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.dating_fragment_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DatingFragmentLayoutBinding bind(@NonNull View rootView) {
    // The first view that is not found leaves the block with its id for the error below.
    int id;
    missingId: {
      id = R.id.VpNews_context;
      ViewPager VpNewsContext = ViewBindings.findChildViewById(rootView, id);
      if (VpNewsContext == null) {
        break missingId;
      }

      id = R.id.ll_tab;
      LinearLayout llTab = ViewBindings.findChildViewById(rootView, id);
      if (llTab == null) {
        break missingId;
      }

      id = R.id.tabs;
      PagerSlidingTabStrip tabs = ViewBindings.findChildViewById(rootView, id);
      if (tabs == null) {
        break missingId;
      }

      // The cast requires the view passed to bind to be a FrameLayout; any other class fails with
      // ClassCastException here.
      return new DatingFragmentLayoutBinding((FrameLayout) rootView, VpNewsContext, llTab, tabs);
    }
    // For example, with ll_tab absent the search stops at the second lookup and id names ll_tab,
    // even if tabs is missing too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps the views of the activity_ranking layout in typed final fields: a ViewPager, a
 * PagerSlidingTabStrip, two FrameLayouts and a title TextView under a LinearLayout root.
 * Construction goes either through inflate, which builds the tree and delegates to bind, or
 * through bind on an already built tree. bind resolves the five children by id and only then calls
 * the constructor, so no instance is returned with a null field.
 */
package com.velmevia.kuaizhuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.velmevia.kuaizhuan.R;
import com.velmevia.kuaizhuan.view.PagerSlidingTabStrip;

public final class ActivityRankingBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Named after the id VpNews_context. The lookup in bind uses that exact, case-sensitive resource
   * name.
   */
  @NonNull
  public final ViewPager VpNewsContext;

  @NonNull
  public final FrameLayout flRight;

  @NonNull
  public final FrameLayout rlBack;

  @NonNull
  public final PagerSlidingTabStrip tabs;

  @NonNull
  public final TextView tvTitle;

  public ActivityRankingBinding(@NonNull LinearLayout rootView, @NonNull ViewPager VpNewsContext,
      @NonNull FrameLayout flRight, @NonNull FrameLayout rlBack,
      @NonNull PagerSlidingTabStrip tabs, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.VpNewsContext = VpNewsContext;
    this.flRight = flRight;
    this.rlBack = rlBack;
    this.tabs = tabs;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRankingBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false, which leaves the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRankingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_ranking, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRankingBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.VpNews_context;
      ViewPager VpNewsContext = ViewBindings.findChildViewById(rootView, id);
      if (VpNewsContext == null) {
        break missingId;
      }

      id = R.id.fl_right;
      FrameLayout flRight = ViewBindings.findChildViewById(rootView, id);
      if (flRight == null) {
        break missingId;
      }

      id = R.id.rl_back;
      FrameLayout rlBack = ViewBindings.findChildViewById(rootView, id);
      if (rlBack == null) {
        break missingId;
      }

      id = R.id.tabs;
      // findChildViewById is generic, so the cast to PagerSlidingTabStrip happens at this
      // assignment. A view of another class under the tabs id would fail here with a
      // ClassCastException rather than yield null.
      PagerSlidingTabStrip tabs = ViewBindings.findChildViewById(rootView, id);
      if (tabs == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ActivityRankingBinding((LinearLayout) rootView, VpNewsContext, flRight, rlBack,
          tabs, tvTitle);
    }
    // Reached only through a break, so id is the first missing view. For example, an absent
    // tv_title gives a message ending in id/tv_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

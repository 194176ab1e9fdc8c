/*
 * Gives typed access to the views of the rt_fragment_job layout: a LinearLayout root with a
 * SlidingTabLayout, an included title bar and a ViewPager. The inflate overloads build the view
 * tree and pass its root to bind. bind resolves the three children by id, in a fixed order, and
 * throws naming the first missing one. The binding only holds these references; nothing here
 * connects the tab layout to the pager.
 */
package com.melmedor.jianbao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.melmedor.jianbao.R;
import com.flyco.tablayout.SlidingTabLayout;

public final class RtFragmentJobBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final SlidingTabLayout slidingTab;

  @NonNull
  public final JbIncludeTitleBinding toolbar;

  @NonNull
  public final ViewPager viewpager;

  public RtFragmentJobBinding(@NonNull LinearLayout rootView,
      @NonNull SlidingTabLayout slidingTab, @NonNull JbIncludeTitleBinding toolbar,
      @NonNull ViewPager viewpager) {
    this.rootView = rootView;
    this.slidingTab = slidingTab;
    this.toolbar = toolbar;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RtFragmentJobBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RtFragmentJobBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so that it returns the layout's root rather than parent;
    // parent, if given, still supplies layout params.
    View root = inflater.inflate(R.layout.rt_fragment_job, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run as sliding_tab, toolbar, viewpager. For example, if toolbar and viewpager are both
   * missing, toolbar is the one named.
   */
  @NonNull
  public static RtFragmentJobBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing child.
    int id;
    missingId: {
      id = R.id.sliding_tab;
      SlidingTabLayout slidingTab = ViewBindings.findChildViewById(rootView, id);
      if (slidingTab == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The included title root is wrapped in its own binding, so callers reach its children
      // through toolbar.
      JbIncludeTitleBinding binding_toolbar = JbIncludeTitleBinding.bind(toolbar);

      id = R.id.viewpager;
      ViewPager viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      // Every lookup has succeeded here. A root that is not a LinearLayout throws
      // ClassCastException at this cast.
      return new RtFragmentJobBinding((LinearLayout) rootView, slidingTab, binding_toolbar,
          viewpager);
    }
    // id is the one whose lookup returned null; its resource name goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

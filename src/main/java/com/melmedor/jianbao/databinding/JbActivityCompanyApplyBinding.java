/*
 * Holds typed references to the views of jb_activity_company_apply: a SlidingTabLayout, a
 * ViewPager, a nested title binding and the LinearLayout root. Callers either inflate the layout
 * or bind a root they already have. bind looks up sliding_tab, then toolbar, then viewpager, and
 * wraps the toolbar view in JbIncludeTitleBinding as soon as it is found. It builds the binding
 * only when all three exist; a missing view ends the lookups with a NullPointerException naming
 * that ID.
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

public final class JbActivityCompanyApplyBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final SlidingTabLayout slidingTab;

  @NonNull
  public final JbIncludeTitleBinding titleBar;

  @NonNull
  public final ViewPager viewpager;

  public JbActivityCompanyApplyBinding(@NonNull LinearLayout rootView,
      @NonNull SlidingTabLayout slidingTab, @NonNull JbIncludeTitleBinding titleBar,
      @NonNull ViewPager viewpager) {
    this.rootView = rootView;
    this.slidingTab = slidingTab;
    this.titleBar = titleBar;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static JbActivityCompanyApplyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JbActivityCompanyApplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToParent is false lets it supply the root's layout params; the
    // add, if requested, happens separately below and then needs a non-null parent.
    View root = inflater.inflate(R.layout.jb_activity_company_apply, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JbActivityCompanyApplyBinding bind(@NonNull View rootView) {
    // Breaks out to the exception below on the first missing view.
    int id;
    missingId: {
      id = R.id.sliding_tab;
      SlidingTabLayout slidingTab = ViewBindings.findChildViewById(rootView, id);
      if (slidingTab == null) {
        break missingId;
      }

      // The titleBar field comes from the toolbar ID, not from an ID of its own name.
      id = R.id.toolbar;
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      // This runs before viewpager is looked up, so the nested binding is built even on a call
      // that later throws for a missing viewpager.
      JbIncludeTitleBinding binding_titleBar = JbIncludeTitleBinding.bind(titleBar);

      id = R.id.viewpager;
      ViewPager viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      // The LinearLayout cast is reached only after all three lookups succeed.
      return new JbActivityCompanyApplyBinding((LinearLayout) rootView, slidingTab, binding_titleBar,
          viewpager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the user apply-list layout: two buttons, two LinearLayouts, a SlidingTabLayout, a
 * ViewPager, a text view, a plain bottom view and a nested title binding. The inflate overloads
 * create R.layout.rt_activity_user_apply_list and route it through bind. bind checks nine ids in
 * order and either builds the binding from the found views or throws, naming the first id it could
 * not find.
 */
package com.melmedor.jianbao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.melmedor.jianbao.R;
import com.flyco.tablayout.SlidingTabLayout;

public final class RtActivityUserApplyListBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Button btsClean;

  @NonNull
  public final Button btsSearch;

  @NonNull
  public final LinearLayout llSearchLayout;

  @NonNull
  public final LinearLayout llsBaomingsj;

  @NonNull
  public final SlidingTabLayout slidingTab;

  /**
   * Built by bind from the view with id toolbar through JbIncludeTitleBinding.bind. The field
   * holds that binding, not the view.
   */
  @NonNull
  public final JbIncludeTitleBinding titleBar;

  @NonNull
  public final TextView tvsShenhesj;

  @NonNull
  public final ViewPager viewpager;

  /**
   * Typed as plain View, so bind does no cast for it. Any kind of view carrying the vs_bottom id
   * satisfies the lookup, and only its absence fails.
   */
  @NonNull
  public final View vsBottom;

  public RtActivityUserApplyListBinding(@NonNull LinearLayout rootView, @NonNull Button btsClean,
      @NonNull Button btsSearch, @NonNull LinearLayout llSearchLayout,
      @NonNull LinearLayout llsBaomingsj, @NonNull SlidingTabLayout slidingTab,
      @NonNull JbIncludeTitleBinding titleBar, @NonNull TextView tvsShenhesj,
      @NonNull ViewPager viewpager, @NonNull View vsBottom) {
    this.rootView = rootView;
    this.btsClean = btsClean;
    this.btsSearch = btsSearch;
    this.llSearchLayout = llSearchLayout;
    this.llsBaomingsj = llsBaomingsj;
    this.slidingTab = slidingTab;
    this.titleBar = titleBar;
    this.tvsShenhesj = tvsShenhesj;
    this.viewpager = viewpager;
    this.vsBottom = vsBottom;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RtActivityUserApplyListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater never attaches by itself. attachToParent true triggers a separate addView, which
   * needs a non-null parent, and bind then runs on a root that is already attached.
   */
  @NonNull
  public static RtActivityUserApplyListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.rt_activity_user_apply_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookup order decides which id is reported. For example, with both bts_search and viewpager
   * absent, bind breaks at bts_search and never reaches viewpager.
   */
  @NonNull
  public static RtActivityUserApplyListBinding bind(@NonNull View rootView) {
    // Holds the current lookup's id so the code after the block can turn it into a resource name.
    int id;
    missingId: {
      id = R.id.bts_clean;
      Button btsClean = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btsClean == null) {
        break missingId;
      }

      id = R.id.bts_search;
      Button btsSearch = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btsSearch == null) {
        break missingId;
      }

      id = R.id.ll_search_layout;
      LinearLayout llSearchLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llSearchLayout == null) {
        break missingId;
      }

      id = R.id.lls_baomingsj;
      LinearLayout llsBaomingsj = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llsBaomingsj == null) {
        break missingId;
      }

      id = R.id.sliding_tab;
      SlidingTabLayout slidingTab = (SlidingTabLayout) ViewBindings.findChildViewById(rootView, id);
      if (slidingTab == null) {
        break missingId;
      }

      // The nested title binding is created only after the toolbar view is found. A missing
      // toolbar is reported under the id toolbar.
      id = R.id.toolbar;
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      JbIncludeTitleBinding binding_titleBar = JbIncludeTitleBinding.bind(titleBar);

      id = R.id.tvs_shenhesj;
      TextView tvsShenhesj = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvsShenhesj == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager viewpager = (ViewPager) ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      id = R.id.vs_bottom;
      View vsBottom = ViewBindings.findChildViewById(rootView, id);
      if (vsBottom == null) {
        break missingId;
      }

      // All nine lookups succeeded. The root cast assumes a LinearLayout root and throws
      // ClassCastException for any other type.
      return new RtActivityUserApplyListBinding((LinearLayout) rootView, btsClean, btsSearch,
          llSearchLayout, llsBaomingsj, slidingTab, binding_titleBar, tvsShenhesj, viewpager,
          vsBottom);
    }
    // Resolves the failed id to its full resource name, in package:type/entry form, so the message
    // shows the missing view's layout id rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

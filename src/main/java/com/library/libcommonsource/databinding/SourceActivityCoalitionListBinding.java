/*
 * Binds the source_activity_coalition_list layout: a LinearLayout root holding a CommonTabLayout
 * and a NoAnimationViewPager, which bind finds by id after inflate creates the tree. If either one
 * is missing, bind throws a NullPointerException with that view's resource name.
 */
package com.library.libcommonsource.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.library.libcommon.view.NoAnimationViewPager;
import com.flyco.tablayout.CommonTabLayout;
import com.library.libcommonsource.R;

public final class SourceActivityCoalitionListBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * The layout must declare commontab_layout as a CommonTabLayout or a subclass; another view type
   * makes bind fail with a ClassCastException.
   */
  @NonNull
  public final CommonTabLayout commonTabLayout;

  @NonNull
  public final NoAnimationViewPager viewPager;

  public SourceActivityCoalitionListBinding(@NonNull LinearLayout rootView,
      @NonNull CommonTabLayout commonTabLayout, @NonNull NoAnimationViewPager viewPager) {
    this.rootView = rootView;
    this.commonTabLayout = commonTabLayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SourceActivityCoalitionListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SourceActivityCoalitionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the parent's layout params apply, then added by hand; attachToParent
    // true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.source_activity_coalition_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SourceActivityCoalitionListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // commontab_layout is checked before viewpager, so when both are missing the message names
      // commontab_layout.
      id = R.id.commontab_layout;
      CommonTabLayout commonTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (commonTabLayout == null) {
        break missingId;
      }

      id = R.id.viewpager;
      NoAnimationViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The root cast fails with ClassCastException if the layout's top element is not a
      // LinearLayout.
      return new SourceActivityCoalitionListBinding((LinearLayout) rootView, commonTabLayout,
          viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

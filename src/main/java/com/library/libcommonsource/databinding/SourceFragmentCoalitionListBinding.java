/*
 * Binds the source_fragment_coalition_list layout, whose root is itself a SmartRefreshLayout
 * holding a ClassicsHeader and a RecyclerView. bind finds the two children by id and throws a
 * NullPointerException naming the first one absent; the root is cast rather than looked up, and it
 * is exposed twice, as rootView and smartRefresh.
 */
package com.library.libcommonsource.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.header.ClassicsHeader;
import com.library.libcommonsource.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class SourceFragmentCoalitionListBinding implements ViewBinding {
  @NonNull
  public final SmartRefreshLayout rootView;

  @NonNull
  public final ClassicsHeader classicsHeader;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Refers to the same object as rootView.
   */
  @NonNull
  public final SmartRefreshLayout smartRefresh;

  public SourceFragmentCoalitionListBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull ClassicsHeader classicsHeader, @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayout smartRefresh) {
    this.rootView = rootView;
    this.classicsHeader = classicsHeader;
    this.recyclerView = recyclerView;
    this.smartRefresh = smartRefresh;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SourceFragmentCoalitionListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SourceFragmentCoalitionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the parent's layout params apply, then added by hand; attachToParent
    // true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.source_fragment_coalition_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SourceFragmentCoalitionListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // classics_header is looked up before recyclerview, so if both are missing the message names
      // classics_header.
      id = R.id.classics_header;
      ClassicsHeader classicsHeader = ViewBindings.findChildViewById(rootView, id);
      if (classicsHeader == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // findChildViewById looks only below the root, so the refresh layout, which is the root, is
      // taken by a cast instead of an id lookup; a root of another type throws ClassCastException
      // here.
      SmartRefreshLayout smartRefresh = (SmartRefreshLayout) rootView;

      return new SourceFragmentCoalitionListBinding((SmartRefreshLayout) rootView, classicsHeader,
          recyclerView, smartRefresh);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

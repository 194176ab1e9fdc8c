/*
 * Binds the fragment_xuanshangguanli view tree to typed fields: inflate builds the tree, bind
 * looks up each required child by ID, and the constructor stores the results. The root is itself
 * the refresh layout, so rootView and refreshLayout end up holding the same object, while the
 * footer, header and list are found inside it.
 */
package com.velmevia.kuaizhuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.library.libcommon.view.smartrefresh.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.velmevia.kuaizhuan.R;
import com.velmevia.kuaizhuan.view.SakuraRecycleView;

public final class FragmentXuanshangguanliBinding implements ViewBinding {
  @NonNull
  public final SmartRefreshLayout rootView;

  @NonNull
  public final ClassicsFooter classicsFooter;

  @NonNull
  public final ClassicsHeader classicsHeader;

  /**
   * Holds the same instance as rootView, because bind takes it from the root by a cast instead of
   * by an ID lookup.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final SakuraRecycleView rvRenwu;

  public FragmentXuanshangguanliBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull ClassicsFooter classicsFooter, @NonNull ClassicsHeader classicsHeader,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull SakuraRecycleView rvRenwu) {
    this.rootView = rootView;
    this.classicsFooter = classicsFooter;
    this.classicsHeader = classicsHeader;
    this.refreshLayout = refreshLayout;
    this.rvRenwu = rvRenwu;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentXuanshangguanliBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentXuanshangguanliBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for it, and attaching is
    // done separately below. When attachToParent is true, parent must therefore be non-null.
    View root = inflater.inflate(R.layout.fragment_xuanshangguanli, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentXuanshangguanliBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    missingId: {
      id = R.id.classics_footer;
      ClassicsFooter classicsFooter = ViewBindings.findChildViewById(rootView, id);
      if (classicsFooter == null) {
        break missingId;
      }

      id = R.id.classics_header;
      ClassicsHeader classicsHeader = ViewBindings.findChildViewById(rootView, id);
      if (classicsHeader == null) {
        break missingId;
      }

      // ViewBindings.findChildViewById searches only below the root, so the refresh layout is
      // taken from the root itself. A root of any other type fails here with ClassCastException,
      // not with the missing-view error.
      SmartRefreshLayout refreshLayout = (SmartRefreshLayout) rootView;

      id = R.id.rv_renwu;
      SakuraRecycleView rvRenwu = ViewBindings.findChildViewById(rootView, id);
      if (rvRenwu == null) {
        break missingId;
      }

      return new FragmentXuanshangguanliBinding((SmartRefreshLayout) rootView, classicsFooter,
          classicsHeader, refreshLayout, rvRenwu);
    }
    // id still holds the last ID tried, so a missing rv_renwu is reported under its full resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

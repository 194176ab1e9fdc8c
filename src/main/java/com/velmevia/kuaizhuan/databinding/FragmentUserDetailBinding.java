/*
 * Binds layout fragment_user_detail, whose root is a SmartRefreshLayout, to a ClassicsFooter, a
 * ClassicsHeader and a SakuraRecycleView. inflate loads the layout and passes the root to bind.
 * bind looks the three children up in a fixed order and throws NullPointerException naming the
 * first missing id.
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

public final class FragmentUserDetailBinding implements ViewBinding {
  @NonNull
  public final SmartRefreshLayout rootView;

  @NonNull
  public final ClassicsFooter footer;

  @NonNull
  public final ClassicsHeader header;

  /**
   * Not looked up by id: bind stores the cast root here as well as in rootView.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final SakuraRecycleView recyclerView;

  public FragmentUserDetailBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull ClassicsFooter footer, @NonNull ClassicsHeader header,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull SakuraRecycleView recyclerView) {
    this.rootView = rootView;
    this.footer = footer;
    this.header = header;
    this.refreshLayout = refreshLayout;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUserDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUserDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets its layout parameters apply while false defers the attach; with
    // attachToParent true the parent must be non-null for addView below.
    View root = inflater.inflate(R.layout.fragment_user_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUserDetailBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.classics_footer;
      ClassicsFooter footer = ViewBindings.findChildViewById(rootView, R.id.classics_footer);
      if (footer == null) {
        break missingId;
      }

      id = R.id.classics_header;
      ClassicsHeader header = ViewBindings.findChildViewById(rootView, R.id.classics_header);
      if (header == null) {
        break missingId;
      }

      // The cast sits between the header and list lookups, so a root of the wrong type that has
      // both classics views throws ClassCastException before rv_renwu is ever checked.
      SmartRefreshLayout refreshLayout = (SmartRefreshLayout) rootView;

      id = R.id.rv_renwu;
      SakuraRecycleView recyclerView = ViewBindings.findChildViewById(rootView, R.id.rv_renwu);
      if (recyclerView == null) {
        break missingId;
      }

      return new FragmentUserDetailBinding((SmartRefreshLayout) rootView, footer, header,
          refreshLayout, recyclerView);
    }
    // Reached only through a break, with id holding the failed lookup, for example R.id.rv_renwu
    // when only the list is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

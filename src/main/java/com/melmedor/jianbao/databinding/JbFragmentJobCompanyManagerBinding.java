/*
 * Binds the jb_fragment_job_company_manager layout, following the same steps as the apply binding.
 * The inflate overloads inflate the layout and call bind, which finds the RecyclerView by id and
 * casts the root to SmartRefreshLayout. The same root object is stored as both rootLayout and
 * refreshLayout.
 */
package com.melmedor.jianbao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melmedor.jianbao.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class JbFragmentJobCompanyManagerBinding implements ViewBinding {
  @NonNull
  public final SmartRefreshLayout rootLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Only stores the arguments. When built through bind, the first and third arguments are the same
   * SmartRefreshLayout.
   */
  public JbFragmentJobCompanyManagerBinding(@NonNull SmartRefreshLayout rootLayout,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout refreshLayout) {
    this.rootLayout = rootLayout;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static JbFragmentJobCompanyManagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JbFragmentJobCompanyManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout params, and it is attached separately. A
    // true attachToParent requires a non-null parent, since addView is called on it.
    View root = inflater.inflate(R.layout.jb_fragment_job_company_manager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JbFragmentJobCompanyManagerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // A null result breaks to the throw with this id still set. The refresh layout needs no
      // lookup, so this is the only check that can fail by id.
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The root view itself is the refresh layout.
      SmartRefreshLayout refreshLayout = (SmartRefreshLayout) rootView;

      // Casting the root assumes the layout's root is a SmartRefreshLayout. Any other root type
      // throws ClassCastException here instead of the missing-view exception.
      return new JbFragmentJobCompanyManagerBinding((SmartRefreshLayout) rootView, recyclerView,
          refreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

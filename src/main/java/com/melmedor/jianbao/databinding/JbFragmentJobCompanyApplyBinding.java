/*
 * Binds the jb_fragment_job_company_apply layout, whose root is itself a SmartRefreshLayout
 * holding a RecyclerView. The inflate overloads inflate that layout and call bind, which finds the
 * list by id and reuses the root as the refresh layout. As a result, rootLayout and refreshLayout
 * always refer to the same object.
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

public final class JbFragmentJobCompanyApplyBinding implements ViewBinding {
  @NonNull
  public final SmartRefreshLayout rootLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Only stores the arguments. When built through bind, the first and third arguments are the same
   * view.
   */
  public JbFragmentJobCompanyApplyBinding(@NonNull SmartRefreshLayout rootLayout,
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
  public static JbFragmentJobCompanyApplyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JbFragmentJobCompanyApplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params, and attaching happens below. That means bind
    // always receives this layout's root, and an attachToParent of true needs a non-null parent.
    View root = inflater.inflate(R.layout.jb_fragment_job_company_apply, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JbFragmentJobCompanyApplyBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This is the only id looked up, so it is the only id a missing-view error can name.
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The root view itself is the refresh layout.
      SmartRefreshLayout refreshLayout = (SmartRefreshLayout) rootView;

      // The root is cast again for rootLayout, so a root that is not a SmartRefreshLayout fails
      // with ClassCastException rather than with the missing-view exception.
      return new JbFragmentJobCompanyApplyBinding((SmartRefreshLayout) rootView, recyclerView,
          refreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

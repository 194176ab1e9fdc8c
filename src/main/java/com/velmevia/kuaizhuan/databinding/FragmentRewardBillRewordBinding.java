/*
 * Binds the views of layout fragment_reward_bill_reword to typed fields: inflate loads the layout
 * and hands its root to bind, which looks up the one required child and builds the holder. The
 * root is a ClassicalRefreshLayout and is exposed twice, as rootView and as refreshLayout.
 */
package com.velmevia.kuaizhuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velmevia.kuaizhuan.R;
import com.velmevia.kuaizhuan.view.ClassicalRefreshLayout;
import com.velmevia.kuaizhuan.view.SakuraRecycleView;

public final class FragmentRewardBillRewordBinding implements ViewBinding {
  @NonNull
  public final ClassicalRefreshLayout rootView;

  /**
   * Same object as rootView, because bind casts the root instead of searching by id, so no lookup
   * can fail for it.
   */
  @NonNull
  public final ClassicalRefreshLayout refreshLayout;

  @NonNull
  public final SakuraRecycleView recyclerView;

  public FragmentRewardBillRewordBinding(@NonNull ClassicalRefreshLayout rootView,
      @NonNull ClassicalRefreshLayout refreshLayout, @NonNull SakuraRecycleView recyclerView) {
    this.rootView = rootView;
    this.refreshLayout = refreshLayout;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public ClassicalRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRewardBillRewordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRewardBillRewordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here; attaching happens below, and a null parent
    // with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.fragment_reward_bill_reword, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRewardBillRewordBinding bind(@NonNull View rootView) {
    // A root of any other type throws ClassCastException here, before the child lookup runs.
    ClassicalRefreshLayout refreshLayout = (ClassicalRefreshLayout) rootView;

    int id;
    missingId: {
      SakuraRecycleView recyclerView = ViewBindings.findChildViewById(rootView, R.id.rv_list);
      if (recyclerView == null) {
        // id is set only on this failing path, the one path that reaches the code after the block.
        id = R.id.rv_list;
        break missingId;
      }

      return new FragmentRewardBillRewordBinding((ClassicalRefreshLayout) rootView, refreshLayout,
          recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed access to the views of the activity_tixianjilu_list layout, whose root is a
 * RelativeLayout holding a ClassicalRefreshLayout, a SakuraRecycleView, a FrameLayout and a
 * TextView. The inflate overloads inflate the layout and pass its root to bind. bind resolves the
 * four children in order and throws on the first one it cannot find.
 */
package com.velmevia.kuaizhuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velmevia.kuaizhuan.R;
import com.velmevia.kuaizhuan.view.ClassicalRefreshLayout;
import com.velmevia.kuaizhuan.view.SakuraRecycleView;

public final class ActivityTixianjiluListBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * Bound from R.id.refreshLayout_work, not from an id matching this field's name.
   */
  @NonNull
  public final ClassicalRefreshLayout refreshLayout;

  @NonNull
  public final FrameLayout rlBack;

  @NonNull
  public final SakuraRecycleView rvTxjlList;

  @NonNull
  public final TextView tvTixianTitle;

  public ActivityTixianjiluListBinding(@NonNull RelativeLayout rootView,
      @NonNull ClassicalRefreshLayout refreshLayout, @NonNull FrameLayout rlBack,
      @NonNull SakuraRecycleView rvTxjlList, @NonNull TextView tvTixianTitle) {
    this.rootView = rootView;
    this.refreshLayout = refreshLayout;
    this.rlBack = rlBack;
    this.rvTxjlList = rvTxjlList;
    this.tvTixianTitle = tvTixianTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTixianjiluListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTixianjiluListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here; adding the root below keeps bind working on
    // the layout root, and attachToParent true with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_tixianjilu_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTixianjiluListBinding bind(@NonNull View rootView) {
    int id;
    // The first lookup to return null breaks out with id set to that lookup's id, skipping the
    // remaining ones.
    missingId: {
      id = R.id.refreshLayout_work;
      ClassicalRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rl_back;
      FrameLayout rlBack = ViewBindings.findChildViewById(rootView, id);
      if (rlBack == null) {
        break missingId;
      }

      id = R.id.rv_txjl_list;
      SakuraRecycleView rvTxjlList = ViewBindings.findChildViewById(rootView, id);
      if (rvTxjlList == null) {
        break missingId;
      }

      id = R.id.tv_tixian_title;
      TextView tvTixianTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTixianTitle == null) {
        break missingId;
      }

      // Reached only when all four views were found; a root that is not a RelativeLayout throws
      // ClassCastException here.
      return new ActivityTixianjiluListBinding((RelativeLayout) rootView, refreshLayout, rlBack,
          rvTxjlList, tvTixianTitle);
    }
    // Example: a root without rv_txjl_list but with refreshLayout_work and rl_back leaves id at
    // R.id.rv_txjl_list, which the message names.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

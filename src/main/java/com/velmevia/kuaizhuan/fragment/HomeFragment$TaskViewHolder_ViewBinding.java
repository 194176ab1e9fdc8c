/*
 * Binds HomeFragment.TaskViewHolder's task-list RecyclerView from rv_tasklist in the given view,
 * and unbind() nulls that field again.
 */
package com.velmevia.kuaizhuan.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velmevia.kuaizhuan.R;

public class HomeFragment$TaskViewHolder_ViewBinding implements Unbinder {
  public HomeFragment.TaskViewHolder target;

  @UiThread
  public HomeFragment$TaskViewHolder_ViewBinding(HomeFragment.TaskViewHolder target, View source) {
    this.target = target;

    target.rvTasklist = Utils.findRequiredViewAsType(source, R.id.rv_tasklist, "field 'rvTasklist'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeFragment.TaskViewHolder target = this.target;
    // A second unbind() finds target already null and throws, so each binding can be released only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvTasklist = null;
  }
}

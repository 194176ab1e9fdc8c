/*
 * Connects AutoRefreshActivity's fields to views in its layout and routes the back, add and
 * refresh taps to the activity's onClick. The constructor finds each required view, checks its
 * type and stores it. For the three clickable views it also keeps the raw view and sets a
 * debouncing click listener. unbind() clears the target, nulls its fields and removes those three
 * listeners, so it can run only once.
 */
package com.velmevia.kuaizhuan.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.velmevia.kuaizhuan.R;

public class AutoRefreshActivity_ViewBinding implements Unbinder {
  public AutoRefreshActivity target;

  /**
   * Kept only so unbind() can remove this view's click listener; the same holds for addView and
   * refreshView.
   */
  public View backView;

  public View addView;

  public View refreshView;

  @UiThread
  public AutoRefreshActivity_ViewBinding(AutoRefreshActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AutoRefreshActivity_ViewBinding(final AutoRefreshActivity target, View source) {
    this.target = target;

    View view;
    // The view is found and cast in two steps because the uncast view is also needed for the
    // listener and for backView.
    view = Utils.findRequiredView(source, R.id.rl_back, "field 'rlBack' and method 'onClick'");
    target.rlBack = Utils.castView(view, R.id.rl_back, "field 'rlBack'", FrameLayout.class);
    backView = view;
    // DebouncingOnClickListener ignores further clicks until the main thread re-enables it, so a
    // quick double tap does not call onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_add, "field 'rlAdd' and method 'onClick'");
    target.rlAdd = Utils.castView(view, R.id.rl_add, "field 'rlAdd'", FrameLayout.class);
    addView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.classicsHeader = Utils.findRequiredViewAsType(source, R.id.classics_header, "field 'classicsHeader'", ClassicsHeader.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_refresh, "field 'tvRefresh' and method 'onClick'");
    target.tvRefresh = Utils.castView(view, R.id.tv_refresh, "field 'tvRefresh'", TextView.class);
    refreshView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AutoRefreshActivity target = this.target;
    // Fails on a second unbind() instead of touching views that were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlBack = null;
    target.tvTitle = null;
    target.rlAdd = null;
    target.classicsHeader = null;
    target.recyclerView = null;
    target.refreshLayout = null;
    target.tvRefresh = null;

    // Removing the listeners stops taps after unbind() from calling into the released activity.
    backView.setOnClickListener(null);
    backView = null;
    addView.setOnClickListener(null);
    addView = null;
    refreshView.setOnClickListener(null);
    refreshView = null;
  }
}

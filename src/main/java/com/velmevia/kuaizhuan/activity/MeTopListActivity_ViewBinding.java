/*
 * Wires MeTopListActivity's views to its fields in ButterKnife style: the constructors look up
 * four required views under a root view and store them on the activity, and unbind() undoes that.
 * The back container also gets a click listener that forwards to onViewClicked, so its view is
 * kept here for unbind to detach.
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

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.velmevia.kuaizhuan.R;

public class MeTopListActivity_ViewBinding implements Unbinder {
  public MeTopListActivity target;

  /**
   * Kept only so unbind can remove the click listener set in the constructor.
   */
  public View rlBackView;

  @UiThread
  public MeTopListActivity_ViewBinding(MeTopListActivity target) {
    // With no explicit root, the window's decor view is searched, so the activity's content must
    // already be set before binding or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MeTopListActivity_ViewBinding(final MeTopListActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.rl_back, "field 'rlBack' and method 'onViewClicked'");
    target.rlBack = Utils.castView(view, R.id.rl_back, "field 'rlBack'", FrameLayout.class);
    rlBackView = view;
    // ButterKnife's debouncing listener suppresses rapid repeat clicks before calling doClick, so
    // fast taps do not call onViewClicked many times.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.changeRule = Utils.findRequiredViewAsType(source, R.id.change_rule, "field 'changeRule'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MeTopListActivity target = this.target;
    // Clearing target first makes a second unbind call fail here instead of nulling the fields
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlBack = null;
    target.recyclerView = null;
    target.refreshLayout = null;
    target.changeRule = null;

    rlBackView.setOnClickListener(null);
    rlBackView = null;
  }
}

/*
 * Connects a MeTopActivity to its layout: it fills the seven annotated view fields, routes clicks
 * on rl_back and rl_right to the activity's onClick, and on unbind nulls the fields and removes
 * both listeners. The two clickable views are kept here because unbind still needs them after the
 * activity's fields are cleared.
 */
package com.velmevia.kuaizhuan.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velmevia.kuaizhuan.R;
import com.velmevia.kuaizhuan.view.ClassicalRefreshLayout;

public class MeTopActivity_ViewBinding implements Unbinder {
  public MeTopActivity target;

  public View rlBackView;
  public View rlRightView;

  @UiThread
  public MeTopActivity_ViewBinding(MeTopActivity target) {
    // Searches from the window's decor view, so every id must be in the activity's content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MeTopActivity_ViewBinding(final MeTopActivity target, View source) {
    this.target = target;

    View view;
    // Fetched untyped so the same reference can be cast for the field and kept in rlBackView.
    view = Utils.findRequiredView(source, R.id.rl_back, "field 'rlBack' and method 'onClick'");
    target.rlBack = Utils.castView(view, R.id.rl_back, "field 'rlBack'", FrameLayout.class);
    rlBackView = view;
    // Both listeners call the same onClick, which switches on the clicked view's id; the
    // debouncing base filters rapid repeat clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // Throws if the id is missing or the view has another class; the string names the field in
    // that message.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", ClassicalRefreshLayout.class);
    target.scrollview = Utils.findRequiredViewAsType(source, R.id.scrollview, "field 'scrollview'", NestedScrollView.class);
    target.buyRule = Utils.findRequiredViewAsType(source, R.id.buy_rule, "field 'buyRule'", TextView.class);
    target.tv_advert_effect = Utils.findRequiredViewAsType(source, R.id.tv_advert_effect, "field 'tv_advert_effect'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_right, "field 'rlRight' and method 'onClick'");
    target.rlRight = Utils.castView(view, R.id.rl_right, "field 'rlRight'", RelativeLayout.class);
    rlRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MeTopActivity target = this.target;
    // Fails on a second call, because target is nulled right after this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlBack = null;
    target.recyclerView = null;
    target.refreshLayout = null;
    target.scrollview = null;
    target.buyRule = null;
    target.tv_advert_effect = null;
    target.rlRight = null;

    // Detaching listeners drops the views' references to the captured activity.
    rlBackView.setOnClickListener(null);
    rlBackView = null;
    rlRightView.setOnClickListener(null);
    rlRightView = null;
  }
}

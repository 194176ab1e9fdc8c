/*
 * Binds the back button, the more button and the view pager of a TaskPagerDetailActivity to its
 * fields with ButterKnife, and fails at bind time if any id is missing from the layout. unbind
 * clears these fields and throws if it is called twice.
 */
package com.velmevia.kuaizhuan.activity;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velmevia.kuaizhuan.R;

public class TaskPagerDetailActivity_ViewBinding implements Unbinder {
  public TaskPagerDetailActivity target;

  @UiThread
  public TaskPagerDetailActivity_ViewBinding(TaskPagerDetailActivity target) {
    // Looks up the ids from the window's decor view, which covers the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TaskPagerDetailActivity_ViewBinding(TaskPagerDetailActivity target, View source) {
    this.target = target;

    target.rlBack = Utils.findRequiredViewAsType(source, R.id.rl_back, "field 'rlBack'", FrameLayout.class);
    target.rlMore = Utils.findRequiredViewAsType(source, R.id.rl_more, "field 'rlMore'", FrameLayout.class);
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager2.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TaskPagerDetailActivity target = this.target;
    // target becomes null after the first unbind, so a repeated call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlBack = null;
    target.rlMore = null;
    target.viewpager = null;
  }
}

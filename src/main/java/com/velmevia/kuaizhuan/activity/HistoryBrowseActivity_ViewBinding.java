/*
 * Connects a HistoryBrowseActivity to its layout. The constructor finds each required view, writes
 * it into the activity's fields and routes clicks on the back and clear buttons to onViewClicked.
 * The clear button gets a listener but no field, so its view is kept here only so that unbind can
 * detach it. unbind nulls the fields, removes both listeners and throws if it is called twice.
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

import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.velmevia.kuaizhuan.R;

public class HistoryBrowseActivity_ViewBinding implements Unbinder {
  public HistoryBrowseActivity target;

  public View rlBackView;

  public View cleanTaskView;

  @UiThread
  public HistoryBrowseActivity_ViewBinding(HistoryBrowseActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HistoryBrowseActivity_ViewBinding(final HistoryBrowseActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent from the layout, and its message names both the
    // field and the method that needed it.
    view = Utils.findRequiredView(source, R.id.rl_back, "field 'rlBack' and method 'onViewClicked'");
    target.rlBack = Utils.castView(view, R.id.rl_back, "field 'rlBack'", FrameLayout.class);
    rlBackView = view;
    // DebouncingOnClickListener drops repeat clicks that arrive before it re-enables itself on the
    // main thread, so a quick double tap fires onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.classicsHeader = Utils.findRequiredViewAsType(source, R.id.classics_header, "field 'classicsHeader'", ClassicsHeader.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.classicsFooter = Utils.findRequiredViewAsType(source, R.id.classics_footer, "field 'classicsFooter'", ClassicsFooter.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_clean_task, "method 'onViewClicked'");
    cleanTaskView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    HistoryBrowseActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlBack = null;
    target.tvTitle = null;
    target.classicsHeader = null;
    target.recyclerView = null;
    target.classicsFooter = null;
    target.refreshLayout = null;

    // The listeners hold the activity, so removing them keeps it from staying reachable through
    // these views after unbind.
    rlBackView.setOnClickListener(null);
    rlBackView = null;
    cleanTaskView.setOnClickListener(null);
    cleanTaskView = null;
  }
}

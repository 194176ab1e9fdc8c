/*
 * Binds a TaskNameSearchActivity to the views of its layout with ButterKnife. It fills five fields
 * of the activity and sends clicks on the back and add views to its onViewClicked method. unbind
 * undoes all of this and may run only once.
 */
package com.velmevia.kuaizhuan.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.library.libcommon.view.LollipopFixedWebView;
import com.velmevia.kuaizhuan.R;

public class TaskNameSearchActivity_ViewBinding implements Unbinder {
  public TaskNameSearchActivity target;

  public View rlBackView;

  public View rlAddView;

  @UiThread
  public TaskNameSearchActivity_ViewBinding(TaskNameSearchActivity target) {
    // Uses the window's decor view as the root, so each id is looked up across the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TaskNameSearchActivity_ViewBinding(final TaskNameSearchActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent, so a layout without rl_back fails here at bind
    // time rather than later through a null field.
    view = Utils.findRequiredView(source, R.id.rl_back, "field 'rlBack' and method 'onViewClicked'");
    target.rlBack = Utils.castView(view, R.id.rl_back, "field 'rlBack'", FrameLayout.class);
    // Kept so that unbind can detach the click listener from this view.
    rlBackView = view;
    // Both listeners call the same onViewClicked, which must tell the two views apart by the view
    // passed in; the debouncing listener filters rapid repeat clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    view = Utils.findRequiredView(source, R.id.rl_add, "field 'rlAdd' and method 'onViewClicked'");
    target.rlAdd = Utils.castView(view, R.id.rl_add, "field 'rlAdd'", RelativeLayout.class);
    rlAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.rvName = Utils.findRequiredViewAsType(source, R.id.rv_name, "field 'rvName'", RecyclerView.class);
    target.webAddHint = Utils.findRequiredViewAsType(source, R.id.web_add_hint, "field 'webAddHint'", LollipopFixedWebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TaskNameSearchActivity target = this.target;
    // target is cleared by the first call, so a second unbind lands here and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlBack = null;
    target.etSearch = null;
    target.rlAdd = null;
    target.rvName = null;
    target.webAddHint = null;

    // Removing the listeners drops the anonymous classes that still hold a reference to the
    // activity.
    rlBackView.setOnClickListener(null);
    rlBackView = null;
    rlAddView.setOnClickListener(null);
    rlAddView = null;
  }
}

/*
 * Binds FAQListActivity's back button and RecyclerView from the given root into the activity's
 * fields. No click handlers are wired here, because the activity sets its own back listener in
 * initListener. unbind nulls both fields and rejects a second call.
 */
package com.velmevia.kuaizhuan.activity;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velmevia.kuaizhuan.R;

public class FAQListActivity_ViewBinding implements Unbinder {
  public FAQListActivity target;

  @UiThread
  public FAQListActivity_ViewBinding(FAQListActivity target) {
    // Uses the decor view as the root, so the activity's content view must be set first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FAQListActivity_ViewBinding(FAQListActivity target, View source) {
    this.target = target;

    target.rlBack = Utils.findRequiredViewAsType(source, R.id.rl_back, "field 'rlBack'", FrameLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FAQListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlBack = null;
    target.recyclerView = null;
  }
}

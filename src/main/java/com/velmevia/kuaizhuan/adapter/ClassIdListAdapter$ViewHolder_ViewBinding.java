/*
 * Binds the two views of a ClassIdListAdapter.ViewHolder by looking them up by id in the item
 * view, and clears them again on unbind. Unbind works once: it nulls target first, so a second
 * call finds it null and throws.
 */
package com.velmevia.kuaizhuan.adapter;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velmevia.kuaizhuan.R;

public class ClassIdListAdapter$ViewHolder_ViewBinding implements Unbinder {
  public ClassIdListAdapter.ViewHolder target;

  @UiThread
  public ClassIdListAdapter$ViewHolder_ViewBinding(ClassIdListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is missing from the layout, so after construction
    // neither field is null.
    target.tvClassid = Utils.findRequiredViewAsType(source, R.id.tv_classid, "field 'tvClassid'", TextView.class);
    target.flItem = Utils.findRequiredViewAsType(source, R.id.fl_item, "field 'flItem'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ClassIdListAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvClassid = null;
    target.flItem = null;
  }
}

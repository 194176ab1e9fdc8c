/*
 * Connects a TimeAdapter row holder to its two text views: the constructor looks them up by id in
 * the row and stores them, and unbind clears them, throwing if it is called twice.
 */
package com.velmevia.kuaizhuan.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velmevia.kuaizhuan.R;

public class TimeAdapter$ViewHolder_ViewBinding implements Unbinder {
  public TimeAdapter.ViewHolder target;

  @UiThread
  public TimeAdapter$ViewHolder_ViewBinding(TimeAdapter.ViewHolder target, View source) {
    this.target = target;

    // Throws if item_text is missing from the row layout or is not a TextView.
    target.itemText = Utils.findRequiredViewAsType(source, R.id.item_text, "field 'itemText'", TextView.class);
    target.itemValue = Utils.findRequiredViewAsType(source, R.id.item_value, "field 'itemValue'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TimeAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemText = null;
    target.itemValue = null;
  }
}

/*
 * Fills the three view fields of an AutoRefreshAdapter.ViewHolder from its item view and clears
 * them again on unbind, which may run only once.
 */
package com.velmevia.kuaizhuan.adapter;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velmevia.kuaizhuan.R;

public class AutoRefreshAdapter$ViewHolder_ViewBinding implements Unbinder {
  public AutoRefreshAdapter.ViewHolder target;

  @UiThread public AutoRefreshAdapter$ViewHolder_ViewBinding(AutoRefreshAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is missing from source or the view has another type; the quoted
    // text names the field in that error.
    target.itemTitle = Utils.findRequiredViewAsType(source, R.id.item_title, "field 'itemTitle'", TextView.class);
    target.itemRepeated = Utils.findRequiredViewAsType(source, R.id.item_repeated, "field 'itemRepeated'", TextView.class);
    target.itemStart = Utils.findRequiredViewAsType(source, R.id.item_start, "field 'itemStart'", Button.class);
  }

  @Override @CallSuper public void unbind() {
    AutoRefreshAdapter.ViewHolder target = this.target;
    // A second unbind finds target already null and throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemTitle = null;
    target.itemRepeated = null;
    target.itemStart = null;
  }
}

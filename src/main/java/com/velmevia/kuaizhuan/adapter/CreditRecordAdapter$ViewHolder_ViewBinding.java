/*
 * Binds the four text views of a CreditRecordAdapter.ViewHolder by id from the item view, and
 * nulls them on unbind. Unbind clears target before the fields, so calling it a second time throws
 * instead of silently doing nothing.
 */
package com.velmevia.kuaizhuan.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velmevia.kuaizhuan.R;

public class CreditRecordAdapter$ViewHolder_ViewBinding implements Unbinder {
  public CreditRecordAdapter.ViewHolder target;

  @UiThread
  public CreditRecordAdapter$ViewHolder_ViewBinding(CreditRecordAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if its id is absent from the layout, so a bound holder has all four
    // fields set.
    target.tvMsg = Utils.findRequiredViewAsType(source, R.id.tv_msg, "field 'tvMsg'", TextView.class);
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvTotal = Utils.findRequiredViewAsType(source, R.id.tv_total, "field 'tvTotal'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CreditRecordAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvMsg = null;
    target.tvNum = null;
    target.tvTime = null;
    target.tvTotal = null;
  }
}

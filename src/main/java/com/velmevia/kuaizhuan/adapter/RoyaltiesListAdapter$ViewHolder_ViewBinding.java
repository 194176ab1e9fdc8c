/*
 * Binds a royalty row's content, time and amount text views, plus its container layout, to the
 * holder, and releases them on unbind. The constructor records the holder and resolves each id in
 * the row view with a type check. unbind is allowed once; it then nulls every field, so the row
 * views are no longer held.
 */
package com.velmevia.kuaizhuan.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velmevia.kuaizhuan.R;

public class RoyaltiesListAdapter$ViewHolder_ViewBinding implements Unbinder {
  public RoyaltiesListAdapter.ViewHolder target;

  @UiThread
  public RoyaltiesListAdapter$ViewHolder_ViewBinding(RoyaltiesListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    // Every lookup throws if its id is missing or has a different view type. The error message
    // names the quoted field.
    target.flItem = Utils.findRequiredViewAsType(source, R.id.fl_item, "field 'flItem'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RoyaltiesListAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields means a repeated call hits the exception above.
    this.target = null;

    target.tvContent = null;
    target.tvTime = null;
    target.tvMoney = null;
    target.flItem = null;
  }
}

/*
 * Looks up the money, time and state text views of an AutoRefreshLogAdapter.ViewHolder in its item
 * view and clears them on unbind, which may run only once.
 */
package com.velmevia.kuaizhuan.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velmevia.kuaizhuan.R;

public class AutoRefreshLogAdapter$ViewHolder_ViewBinding implements Unbinder {
  public AutoRefreshLogAdapter.ViewHolder target;

  @UiThread public AutoRefreshLogAdapter$ViewHolder_ViewBinding(AutoRefreshLogAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // A missing id, or a view that is not a TextView, makes the lookup throw with the quoted field
    // name in the message.
    target.itemMoney = Utils.findRequiredViewAsType(source, R.id.item_money, "field 'itemMoney'", TextView.class);
    target.itemTime = Utils.findRequiredViewAsType(source, R.id.item_time, "field 'itemTime'", TextView.class);
    target.itemState = Utils.findRequiredViewAsType(source, R.id.item_state, "field 'itemState'", TextView.class);
  }

  @Override @CallSuper public void unbind() {
    AutoRefreshLogAdapter.ViewHolder target = this.target;
    // Throws on a second call because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemMoney = null;
    target.itemTime = null;
    target.itemState = null;
  }
}

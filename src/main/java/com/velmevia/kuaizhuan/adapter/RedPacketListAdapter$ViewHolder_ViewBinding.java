/*
 * Wires the three text views of a red-packet list row into the holder's fields, and releases them
 * again. The constructor looks each view up by id in the row view and casts it to the field's
 * type. unbind detaches the holder from those views and may run only once per binding.
 */
package com.velmevia.kuaizhuan.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velmevia.kuaizhuan.R;

public class RedPacketListAdapter$ViewHolder_ViewBinding implements Unbinder {
  public RedPacketListAdapter.ViewHolder target;

  @UiThread
  public RedPacketListAdapter$ViewHolder_ViewBinding(RedPacketListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the row or the view has another type. The
    // quoted field name is used in that error message.
    target.itemType = Utils.findRequiredViewAsType(source, R.id.item_type, "field 'itemType'", TextView.class);
    target.itemTime = Utils.findRequiredViewAsType(source, R.id.item_time, "field 'itemTime'", TextView.class);
    target.itemMoney = Utils.findRequiredViewAsType(source, R.id.item_money, "field 'itemMoney'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RedPacketListAdapter.ViewHolder target = this.target;
    // Clearing target before the fields makes a second unbind fail at this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemType = null;
    target.itemTime = null;
    target.itemMoney = null;
  }
}

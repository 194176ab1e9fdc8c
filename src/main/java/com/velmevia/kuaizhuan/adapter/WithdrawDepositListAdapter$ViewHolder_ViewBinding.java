/*
 * Connects the view fields of a WithdrawDepositListAdapter.ViewHolder to the views inside one item
 * layout and later disconnects them. The constructor looks up each view by id in the source view
 * and stores it in the holder. unbind clears those fields and may run only once per binding.
 */
package com.velmevia.kuaizhuan.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.library.libcommon.view.ImageViewPlus;
import com.velmevia.kuaizhuan.R;

public class WithdrawDepositListAdapter$ViewHolder_ViewBinding implements Unbinder {
  public WithdrawDepositListAdapter.ViewHolder target;

  @UiThread
  public WithdrawDepositListAdapter$ViewHolder_ViewBinding(WithdrawDepositListAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup must find a view of the stated type; the quoted text names the field in the
    // error raised when it does not.
    target.tvBank = Utils.findRequiredViewAsType(source, R.id.tv_bank, "field 'tvBank'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    target.tvMsg = Utils.findRequiredViewAsType(source, R.id.tv_msg, "field 'tvMsg'", TextView.class);
    target.flItem = Utils.findRequiredViewAsType(source, R.id.fl_item, "field 'flItem'", LinearLayout.class);
    target.tvYue = Utils.findRequiredViewAsType(source, R.id.tv_yue, "field 'tvYue'", TextView.class);
    target.ivType = Utils.findRequiredViewAsType(source, R.id.iv_type, "field 'ivType'", ImageViewPlus.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WithdrawDepositListAdapter.ViewHolder target = this.target;
    // A second unbind finds no target left, so it fails rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvBank = null;
    target.tvTime = null;
    target.tvMoney = null;
    target.tvMsg = null;
    target.flItem = null;
    target.tvYue = null;
    target.ivType = null;
  }
}

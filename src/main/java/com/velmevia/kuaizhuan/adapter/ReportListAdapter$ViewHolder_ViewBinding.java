/*
 * Attaches the nine views of a report row to the matching holder fields: an image view, seven text
 * views and a container. It detaches them again on unbind. The constructor keeps the holder as
 * target and resolves every view by id, casting it to the field's type. unbind runs once: it
 * clears target first, then each field, so the holder stops referencing the row's views.
 */
package com.velmevia.kuaizhuan.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.velmevia.kuaizhuan.R;

public class ReportListAdapter$ViewHolder_ViewBinding implements Unbinder {
  public ReportListAdapter.ViewHolder target;

  @UiThread
  public ReportListAdapter$ViewHolder_ViewBinding(ReportListAdapter.ViewHolder target, View source) {
    this.target = target;

    // The holder field and the id are both literally named SimpleDraweeView. The assignment target
    // is the field; the class literal is the Fresco view type used for the cast check.
    target.SimpleDraweeView = Utils.findRequiredViewAsType(source, R.id.SimpleDraweeView, "field 'SimpleDraweeView'", SimpleDraweeView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
    target.tvRenwuName = Utils.findRequiredViewAsType(source, R.id.tv_renwu_name, "field 'tvRenwuName'", TextView.class);
    target.tvRenwuId = Utils.findRequiredViewAsType(source, R.id.tv_renwu_id, "field 'tvRenwuId'", TextView.class);
    target.tvWeiquanType = Utils.findRequiredViewAsType(source, R.id.tv_weiquan_type, "field 'tvWeiquanType'", TextView.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    // fl_item must be a LinearLayout in the row layout, or this type-checked lookup throws.
    target.flItem = Utils.findRequiredViewAsType(source, R.id.fl_item, "field 'flItem'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ReportListAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // After this assignment, a second unbind fails at the null check above instead of repeating
    // the clearing.
    this.target = null;

    target.SimpleDraweeView = null;
    target.tvTitle = null;
    target.tvType = null;
    target.tvRenwuName = null;
    target.tvRenwuId = null;
    target.tvWeiquanType = null;
    target.tvMoney = null;
    target.tvTime = null;
    target.flItem = null;
  }
}

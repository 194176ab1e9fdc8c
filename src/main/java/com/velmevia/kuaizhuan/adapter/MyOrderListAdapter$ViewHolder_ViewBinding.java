/*
 * Ties the order-list row holder to its row views. The constructor looks up each view field by its
 * id in the row view and assigns it. unbind() later clears those fields. unbind() only works once
 * after construction: it drops the holder reference first, so a second call finds it null and
 * throws.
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

public class MyOrderListAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder being bound; it is non-null from construction until the first unbind().
   */
  public MyOrderListAdapter.ViewHolder target;

  @UiThread
  public MyOrderListAdapter$ViewHolder_ViewBinding(MyOrderListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is absent from the row layout or the view has
    // another type. The quoted text names the field in that error, so a layout edit that drops one
    // of these ids fails here, at bind time.
    target.SimpleDraweeView = Utils.findRequiredViewAsType(source, R.id.SimpleDraweeView, "field 'SimpleDraweeView'", SimpleDraweeView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvUserId = Utils.findRequiredViewAsType(source, R.id.tv_user_id, "field 'tvUserId'", TextView.class);
    target.tvTijiaoTime = Utils.findRequiredViewAsType(source, R.id.tv_tijiao_time, "field 'tvTijiaoTime'", TextView.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    target.tvJiezhiTime = Utils.findRequiredViewAsType(source, R.id.tv_jiezhi_time, "field 'tvJiezhiTime'", TextView.class);
    target.tvShenheTime = Utils.findRequiredViewAsType(source, R.id.tv_shenhe_time, "field 'tvShenheTime'", TextView.class);
    target.tvCancle = Utils.findRequiredViewAsType(source, R.id.tv_cancle, "field 'tvCancle'", TextView.class);
    target.tvJubao = Utils.findRequiredViewAsType(source, R.id.tv_jubao, "field 'tvJubao'", TextView.class);
    target.tvSubmit = Utils.findRequiredViewAsType(source, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
    target.tvBsolete = Utils.findRequiredViewAsType(source, R.id.tv_bsolete, "field 'tvBsolete'", TextView.class);
    target.tvGive = Utils.findRequiredViewAsType(source, R.id.tv_give, "field 'tvGive'", TextView.class);
    target.flItem = Utils.findRequiredViewAsType(source, R.id.fl_item, "field 'flItem'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyOrderListAdapter.ViewHolder target = this.target;
    // A second unbind() ends here with an exception instead of silently nulling fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the fields so that this binding no longer holds on to the
    // holder.
    this.target = null;

    target.SimpleDraweeView = null;
    target.tvTitle = null;
    target.tvUserId = null;
    target.tvTijiaoTime = null;
    target.tvMoney = null;
    target.tvJiezhiTime = null;
    target.tvShenheTime = null;
    target.tvCancle = null;
    target.tvJubao = null;
    target.tvSubmit = null;
    target.tvBsolete = null;
    target.tvGive = null;
    target.flItem = null;
  }
}

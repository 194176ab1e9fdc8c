/*
 * Binds six views of a FriendListAdapter.ViewHolder: an avatar SimpleDraweeView and five text
 * views. Each is looked up by id from the row view, and unbind nulls them all. Because unbind
 * clears target first, a second unbind throws IllegalStateException.
 */
package com.velmevia.kuaizhuan.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.velmevia.kuaizhuan.R;

public class FriendListAdapter$ViewHolder_ViewBinding implements Unbinder {
  public FriendListAdapter.ViewHolder target;

  @UiThread
  public FriendListAdapter$ViewHolder_ViewBinding(FriendListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Every lookup is required, so the row layout must contain all six ids with matching view
    // types or construction throws.
    target.sdvUserImage = Utils.findRequiredViewAsType(source, R.id.sdv_user_image, "field 'sdvUserImage'", SimpleDraweeView.class);
    target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tvUserName'", TextView.class);
    target.tvUserTel = Utils.findRequiredViewAsType(source, R.id.tv_user_tel, "field 'tvUserTel'", TextView.class);
    target.tvUserTxMoney = Utils.findRequiredViewAsType(source, R.id.tv_user_txmoney, "field 'tvUserTxMoney'", TextView.class);
    target.tvUserGetNum = Utils.findRequiredViewAsType(source, R.id.tv_user_getnum, "field 'tvUserGetNum'", TextView.class);
    target.tvUserCreateTime = Utils.findRequiredViewAsType(source, R.id.tv_user_create_time, "field 'tvUserCreateTime'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FriendListAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sdvUserImage = null;
    target.tvUserName = null;
    target.tvUserTel = null;
    target.tvUserTxMoney = null;
    target.tvUserGetNum = null;
    target.tvUserCreateTime = null;
  }
}

/*
 * Binds the eleven views of a task row into UserRenWuListAdapter.ViewHolder by resource id. Each
 * view must exist and have the declared class. unbind() nulls every field again and drops the
 * holder. Because unbind clears target first, it must follow construction and can succeed only
 * once.
 */
package com.velmevia.kuaizhuan.adapter;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.velmevia.kuaizhuan.R;

public class UserRenWuListAdapter$ViewHolder_ViewBinding implements Unbinder {
  public UserRenWuListAdapter.ViewHolder target;

  @UiThread
  public UserRenWuListAdapter$ViewHolder_ViewBinding(UserRenWuListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.SimpleDraweeView = Utils.findRequiredViewAsType(source, R.id.SimpleDraweeView, "field 'SimpleDraweeView'", SimpleDraweeView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // These three fields have an img prefix, but they look up tv_ ids and must be TextViews. A
    // view of another class at these ids makes the lookup throw.
    target.imgBao = Utils.findRequiredViewAsType(source, R.id.tv_bao, "field 'imgBao'", TextView.class);
    target.imgDing = Utils.findRequiredViewAsType(source, R.id.tv_ding, "field 'imgDing'", TextView.class);
    target.imgTui = Utils.findRequiredViewAsType(source, R.id.tv_tui, "field 'imgTui'", TextView.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
    target.tvRenwuName = Utils.findRequiredViewAsType(source, R.id.tv_renwu_name, "field 'tvRenwuName'", TextView.class);
    target.tvRenwuYwc = Utils.findRequiredViewAsType(source, R.id.tv_renwu_ywc, "field 'tvRenwuYwc'", TextView.class);
    target.tvRenwuSy = Utils.findRequiredViewAsType(source, R.id.tv_renwu_sy, "field 'tvRenwuSy'", TextView.class);
    // fl_item must be a FrameLayout here, matching the field type the adapter attaches its click
    // listener to.
    target.flItem = Utils.findRequiredViewAsType(source, R.id.fl_item, "field 'flItem'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UserRenWuListAdapter.ViewHolder target = this.target;
    // Guards against a second unbind; with target already null there is nothing left to clear, so
    // it throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.SimpleDraweeView = null;
    target.tvTitle = null;
    target.imgBao = null;
    target.imgDing = null;
    target.imgTui = null;
    target.tvMoney = null;
    target.tvType = null;
    target.tvRenwuName = null;
    target.tvRenwuYwc = null;
    target.tvRenwuSy = null;
    target.flItem = null;
  }
}

/*
 * Binds the eleven views of a recommend-list row to the matching fields of
 * RecommendListAdapter.ViewHolder, and later clears them. The constructor looks up each view under
 * source by resource id and casts it to the field's type. unbind then nulls the same fields and
 * drops the holder reference, so each binding can be cleared only once.
 */
package com.velmevia.kuaizhuan.adapter;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.velmevia.kuaizhuan.R;

public class RecommendListAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled. unbind sets it to null, which is how a second unbind call is detected.
   */
  public RecommendListAdapter.ViewHolder target;

  @UiThread
  public RecommendListAdapter$ViewHolder_ViewBinding(RecommendListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup is required: if an id is absent from source or its view has another class,
    // findRequiredViewAsType throws, and the quoted field name goes into the error message.
    target.SimpleDraweeView = Utils.findRequiredViewAsType(source, R.id.SimpleDraweeView, "field 'SimpleDraweeView'", SimpleDraweeView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.imgBao = Utils.findRequiredViewAsType(source, R.id.tv_bao, "field 'imgBao'", TextView.class);
    target.ivSuperMemberIcon = Utils.findRequiredViewAsType(source, R.id.iv_super_member_icon, "field 'ivSuperMemberIcon'", ImageView.class);
    target.imgDing = Utils.findRequiredViewAsType(source, R.id.tv_ding, "field 'imgDing'", TextView.class);
    target.imgTui = Utils.findRequiredViewAsType(source, R.id.tv_tui, "field 'imgTui'", TextView.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
    target.tvRenwuName = Utils.findRequiredViewAsType(source, R.id.tv_renwu_name, "field 'tvRenwuName'", TextView.class);
    target.tvRenwuYwc = Utils.findRequiredViewAsType(source, R.id.tv_renwu_ywc, "field 'tvRenwuYwc'", TextView.class);
    target.flItem = Utils.findRequiredViewAsType(source, R.id.fl_item, "field 'flItem'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RecommendListAdapter.ViewHolder target = this.target;
    // A second call fails here instead of quietly doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields means the holder no longer references the row's views, so any use of them
    // after unbind throws a NullPointerException.
    target.SimpleDraweeView = null;
    target.tvTitle = null;
    target.imgBao = null;
    target.ivSuperMemberIcon = null;
    target.imgDing = null;
    target.imgTui = null;
    target.tvMoney = null;
    target.tvType = null;
    target.tvRenwuName = null;
    target.tvRenwuYwc = null;
    target.flItem = null;
  }
}

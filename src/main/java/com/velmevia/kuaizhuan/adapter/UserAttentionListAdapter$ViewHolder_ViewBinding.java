/*
 * Connects a UserAttentionListAdapter row holder to its avatar, name, time, follow button and row
 * container. The constructor looks each view up by id in the row and stores it, and unbind clears
 * them again.
 */
package com.velmevia.kuaizhuan.adapter;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.velmevia.kuaizhuan.R;

public class UserAttentionListAdapter$ViewHolder_ViewBinding implements Unbinder {
  public UserAttentionListAdapter.ViewHolder target;

  @UiThread
  public UserAttentionListAdapter$ViewHolder_ViewBinding(UserAttentionListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another class, so renaming a view in
    // item_user_friend requires changing the matching line here.
    target.SimpleDraweeView = Utils.findRequiredViewAsType(source, R.id.SimpleDraweeView, "field 'SimpleDraweeView'", SimpleDraweeView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.btnGuanzhu = Utils.findRequiredViewAsType(source, R.id.btn_guanzhu, "field 'btnGuanzhu'", Button.class);
    target.flItem = Utils.findRequiredViewAsType(source, R.id.fl_item, "field 'flItem'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UserAttentionListAdapter.ViewHolder target = this.target;
    // Calling unbind twice throws, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.SimpleDraweeView = null;
    target.tvName = null;
    target.tvTime = null;
    target.btnGuanzhu = null;
    target.flItem = null;
  }
}

/*
 * Looks up the five views of a friend-list row by resource id and stores them in the row holder's
 * fields. Each lookup checks the view's type. unbind() later clears those fields and drops the
 * holder. The constructor must run first, and unbind may run only once.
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

public class UserFriendSListAdapter$ViewHolder_ViewBinding implements Unbinder {
  public UserFriendSListAdapter.ViewHolder target;

  @UiThread
  public UserFriendSListAdapter$ViewHolder_ViewBinding(UserFriendSListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws, naming the field, if the id is absent from source or the view found has
    // a different class.
    target.SimpleDraweeView = Utils.findRequiredViewAsType(source, R.id.SimpleDraweeView, "field 'SimpleDraweeView'", SimpleDraweeView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.btnGuanzhu = Utils.findRequiredViewAsType(source, R.id.btn_guanzhu, "field 'btnGuanzhu'", Button.class);
    target.flItem = Utils.findRequiredViewAsType(source, R.id.fl_item, "field 'flItem'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UserFriendSListAdapter.ViewHolder target = this.target;
    // A second unbind finds target already null and throws rather than clearing fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.SimpleDraweeView = null;
    target.tvName = null;
    target.tvTime = null;
    target.btnGuanzhu = null;
    target.flItem = null;
  }
}

/*
 * Resolves the four views of a block-list row by id and class into
 * UserShiledListAdapter.ViewHolder. unbind() releases them by nulling each field and the target. A
 * missing id or a wrong class throws during construction, and a repeated unbind throws
 * IllegalStateException.
 */
package com.velmevia.kuaizhuan.adapter;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.velmevia.kuaizhuan.R;

public class UserShiledListAdapter$ViewHolder_ViewBinding implements Unbinder {
  public UserShiledListAdapter.ViewHolder target;

  @UiThread
  public UserShiledListAdapter$ViewHolder_ViewBinding(UserShiledListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.SimpleDraweeView = Utils.findRequiredViewAsType(source, R.id.SimpleDraweeView, "field 'SimpleDraweeView'", SimpleDraweeView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    // btn_shiled must be a Button, since the adapter sets its text and click listener.
    target.btnShiled = Utils.findRequiredViewAsType(source, R.id.btn_shiled, "field 'btnShiled'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UserShiledListAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.SimpleDraweeView = null;
    target.tvName = null;
    target.tvTime = null;
    target.btnShiled = null;
  }
}

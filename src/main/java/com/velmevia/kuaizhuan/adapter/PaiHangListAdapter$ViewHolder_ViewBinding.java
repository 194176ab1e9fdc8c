/*
 * Ties the ranking row holder to its row views. The constructor assigns each view field by looking
 * up its id in the row view, and unbind() sets them back to null. unbind() works only once, since
 * it clears the holder reference before nulling the fields.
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

public class PaiHangListAdapter$ViewHolder_ViewBinding implements Unbinder {
  public PaiHangListAdapter.ViewHolder target;

  @UiThread
  public PaiHangListAdapter$ViewHolder_ViewBinding(PaiHangListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws, naming the quoted field, if the id is missing from the row layout or the
    // view is of another type.
    target.tvCartnum = Utils.findRequiredViewAsType(source, R.id.tv_Cartnum, "field 'tvCartnum'", TextView.class);
    target.SimpleDraweeView = Utils.findRequiredViewAsType(source, R.id.SimpleDraweeView, "field 'SimpleDraweeView'", SimpleDraweeView.class);
    target.tvUser = Utils.findRequiredViewAsType(source, R.id.tv_user, "field 'tvUser'", TextView.class);
    target.tvUserId = Utils.findRequiredViewAsType(source, R.id.tv_user_id, "field 'tvUserId'", TextView.class);
    target.tvJiangli = Utils.findRequiredViewAsType(source, R.id.tv_jiangli, "field 'tvJiangli'", TextView.class);
    target.tvDs = Utils.findRequiredViewAsType(source, R.id.tv_ds, "field 'tvDs'", TextView.class);
    target.flItem = Utils.findRequiredViewAsType(source, R.id.fl_item, "field 'flItem'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PaiHangListAdapter.ViewHolder target = this.target;
    // A repeated unbind() is rejected here rather than nulling fields a second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The holder reference is dropped first, so that later calls see the bindings as already
    // cleared.
    this.target = null;

    target.tvCartnum = null;
    target.SimpleDraweeView = null;
    target.tvUser = null;
    target.tvUserId = null;
    target.tvJiangli = null;
    target.tvDs = null;
    target.flItem = null;
  }
}

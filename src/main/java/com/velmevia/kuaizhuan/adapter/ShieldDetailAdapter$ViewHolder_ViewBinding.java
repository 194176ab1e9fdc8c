/*
 * Links a ShieldDetailAdapter.ViewHolder to its image view and clears that link on unbind.
 * ButterKnife.bind in the holder's constructor creates this binding.
 */
package com.velmevia.kuaizhuan.adapter;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.velmevia.kuaizhuan.R;

public class ShieldDetailAdapter$ViewHolder_ViewBinding implements Unbinder {
  public ShieldDetailAdapter.ViewHolder target;

  @UiThread
  public ShieldDetailAdapter$ViewHolder_ViewBinding(ShieldDetailAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Finds R.id.iv_image under the row view and casts it. The quoted field name labels the error
    // raised if the view is missing or has another type.
    target.iv_image = Utils.findRequiredViewAsType(source, R.id.iv_image, "field 'iv_image'", SimpleDraweeView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShieldDetailAdapter.ViewHolder target = this.target;
    // A second unbind throws, because the first call already nulled the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_image = null;
  }
}

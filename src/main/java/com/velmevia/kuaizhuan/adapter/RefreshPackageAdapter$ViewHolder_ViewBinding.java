/*
 * Connects a refresh-package row's two text views and its container layout to the holder fields,
 * and clears them on unbind. The constructor stores the holder, then resolves each view by id from
 * the row and casts it. unbind may be called once; after it, the holder no longer references those
 * views.
 */
package com.velmevia.kuaizhuan.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velmevia.kuaizhuan.R;

public class RefreshPackageAdapter$ViewHolder_ViewBinding implements Unbinder {
  public RefreshPackageAdapter.ViewHolder target;

  @UiThread
  public RefreshPackageAdapter$ViewHolder_ViewBinding(RefreshPackageAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.tvRefreshNum = Utils.findRequiredViewAsType(source, R.id.tv_refresh_num, "field 'tvRefreshNum'", TextView.class);
    target.tvRefreshPrice = Utils.findRequiredViewAsType(source, R.id.tv_refresh_price, "field 'tvRefreshPrice'", TextView.class);
    // The container is looked up as a LinearLayout, so the row layout must declare
    // ll_refresh_package with that type or this lookup throws.
    target.llRefreshPackage = Utils.findRequiredViewAsType(source, R.id.ll_refresh_package, "field 'llRefreshPackage'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RefreshPackageAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target here makes any repeated unbind throw at the check above.
    this.target = null;

    target.tvRefreshNum = null;
    target.tvRefreshPrice = null;
    target.llRefreshPackage = null;
  }
}

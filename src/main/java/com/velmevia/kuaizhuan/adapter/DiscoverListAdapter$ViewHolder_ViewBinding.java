/*
 * Binds a DiscoverListAdapter.ViewHolder's image view and two text views by id, and releases them
 * on unbind. Unbind nulls target first, so a repeat call throws "Bindings already cleared."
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

public class DiscoverListAdapter$ViewHolder_ViewBinding implements Unbinder {
  public DiscoverListAdapter.ViewHolder target;

  @UiThread
  public DiscoverListAdapter$ViewHolder_ViewBinding(DiscoverListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Looks the image up as a SimpleDraweeView, so the layout's view at this id must be that type
    // or the lookup fails.
    target.sdvDiscoverImage = Utils.findRequiredViewAsType(source, R.id.sdv_discover_image, "field 'sdvDiscoverImage'", SimpleDraweeView.class);
    target.tvDiscoverName = Utils.findRequiredViewAsType(source, R.id.tv_discover_name, "field 'tvDiscoverName'", TextView.class);
    target.tvNoticeFlag = Utils.findRequiredViewAsType(source, R.id.tv_notice_flag, "field 'tvNoticeFlag'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DiscoverListAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sdvDiscoverImage = null;
    target.tvDiscoverName = null;
    target.tvNoticeFlag = null;
  }
}

/*
 * Connects an HDImageViewActivity to its layout by finding the photo view and the back button and
 * storing them in the activity's fields; unbind clears those fields again. The one-argument
 * constructor searches the activity window's decor view, and a second unbind call throws because
 * target is already null.
 */
package com.velmevia.kuaizhuan.activity;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velmevia.kuaizhuan.R;

import com.luck.picture.lib.photoview.PhotoView;

public class HDImageViewActivity_ViewBinding implements Unbinder {
  public HDImageViewActivity target;

  @UiThread
  public HDImageViewActivity_ViewBinding(HDImageViewActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HDImageViewActivity_ViewBinding(HDImageViewActivity target, View source) {
    this.target = target;

    target.image = Utils.findRequiredViewAsType(source, R.id.photoview, "field 'image'", PhotoView.class);
    target.imgBack = Utils.findRequiredViewAsType(source, R.id.img_back, "field 'imgBack'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HDImageViewActivity target = this.target;
    // target doubles as the "still bound" flag, so the check has to come before it is nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.image = null;
    target.imgBack = null;
  }
}

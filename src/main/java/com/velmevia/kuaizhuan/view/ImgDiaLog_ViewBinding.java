/*
 * Fills the four view fields of ImgDiaLog with views looked up by id and sets them back to null on
 * unbind. The one-argument constructor searches the dialog window's decor view, so the content
 * view must already be set. A missing id or a wrong view type makes findRequiredViewAsType throw,
 * naming the field.
 */
package com.velmevia.kuaizhuan.view;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velmevia.kuaizhuan.R;

import me.relex.photodraweeview.PhotoDraweeView;

public class ImgDiaLog_ViewBinding implements Unbinder {
  private ImgDiaLog target;

  @UiThread
  public ImgDiaLog_ViewBinding(ImgDiaLog target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ImgDiaLog_ViewBinding(ImgDiaLog target, View source) {
    this.target = target;

    target.image = Utils.findRequiredViewAsType(source, R.id.img_photoview, "field 'image'", PhotoDraweeView.class);
    target.llPopupMenu = Utils.findRequiredViewAsType(source, R.id.ll_popup_menu, "field 'llPopupMenu'", LinearLayout.class);
    target.tvSaveImage = Utils.findRequiredViewAsType(source, R.id.tv_save_image, "field 'tvSaveImage'", TextView.class);
    target.tvShareImage = Utils.findRequiredViewAsType(source, R.id.tv_share_image, "field 'tvShareImage'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ImgDiaLog target = this.target;
    // A second unbind throws, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.image = null;
    target.llPopupMenu = null;
    target.tvSaveImage = null;
    target.tvShareImage = null;
  }
}

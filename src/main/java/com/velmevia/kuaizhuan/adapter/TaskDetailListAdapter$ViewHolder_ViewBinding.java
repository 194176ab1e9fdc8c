/*
 * Binds the view fields of TaskDetailListAdapter.ViewHolder to the views of one inflated row, and
 * clears them again through ButterKnife's Unbinder. The constructor looks up each view in the
 * given root by resource id and stores it in the matching holder field. unbind releases those
 * references and can succeed only once per binding.
 */
package com.velmevia.kuaizhuan.adapter;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.velmevia.kuaizhuan.R;

public class TaskDetailListAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being bound. unbind sets it to null, which is how a second unbind call is detected.
   */
  public TaskDetailListAdapter.ViewHolder target;

  @UiThread
  public TaskDetailListAdapter$ViewHolder_ViewBinding(TaskDetailListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is absent from the inflated layout or the view has another
    // type, so every layout used with this holder must contain all fourteen views. The quoted text
    // names the field in that error message.
    target.tvCartnum = Utils.findRequiredViewAsType(source, R.id.tv_Cartnum, "field 'tvCartnum'", TextView.class);
    target.tvRenwuContent = Utils.findRequiredViewAsType(source, R.id.tv_renwu_content, "field 'tvRenwuContent'", TextView.class);
    target.SimpleDraweeView = Utils.findRequiredViewAsType(source, R.id.SimpleDraweeView, "field 'SimpleDraweeView'", SimpleDraweeView.class);
    target.rlTaskStepImage = Utils.findRequiredViewAsType(source, R.id.rl_task_step_image, "field 'rlTaskStepImage'", RelativeLayout.class);
    target.tvTaskStepImageTips = Utils.findRequiredViewAsType(source, R.id.tv_task_step_image_tips, "field 'tvTaskStepImageTips'", TextView.class);
    target.addSim = Utils.findRequiredViewAsType(source, R.id.add_sim, "field 'addSim'", SimpleDraweeView.class);
    target.btnAddScreenShot = Utils.findRequiredViewAsType(source, R.id.btn_add_screenshot, "field 'btnAddScreenShot'", LinearLayout.class);
    target.imgCloseCewm = Utils.findRequiredViewAsType(source, R.id.img_close_cewm, "field 'imgCloseCewm'", ImageView.class);
    target.etEdit = Utils.findRequiredViewAsType(source, R.id.et_edit, "field 'etEdit'", EditText.class);
    target.tvEdit = Utils.findRequiredViewAsType(source, R.id.tv_edit, "field 'tvEdit'", TextView.class);
    target.flItem = Utils.findRequiredViewAsType(source, R.id.fl_item, "field 'flItem'", LinearLayout.class);
    target.tvOpenLink = Utils.findRequiredViewAsType(source, R.id.tv_open_link, "field 'tvOpenLink'", TextView.class);
    target.tvSaveQr = Utils.findRequiredViewAsType(source, R.id.tv_save_qr, "field 'tvSaveQr'", TextView.class);
    target.tvOpenQrWeixin = Utils.findRequiredViewAsType(source, R.id.tv_open_qr_weixin, "field 'tvOpenQrWeixin'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TaskDetailListAdapter.ViewHolder target = this.target;
    // The field is copied to a local before it is cleared, so a repeated unbind is rejected with
    // an exception instead of quietly nulling the fields a second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls the same fourteen fields the constructor assigned, so the holder no longer references
    // the row's views.
    target.tvCartnum = null;
    target.tvRenwuContent = null;
    target.SimpleDraweeView = null;
    target.rlTaskStepImage = null;
    target.tvTaskStepImageTips = null;
    target.addSim = null;
    target.btnAddScreenShot = null;
    target.imgCloseCewm = null;
    target.etEdit = null;
    target.tvEdit = null;
    target.flItem = null;
    target.tvOpenLink = null;
    target.tvSaveQr = null;
    target.tvOpenQrWeixin = null;
  }
}

/*
 * Binds the item_renwu_detail layout, whose LinearLayout root holds two image views, a
 * LinearLayout, an EditText, an ImageView, a RelativeLayout and seven text views. inflate creates
 * the tree from the layout and hands it to bind. bind runs thirteen child lookups in a fixed
 * order, and the first lookup that returns null aborts the whole bind with a NullPointerException
 * naming the absent id. flContainer is the root itself rather than a looked-up child. The
 * constructor stores every reference, and getRoot returns the root LinearLayout.
 */
package com.velmevia.kuaizhuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.velmevia.kuaizhuan.R;

public final class ItemRenwuDetailBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Named after its own type. Type positions still resolve to the class, while expressions resolve
   * to the field or the local variable in bind.
   */
  @NonNull
  public final SimpleDraweeView SimpleDraweeView;

  @NonNull
  public final SimpleDraweeView addSim;

  /**
   * Declared as a LinearLayout, so the view with this id must be a LinearLayout or a subclass.
   * findChildViewById returns a generic type, so a different type fails with a ClassCastException
   * at the assignment in bind.
   */
  @NonNull
  public final LinearLayout btnAddScreenshot;

  @NonNull
  public final EditText etEdit;

  /**
   * Points at the root LinearLayout itself, the same object as rootView.
   */
  @NonNull
  public final LinearLayout flContainer;

  @NonNull
  public final ImageView imgCloseCewm;

  @NonNull
  public final RelativeLayout rlTaskStepImage;

  @NonNull
  public final TextView tvCartnum;

  @NonNull
  public final TextView tvEdit;

  @NonNull
  public final TextView tvOpenLink;

  @NonNull
  public final TextView tvOpenQrWeixin;

  @NonNull
  public final TextView tvRenwuContent;

  @NonNull
  public final TextView tvSaveQr;

  @NonNull
  public final TextView tvTaskStepImageTips;

  public ItemRenwuDetailBinding(@NonNull LinearLayout rootView,
      @NonNull SimpleDraweeView SimpleDraweeView, @NonNull SimpleDraweeView addSim,
      @NonNull LinearLayout btnAddScreenshot, @NonNull EditText etEdit,
      @NonNull LinearLayout flContainer, @NonNull ImageView imgCloseCewm,
      @NonNull RelativeLayout rlTaskStepImage, @NonNull TextView tvCartnum,
      @NonNull TextView tvEdit, @NonNull TextView tvOpenLink, @NonNull TextView tvOpenQrWeixin,
      @NonNull TextView tvRenwuContent, @NonNull TextView tvSaveQr,
      @NonNull TextView tvTaskStepImageTips) {
    this.rootView = rootView;
    this.SimpleDraweeView = SimpleDraweeView;
    this.addSim = addSim;
    this.btnAddScreenshot = btnAddScreenshot;
    this.etEdit = etEdit;
    this.flContainer = flContainer;
    this.imgCloseCewm = imgCloseCewm;
    this.rlTaskStepImage = rlTaskStepImage;
    this.tvCartnum = tvCartnum;
    this.tvEdit = tvEdit;
    this.tvOpenLink = tvOpenLink;
    this.tvOpenQrWeixin = tvOpenQrWeixin;
    this.tvRenwuContent = tvRenwuContent;
    this.tvSaveQr = tvSaveQr;
    this.tvTaskStepImageTips = tvTaskStepImageTips;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRenwuDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only shapes layout parameters during inflation. Attaching is a separate addView
   * call, so a true flag requires a non-null parent.
   */
  @NonNull
  public static ItemRenwuDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_renwu_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRenwuDetailBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block gives one exit for all thirteen checks. A break carries the failing id to
    // the throw, and a full pass returns the binding from inside the block.
    missingId: {
      SimpleDraweeView SimpleDraweeView = ViewBindings.findChildViewById(rootView, R.id.SimpleDraweeView);
      if (SimpleDraweeView == null) {
        id = R.id.SimpleDraweeView;
        break missingId;
      }

      SimpleDraweeView addSim = ViewBindings.findChildViewById(rootView, R.id.add_sim);
      if (addSim == null) {
        id = R.id.add_sim;
        break missingId;
      }

      LinearLayout btnAddScreenshot = ViewBindings.findChildViewById(rootView, R.id.btn_add_screenshot);
      if (btnAddScreenshot == null) {
        id = R.id.btn_add_screenshot;
        break missingId;
      }

      EditText etEdit = ViewBindings.findChildViewById(rootView, R.id.et_edit);
      if (etEdit == null) {
        id = R.id.et_edit;
        break missingId;
      }

      // The cast happens after four successful lookups. A root that is not a LinearLayout
      // therefore surfaces as a ClassCastException here, and not as a missing-view error.
      LinearLayout flContainer = (LinearLayout) rootView;

      ImageView imgCloseCewm = ViewBindings.findChildViewById(rootView, R.id.img_close_cewm);
      if (imgCloseCewm == null) {
        id = R.id.img_close_cewm;
        break missingId;
      }

      RelativeLayout rlTaskStepImage = ViewBindings.findChildViewById(rootView, R.id.rl_task_step_image);
      if (rlTaskStepImage == null) {
        id = R.id.rl_task_step_image;
        break missingId;
      }

      // The resource id keeps a capital C, R.id.tv_Cartnum, while the field is tvCartnum. The
      // lookup needs that exact id in the layout.
      TextView tvCartnum = ViewBindings.findChildViewById(rootView, R.id.tv_Cartnum);
      if (tvCartnum == null) {
        id = R.id.tv_Cartnum;
        break missingId;
      }

      TextView tvEdit = ViewBindings.findChildViewById(rootView, R.id.tv_edit);
      if (tvEdit == null) {
        id = R.id.tv_edit;
        break missingId;
      }

      TextView tvOpenLink = ViewBindings.findChildViewById(rootView, R.id.tv_open_link);
      if (tvOpenLink == null) {
        id = R.id.tv_open_link;
        break missingId;
      }

      TextView tvOpenQrWeixin = ViewBindings.findChildViewById(rootView, R.id.tv_open_qr_weixin);
      if (tvOpenQrWeixin == null) {
        id = R.id.tv_open_qr_weixin;
        break missingId;
      }

      TextView tvRenwuContent = ViewBindings.findChildViewById(rootView, R.id.tv_renwu_content);
      if (tvRenwuContent == null) {
        id = R.id.tv_renwu_content;
        break missingId;
      }

      TextView tvSaveQr = ViewBindings.findChildViewById(rootView, R.id.tv_save_qr);
      if (tvSaveQr == null) {
        id = R.id.tv_save_qr;
        break missingId;
      }

      TextView tvTaskStepImageTips = ViewBindings.findChildViewById(rootView, R.id.tv_task_step_image_tips);
      if (tvTaskStepImageTips == null) {
        id = R.id.tv_task_step_image_tips;
        break missingId;
      }

      // The argument order must match the constructor's parameter order, with rootView passed both
      // as the root and, through flContainer, as the container.
      return new ItemRenwuDetailBinding((LinearLayout) rootView, SimpleDraweeView, addSim,
          btnAddScreenshot, etEdit, flContainer, imgCloseCewm, rlTaskStepImage, tvCartnum, tvEdit,
          tvOpenLink, tvOpenQrWeixin, tvRenwuContent, tvSaveQr, tvTaskStepImageTips);
    }
    // If, say, both et_edit and tv_save_qr were absent, only et_edit would appear here, because
    // its check runs first and breaks immediately.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

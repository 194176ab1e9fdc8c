/*
 * Holds typed references to the views of the rt_item_contact_info layout, whose root is a
 * LinearLayout. Both inflate methods end in bind, which looks up seven child views by id in a
 * fixed order and passes them to the constructor, which only stores them. A missing id stops bind
 * with a NullPointerException naming that id, and a root that is not a LinearLayout fails the
 * cast.
 */
package com.melmedor.jianbao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.melmedor.jianbao.R;

public final class RtItemContactInfoBinding implements ViewBinding {
  /**
   * Top view of the layout; bind fills it by casting the view it was given, and getRoot returns
   * it.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ImageView ivEdit;

  @NonNull
  public final LinearLayout llOption;

  @NonNull
  public final LinearLayout llQr;

  @NonNull
  public final SimpleDraweeView sdvQr;

  @NonNull
  public final TextView tvLxfs;

  @NonNull
  public final TextView tvLxr;

  public RtItemContactInfoBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivDelete,
      @NonNull ImageView ivEdit, @NonNull LinearLayout llOption, @NonNull LinearLayout llQr,
      @NonNull SimpleDraweeView sdvQr, @NonNull TextView tvLxfs, @NonNull TextView tvLxr) {
    this.rootView = rootView;
    this.ivDelete = ivDelete;
    this.ivEdit = ivEdit;
    this.llOption = llOption;
    this.llQr = llQr;
    this.sdvQr = sdvQr;
    this.tvLxfs = tvLxfs;
    this.tvLxr = tvLxr;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RtItemContactInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_* attributes have nothing to resolve against
    // and the result is attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RtItemContactInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // LayoutInflater always gets false here, because with true it would return parent instead of
    // the inflated item that bind needs; parent is still passed so the root gets matching layout
    // params.
    View root = inflater.inflate(R.layout.rt_item_contact_info, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RtItemContactInfoBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // Lookups run in field order, so with iv_delete present but iv_edit absent, id holds
      // R.id.iv_edit when the block is left and that name goes into the message.
      id = R.id.iv_delete;
      ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.iv_edit;
      ImageView ivEdit = ViewBindings.findChildViewById(rootView, id);
      if (ivEdit == null) {
        break missingId;
      }

      id = R.id.ll_option;
      LinearLayout llOption = ViewBindings.findChildViewById(rootView, id);
      if (llOption == null) {
        break missingId;
      }

      id = R.id.ll_qr;
      LinearLayout llQr = ViewBindings.findChildViewById(rootView, id);
      if (llQr == null) {
        break missingId;
      }

      id = R.id.sdv_qr;
      SimpleDraweeView sdvQr = ViewBindings.findChildViewById(rootView, id);
      if (sdvQr == null) {
        break missingId;
      }

      id = R.id.tv_lxfs;
      TextView tvLxfs = ViewBindings.findChildViewById(rootView, id);
      if (tvLxfs == null) {
        break missingId;
      }

      id = R.id.tv_lxr;
      TextView tvLxr = ViewBindings.findChildViewById(rootView, id);
      if (tvLxr == null) {
        break missingId;
      }

      // Reached only after all seven lookups succeed; the cast throws ClassCastException if
      // rootView is not a LinearLayout.
      return new RtItemContactInfoBinding((LinearLayout) rootView, ivDelete, ivEdit, llOption,
          llQr, sdvQr, tvLxfs, tvLxr);
    }
    // getResourceName turns the int id into its full resource name, which reads better in a crash
    // log than the raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the contact popup layout R.layout.jb_layout_pop_cantact. inflate creates the tree, and
 * bind resolves a submit button, a type icon, image and text containers, a Fresco SimpleDraweeView
 * and three text views. llRoot is the one child that is not looked up: it is taken as the root
 * view itself, so it and rootView always refer to the same LinearLayout. bind throws on the first
 * child that is absent, so every field of a returned binding is non-null.
 */
package com.melmedor.jianbao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.melmedor.jianbao.R;

public final class JbLayoutPopCantactBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Button btSubmit;

  @NonNull
  public final ImageView ivCantactType;

  @NonNull
  public final LinearLayout llImage;

  /**
   * Holds the same object as rootView, so a change made through either field affects one and the
   * same view.
   */
  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final LinearLayout llText;

  /**
   * Looked up and cast like the other children, so a plain ImageView under sdv_image fails with a
   * ClassCastException when bind assigns it.
   */
  @NonNull
  public final SimpleDraweeView sdvImage;

  @NonNull
  public final TextView tvCantactContent;

  @NonNull
  public final TextView tvCantactCopy;

  @NonNull
  public final TextView tvCantactName;

  public JbLayoutPopCantactBinding(@NonNull LinearLayout rootView, @NonNull Button btSubmit,
      @NonNull ImageView ivCantactType, @NonNull LinearLayout llImage,
      @NonNull LinearLayout llRoot, @NonNull LinearLayout llText,
      @NonNull SimpleDraweeView sdvImage, @NonNull TextView tvCantactContent,
      @NonNull TextView tvCantactCopy, @NonNull TextView tvCantactName) {
    this.rootView = rootView;
    this.btSubmit = btSubmit;
    this.ivCantactType = ivCantactType;
    this.llImage = llImage;
    this.llRoot = llRoot;
    this.llText = llText;
    this.sdvImage = sdvImage;
    this.tvCantactContent = tvCantactContent;
    this.tvCantactCopy = tvCantactCopy;
    this.tvCantactName = tvCantactName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static JbLayoutPopCantactBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JbLayoutPopCantactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and adds the root by hand on request; attachToParent true with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.jb_layout_pop_cantact, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JbLayoutPopCantactBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; on the first missing one, id holds its resource id.
    int id;
    missingId: {
      id = R.id.bt_submit;
      Button btSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btSubmit == null) {
        break missingId;
      }

      id = R.id.iv_cantact_type;
      ImageView ivCantactType = ViewBindings.findChildViewById(rootView, id);
      if (ivCantactType == null) {
        break missingId;
      }

      id = R.id.ll_image;
      LinearLayout llImage = ViewBindings.findChildViewById(rootView, id);
      if (llImage == null) {
        break missingId;
      }

      // There is no lookup for llRoot. The root is cast directly, so this step cannot break out of
      // the block, and a root that is not a LinearLayout fails here with a ClassCastException
      // before ll_text is checked.
      LinearLayout llRoot = (LinearLayout) rootView;

      id = R.id.ll_text;
      LinearLayout llText = ViewBindings.findChildViewById(rootView, id);
      if (llText == null) {
        break missingId;
      }

      id = R.id.sdv_image;
      SimpleDraweeView sdvImage = ViewBindings.findChildViewById(rootView, id);
      if (sdvImage == null) {
        break missingId;
      }

      id = R.id.tv_cantact_content;
      TextView tvCantactContent = ViewBindings.findChildViewById(rootView, id);
      if (tvCantactContent == null) {
        break missingId;
      }

      id = R.id.tv_cantact_copy;
      TextView tvCantactCopy = ViewBindings.findChildViewById(rootView, id);
      if (tvCantactCopy == null) {
        break missingId;
      }

      id = R.id.tv_cantact_name;
      TextView tvCantactName = ViewBindings.findChildViewById(rootView, id);
      if (tvCantactName == null) {
        break missingId;
      }

      // Casts rootView again. Both casts apply to the same object, so rootView and llRoot end up
      // identical.
      return new JbLayoutPopCantactBinding((LinearLayout) rootView, btSubmit, ivCantactType,
          llImage, llRoot, llText, sdvImage, tvCantactContent, tvCantactCopy, tvCantactName);
    }
    // id still holds the last lookup attempted. For example, if only sdv_image is absent, its
    // resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

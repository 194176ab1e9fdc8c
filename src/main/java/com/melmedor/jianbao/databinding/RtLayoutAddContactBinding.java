/*
 * Binds the rt_layout_add_contact layout, a LinearLayout root with two EditTexts, a
 * SimpleDraweeView, an ImageView, two child LinearLayouts and four TextViews. The root is exposed
 * both as rootView and as contentLayout. inflate creates the view tree and calls bind, which finds
 * each child by id in field order and throws a NullPointerException naming the first one absent.
 * Callers holding an already inflated view can call bind directly and get the same checks. All
 * references are final and set once in the constructor.
 */
package com.melmedor.jianbao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.melmedor.jianbao.R;

public final class RtLayoutAddContactBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final EditText etLxr;

  @NonNull
  public final EditText etSjh;

  @NonNull
  public final SimpleDraweeView imgCheck;

  @NonNull
  public final ImageView imgClose;

  /**
   * Points at the root LinearLayout, the same object as rootView.
   */
  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final LinearLayout llEwm;

  @NonNull
  public final LinearLayout llLxfs;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvSjh;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final TextView tvTitle;

  /**
   * Takes the views as given; only bind checks them against the layout.
   */
  public RtLayoutAddContactBinding(@NonNull LinearLayout rootView, @NonNull EditText etLxr,
      @NonNull EditText etSjh, @NonNull SimpleDraweeView imgCheck, @NonNull ImageView imgClose,
      @NonNull LinearLayout contentLayout, @NonNull LinearLayout llEwm, @NonNull LinearLayout llLxfs,
      @NonNull TextView tvCancel, @NonNull TextView tvSjh, @NonNull TextView tvSubmit,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.etLxr = etLxr;
    this.etSjh = etSjh;
    this.imgCheck = imgCheck;
    this.imgClose = imgClose;
    this.contentLayout = contentLayout;
    this.llEwm = llEwm;
    this.llLxfs = llLxfs;
    this.tvCancel = tvCancel;
    this.tvSjh = tvSjh;
    this.tvSubmit = tvSubmit;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RtLayoutAddContactBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached result; the root's layout_* attributes have no parent to resolve against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RtLayoutAddContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot true LayoutInflater would return parent, so false is passed and attaching
    // is done below; parent still supplies layout params.
    View root = inflater.inflate(R.layout.rt_layout_add_contact, parent, false);
    // Requires a non-null parent when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RtLayoutAddContactBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // id is assigned before each lookup so the failure path can report it; with et_lxr present
      // and et_sjh missing, the message names et_sjh.
      id = R.id.et_lxr;
      EditText etLxr = ViewBindings.findChildViewById(rootView, id);
      if (etLxr == null) {
        break missingId;
      }

      id = R.id.et_sjh;
      EditText etSjh = ViewBindings.findChildViewById(rootView, id);
      if (etSjh == null) {
        break missingId;
      }

      id = R.id.img_check;
      SimpleDraweeView imgCheck = ViewBindings.findChildViewById(rootView, id);
      if (imgCheck == null) {
        break missingId;
      }

      id = R.id.img_close;
      ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      // contentLayout needs no lookup because it is the root itself; this cast throws
      // ClassCastException for a non-LinearLayout root even after the first four lookups passed.
      LinearLayout contentLayout = (LinearLayout) rootView;

      // The remaining lookups follow; ll_ewm, ll_lxfs and the four TextViews can still fail after
      // the root cast has succeeded.
      id = R.id.ll_ewm;
      LinearLayout llEwm = ViewBindings.findChildViewById(rootView, id);
      if (llEwm == null) {
        break missingId;
      }

      id = R.id.ll_lxfs;
      LinearLayout llLxfs = ViewBindings.findChildViewById(rootView, id);
      if (llLxfs == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_sjh;
      TextView tvSjh = ViewBindings.findChildViewById(rootView, id);
      if (tvSjh == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // rootView and contentLayout are passed as the same object.
      return new RtLayoutAddContactBinding((LinearLayout) rootView, etLxr, etSjh, imgCheck, imgClose,
          contentLayout, llEwm, llLxfs, tvCancel, tvSjh, tvSubmit, tvTitle);
    }
    // getResourceName gives the full name of the failing id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

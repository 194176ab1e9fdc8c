/*
 * Holds typed references to the views of activity_skzh_layout. Its LinearLayout root contains a
 * submit Button, two EditTexts, a back FrameLayout, three TextViews and a Fresco SimpleDraweeView.
 * Both inflate overloads build the tree and pass it to bind. bind looks up the eight ids in a
 * fixed order and builds the holder only when all are present; otherwise it throws for the first
 * missing one.
 */
package com.velmevia.kuaizhuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.velmevia.kuaizhuan.R;

public final class ActivitySkzhLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etZfb;

  @NonNull
  public final FrameLayout rlBack;

  @NonNull
  public final TextView tvBangding;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final SimpleDraweeView tvWxImg;

  @NonNull
  public final TextView tvWxName;

  /**
   * The constructor only stores the views. bind calls it after every lookup has returned non-null,
   * and a direct caller must give views from one tree in this parameter order.
   */
  public ActivitySkzhLayoutBinding(@NonNull LinearLayout rootView, @NonNull Button btnSubmit,
      @NonNull EditText etName, @NonNull EditText etZfb, @NonNull FrameLayout rlBack,
      @NonNull TextView tvBangding, @NonNull TextView tvTitle, @NonNull SimpleDraweeView tvWxImg,
      @NonNull TextView tvWxName) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.etName = etName;
    this.etZfb = etZfb;
    this.rlBack = rlBack;
    this.tvBangding = tvBangding;
    this.tvTitle = tvTitle;
    this.tvWxImg = tvWxImg;
    this.tvWxName = tvWxName;
  }

  /**
   * Returns the LinearLayout given to bind, with the narrow type so callers skip a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySkzhLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySkzhLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for the root's layout params at inflation; addView below attaches
    // the root and requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_skzh_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySkzhLayoutBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The generic lookup result is cast to Button on assignment; a view of another type under
      // btn_submit throws ClassCastException instead of leaving the block.
      id = R.id.btn_submit;
      Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.et_name;
      EditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.et_zfb;
      EditText etZfb = ViewBindings.findChildViewById(rootView, id);
      if (etZfb == null) {
        break missingId;
      }

      id = R.id.rl_back;
      FrameLayout rlBack = ViewBindings.findChildViewById(rootView, id);
      if (rlBack == null) {
        break missingId;
      }

      id = R.id.tv_bangding;
      TextView tvBangding = ViewBindings.findChildViewById(rootView, id);
      if (tvBangding == null) {
        break missingId;
      }

      // The lookup uses tv_Title with a capital T, a separate resource from any tv_title, and
      // stores the view in tvTitle.
      id = R.id.tv_Title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // tvWxImg is looked up as a SimpleDraweeView, so the view under tv_wx_img must be that class
      // or a subclass, or the assignment throws ClassCastException.
      id = R.id.tv_wx_img;
      SimpleDraweeView tvWxImg = ViewBindings.findChildViewById(rootView, id);
      if (tvWxImg == null) {
        break missingId;
      }

      id = R.id.tv_wx_name;
      TextView tvWxName = ViewBindings.findChildViewById(rootView, id);
      if (tvWxName == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the bound root is not a LinearLayout, even after
      // all eight lookups succeed.
      return new ActivitySkzhLayoutBinding((LinearLayout) rootView, btnSubmit, etName, etZfb,
          rlBack, tvBangding, tvTitle, tvWxImg, tvWxName);
    }
    // Example: if btn_submit, et_name and et_zfb are found but rl_back is not, id is R.id.rl_back
    // here. The message names rl_back, and tv_bangding through tv_wx_name are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

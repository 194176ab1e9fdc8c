/*
 * Gives typed access to the fourteen required views of the activity_register_bind layout, among
 * them form inputs, a check box, buttons and a Fresco image view. Both inflate overloads inflate
 * the layout and defer to bind. bind looks up each id in a fixed order, aborts on the first
 * missing one with an exception naming it, and otherwise passes every view to the constructor. All
 * fields are final, so a binding never changes which views it refers to.
 */
package com.velmevia.kuaizhuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.velmevia.kuaizhuan.R;
import com.velmevia.kuaizhuan.view.ClearEditText;

public final class ActivityRegisterBindBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Declared as a TextView even though its id reads like a button, so only TextView methods are
   * available on it without a cast.
   */
  @NonNull
  public final TextView btnGetsmscode;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final CheckBox cbCheck;

  @NonNull
  public final ClearEditText etMobileNumber;

  @NonNull
  public final EditText etPhonecode;

  @NonNull
  public final ImageView imgUser;

  /**
   * Typed as a plain View, so it accepts whatever widget the layout uses under this id and exposes
   * only base View methods.
   */
  @NonNull
  public final View line;

  @NonNull
  public final LinearLayout llCheckPhone;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final FrameLayout rlBack;

  @NonNull
  public final SimpleDraweeView sdvUserImage;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final TextView tvXieyi;

  @NonNull
  public final TextView tvYszc;

  /**
   * Copies each argument into its field without validation. Non-null values are guaranteed only
   * when the instance comes from bind.
   */
  public ActivityRegisterBindBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnGetsmscode, @NonNull Button btnSubmit, @NonNull CheckBox cbCheck,
      @NonNull ClearEditText etMobileNumber, @NonNull EditText etPhonecode,
      @NonNull ImageView imgUser, @NonNull View line, @NonNull LinearLayout llCheckPhone,
      @NonNull LinearLayout llTitle, @NonNull FrameLayout rlBack,
      @NonNull SimpleDraweeView sdvUserImage, @NonNull TextView tvUserName,
      @NonNull TextView tvXieyi, @NonNull TextView tvYszc) {
    this.rootView = rootView;
    this.btnGetsmscode = btnGetsmscode;
    this.btnSubmit = btnSubmit;
    this.cbCheck = cbCheck;
    this.etMobileNumber = etMobileNumber;
    this.etPhonecode = etPhonecode;
    this.imgUser = imgUser;
    this.line = line;
    this.llCheckPhone = llCheckPhone;
    this.llTitle = llTitle;
    this.rlBack = rlBack;
    this.sdvUserImage = sdvUserImage;
    this.tvUserName = tvUserName;
    this.tvXieyi = tvXieyi;
    this.tvYszc = tvYszc;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the root view for the ViewBinding contract, the same object on every call.
    return rootView;
  }

  @NonNull
  public static ActivityRegisterBindBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRegisterBindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even with a parent so the inflater returns the new root. The parent
    // only supplies layout params.
    View root = inflater.inflate(R.layout.activity_register_bind, parent, false);
    // A non-null parent is required whenever attachToParent is true, because addView is called on
    // it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRegisterBindBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: each null lookup breaks here with id naming the missing view, so the
    // constructor call runs only when all fourteen are found.
    missingId: {
      // The id keeps its mixed-case spelling while the field does not, so search for both forms
      // when renaming this view.
      id = R.id.btn_getSMScode;
      TextView btnGetsmscode = ViewBindings.findChildViewById(rootView, id);
      if (btnGetsmscode == null) {
        break missingId;
      }

      id = R.id.btn_submit;
      Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.cb_check;
      CheckBox cbCheck = ViewBindings.findChildViewById(rootView, id);
      if (cbCheck == null) {
        break missingId;
      }

      id = R.id.et_mobile_number;
      ClearEditText etMobileNumber = ViewBindings.findChildViewById(rootView, id);
      if (etMobileNumber == null) {
        break missingId;
      }

      id = R.id.et_phonecode;
      EditText etPhonecode = ViewBindings.findChildViewById(rootView, id);
      if (etPhonecode == null) {
        break missingId;
      }

      id = R.id.img_user;
      ImageView imgUser = ViewBindings.findChildViewById(rootView, id);
      if (imgUser == null) {
        break missingId;
      }

      id = R.id.line;
      // Because the variable is a plain View, any widget class passes this lookup. Only a missing
      // id can fail it.
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.ll_check_phone;
      LinearLayout llCheckPhone = ViewBindings.findChildViewById(rootView, id);
      if (llCheckPhone == null) {
        break missingId;
      }

      id = R.id.ll_title;
      LinearLayout llTitle = ViewBindings.findChildViewById(rootView, id);
      if (llTitle == null) {
        break missingId;
      }

      id = R.id.rl_back;
      FrameLayout rlBack = ViewBindings.findChildViewById(rootView, id);
      if (rlBack == null) {
        break missingId;
      }

      id = R.id.sdv_user_image;
      SimpleDraweeView sdvUserImage = ViewBindings.findChildViewById(rootView, id);
      if (sdvUserImage == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.tv_xieyi;
      TextView tvXieyi = ViewBindings.findChildViewById(rootView, id);
      if (tvXieyi == null) {
        break missingId;
      }

      id = R.id.tv_yszc;
      TextView tvYszc = ViewBindings.findChildViewById(rootView, id);
      if (tvYszc == null) {
        break missingId;
      }

      // Casting the root requires the layout's top view to be a LinearLayout, otherwise a
      // ClassCastException is thrown here.
      return new ActivityRegisterBindBinding((LinearLayout) rootView, btnGetsmscode, btnSubmit,
          cbCheck, etMobileNumber, etPhonecode, imgUser, line, llCheckPhone, llTitle, rlBack,
          sdvUserImage, tvUserName, tvXieyi, tvYszc);
    }
    // Resolves the numeric id into its package:id/entry name for the error message, for example
    // naming the first of several missing ids in lookup order.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing required view ends binding with a NullPointerException, so no partially populated
    // binding is ever returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

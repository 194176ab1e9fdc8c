/*
 * Binds the register layout's views to typed final fields so that callers reach each one directly,
 * without a lookup of their own. Both inflate methods inflate the layout and pass its root to
 * bind, and callers can also call bind with a view they already hold. bind finds each required
 * child by id and gives them all to the constructor. bind either returns a binding with every
 * field set or throws, so a caller never gets a binding with a missing view.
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

public final class ActivityRegisterBinding implements ViewBinding {
  /**
   * Holds the view passed to bind, cast to LinearLayout; if the layout's root has another type,
   * the cast fails with a ClassCastException, and only after all children were found.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView btnGetSMScode;

  @NonNull
  public final Button btnRegister;

  @NonNull
  public final CheckBox cbCheck;

  @NonNull
  public final EditText etAccount;

  @NonNull
  public final EditText etCode;

  @NonNull
  public final EditText etPassword;

  @NonNull
  public final EditText etPasswordagain;

  @NonNull
  public final EditText etPhonecode;

  @NonNull
  public final SimpleDraweeView image;

  @NonNull
  public final ImageView imgYonghu;

  @NonNull
  public final View line;

  @NonNull
  public final LinearLayout llRefresh;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final FrameLayout rlBack;

  @NonNull
  public final TextView tvXieyi;

  @NonNull
  public final TextView tvYszc;

  /**
   * Only stores the views it is given and checks none of them; bind fills it with views found
   * under a single root.
   */
  public ActivityRegisterBinding(@NonNull LinearLayout rootView, @NonNull TextView btnGetSMScode,
      @NonNull Button btnRegister, @NonNull CheckBox cbCheck, @NonNull EditText etAccount,
      @NonNull EditText etCode, @NonNull EditText etPassword, @NonNull EditText etPasswordagain,
      @NonNull EditText etPhonecode, @NonNull SimpleDraweeView image, @NonNull ImageView imgYonghu,
      @NonNull View line, @NonNull LinearLayout llRefresh, @NonNull LinearLayout llTitle,
      @NonNull FrameLayout rlBack, @NonNull TextView tvXieyi, @NonNull TextView tvYszc) {
    this.rootView = rootView;
    this.btnGetSMScode = btnGetSMScode;
    this.btnRegister = btnRegister;
    this.cbCheck = cbCheck;
    this.etAccount = etAccount;
    this.etCode = etCode;
    this.etPassword = etPassword;
    this.etPasswordagain = etPasswordagain;
    this.etPhonecode = etPhonecode;
    this.image = image;
    this.imgYonghu = imgYonghu;
    this.line = line;
    this.llRefresh = llRefresh;
    this.llTitle = llTitle;
    this.rlBack = rlBack;
    this.tvXieyi = tvXieyi;
    this.tvYszc = tvYszc;
  }

  /**
   * Returns the stored LinearLayout, a narrower type than the View that ViewBinding declares, so
   * callers can use layout methods without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with no parent and attachToParent false: the layout gets no
   * parent layout params and is added to nothing.
   */
  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning the layout's own root rather than the parent, and bind
    // needs that root; a given parent only supplies layout params here.
    View root = inflater.inflate(R.layout.activity_register, parent, false);
    // Attaching is done by hand, so when attachToParent is true, parent must not be null, because
    // addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up the sixteen required children in a fixed order, from btn_getSMScode to tv_yszc, and
   * builds the binding only if every lookup finds its view.
   */
  @NonNull
  public static ActivityRegisterBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing child view can be reported below.
    int id;
    // A null lookup breaks out of this labeled block while id still holds the id that failed, and
    // that break is the only way to reach the throw below. For example, if cb_check is absent, the
    // first two lookups succeed, id becomes R.id.cb_check, and the break skips the last thirteen
    // lookups.
    missingId: {
      id = R.id.btn_getSMScode;
      TextView btnGetSMScode = ViewBindings.findChildViewById(rootView, id);
      if (btnGetSMScode == null) {
        break missingId;
      }

      id = R.id.btn_register;
      Button btnRegister = ViewBindings.findChildViewById(rootView, id);
      if (btnRegister == null) {
        break missingId;
      }

      id = R.id.cb_check;
      CheckBox cbCheck = ViewBindings.findChildViewById(rootView, id);
      if (cbCheck == null) {
        break missingId;
      }

      id = R.id.et_account;
      EditText etAccount = ViewBindings.findChildViewById(rootView, id);
      if (etAccount == null) {
        break missingId;
      }

      id = R.id.et_code;
      EditText etCode = ViewBindings.findChildViewById(rootView, id);
      if (etCode == null) {
        break missingId;
      }

      id = R.id.et_password;
      EditText etPassword = ViewBindings.findChildViewById(rootView, id);
      if (etPassword == null) {
        break missingId;
      }

      id = R.id.et_passwordagain;
      EditText etPasswordagain = ViewBindings.findChildViewById(rootView, id);
      if (etPasswordagain == null) {
        break missingId;
      }

      id = R.id.et_phonecode;
      EditText etPhonecode = ViewBindings.findChildViewById(rootView, id);
      if (etPhonecode == null) {
        break missingId;
      }

      id = R.id.image;
      SimpleDraweeView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.img_yonghu;
      ImageView imgYonghu = ViewBindings.findChildViewById(rootView, id);
      if (imgYonghu == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.ll_refresh;
      LinearLayout llRefresh = ViewBindings.findChildViewById(rootView, id);
      if (llRefresh == null) {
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

      // Reached only when all sixteen lookups returned a view; the root is cast here, after its
      // children are known to exist.
      return new ActivityRegisterBinding((LinearLayout) rootView, btnGetSMScode, btnRegister,
          cbCheck, etAccount, etCode, etPassword, etPasswordagain, etPhonecode, image, imgYonghu,
          line, llRefresh, llTitle, rlBack, tvXieyi, tvYszc);
    }
    // Turns the numeric id left by the break into its full resource name for the message; if
    // several views are absent, only the first one in lookup order is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

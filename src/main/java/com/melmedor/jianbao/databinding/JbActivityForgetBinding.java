/*
 * Wraps the jb_activity_forget layout, exposing its root LinearLayout and seventeen child views: a
 * submit Button, a code-request TextView, five text fields, a SimpleDraweeView, three ImageViews,
 * four plain Views and two LinearLayout rows. The inflate overloads inflate the layout and
 * delegate to bind. bind looks up every child by id in a fixed order and builds the binding only
 * if all are found; otherwise it throws naming the first missing id. The public constructor is the
 * other way in and checks nothing.
 */
package com.melmedor.jianbao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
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

public final class JbActivityForgetBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Button btnForget;

  /**
   * Typed as a TextView even though the name begins with btn, so the view under btn_getSMScode
   * need only be a TextView or subclass.
   */
  @NonNull
  public final TextView btnGetSmsCode;

  @NonNull
  public final EditText etAccount;

  @NonNull
  public final EditText etCode;

  @NonNull
  public final EditText etPassword;

  @NonNull
  public final EditText etPasswordAgain;

  @NonNull
  public final EditText etPhonecode;

  /**
   * The view under image must be a SimpleDraweeView; a plain ImageView there fails the typed
   * assignment in bind.
   */
  @NonNull
  public final SimpleDraweeView image;

  @NonNull
  public final ImageView imgLock;

  @NonNull
  public final ImageView imgLock2;

  @NonNull
  public final ImageView imgUser;

  /**
   * line, line2, line3 and view are plain Views, so the lookups for them accept any widget and
   * only their presence is checked.
   */
  @NonNull
  public final View line;

  @NonNull
  public final View line2;

  @NonNull
  public final View line3;

  @NonNull
  public final LinearLayout llCheckPhone;

  @NonNull
  public final LinearLayout llRefresh;

  @NonNull
  public final View view;

  public JbActivityForgetBinding(@NonNull LinearLayout rootView, @NonNull Button btnForget,
      @NonNull TextView btnGetSmsCode, @NonNull EditText etAccount, @NonNull EditText etCode,
      @NonNull EditText etPassword, @NonNull EditText etPasswordAgain,
      @NonNull EditText etPhonecode, @NonNull SimpleDraweeView image, @NonNull ImageView imgLock,
      @NonNull ImageView imgLock2, @NonNull ImageView imgUser, @NonNull View line,
      @NonNull View line2, @NonNull View line3, @NonNull LinearLayout llCheckPhone,
      @NonNull LinearLayout llRefresh, @NonNull View view) {
    this.rootView = rootView;
    this.btnForget = btnForget;
    this.btnGetSmsCode = btnGetSmsCode;
    this.etAccount = etAccount;
    this.etCode = etCode;
    this.etPassword = etPassword;
    this.etPasswordAgain = etPasswordAgain;
    this.etPhonecode = etPhonecode;
    this.image = image;
    this.imgLock = imgLock;
    this.imgLock2 = imgLock2;
    this.imgUser = imgUser;
    this.line = line;
    this.line2 = line2;
    this.line3 = line3;
    this.llCheckPhone = llCheckPhone;
    this.llRefresh = llRefresh;
    this.view = view;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static JbActivityForgetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JbActivityForgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching; parent only supplies layout parameters, and must be
    // non-null when attachToParent is true since addView is then called on it.
    View root = inflater.inflate(R.layout.jb_activity_forget, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JbActivityForgetBinding bind(@NonNull View rootView) {
    // Updated before each of the seventeen lookups, from btn_ForGet through view, so after a break
    // it holds the id of the first view not found.
    int id;
    missingId: {
      // R.id keeps the layout's exact casing, such as btn_ForGet and btn_getSMScode, so a rename
      // in the layout must be matched here.
      id = R.id.btn_ForGet;
      Button btnForget = ViewBindings.findChildViewById(rootView, id);
      if (btnForget == null) {
        break missingId;
      }

      id = R.id.btn_getSMScode;
      TextView btnGetSmsCode = ViewBindings.findChildViewById(rootView, id);
      if (btnGetSmsCode == null) {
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
      EditText etPasswordAgain = ViewBindings.findChildViewById(rootView, id);
      if (etPasswordAgain == null) {
        break missingId;
      }

      id = R.id.et_phonecode;
      EditText etPhonecode = ViewBindings.findChildViewById(rootView, id);
      if (etPhonecode == null) {
        break missingId;
      }

      id = R.id.image;
      // The generic lookup is inferred as SimpleDraweeView here, so a widget of another type under
      // this id throws a ClassCastException instead of yielding null.
      SimpleDraweeView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.img_lock;
      ImageView imgLock = ViewBindings.findChildViewById(rootView, id);
      if (imgLock == null) {
        break missingId;
      }

      id = R.id.img_lock2;
      ImageView imgLock2 = ViewBindings.findChildViewById(rootView, id);
      if (imgLock2 == null) {
        break missingId;
      }

      id = R.id.img_user;
      ImageView imgUser = ViewBindings.findChildViewById(rootView, id);
      if (imgUser == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.line2;
      View line2 = ViewBindings.findChildViewById(rootView, id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.line3;
      View line3 = ViewBindings.findChildViewById(rootView, id);
      if (line3 == null) {
        break missingId;
      }

      id = R.id.ll_check_phone;
      LinearLayout llCheckPhone = ViewBindings.findChildViewById(rootView, id);
      if (llCheckPhone == null) {
        break missingId;
      }

      id = R.id.ll_refresh;
      LinearLayout llRefresh = ViewBindings.findChildViewById(rootView, id);
      if (llRefresh == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast; arguments follow the constructor's
      // parameter order, which must stay aligned with the fields.
      return new JbActivityForgetBinding((LinearLayout) rootView, btnForget, btnGetSmsCode,
          etAccount, etCode, etPassword, etPasswordAgain, etPhonecode, image, imgLock, imgLock2,
          imgUser, line, line2, line3, llCheckPhone, llRefresh, view);
    }
    // Example: with et_passwordagain absent, the first five lookups pass, id stays at
    // R.id.et_passwordagain, and the message ends with com.melmedor.jianbao:id/et_passwordagain.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

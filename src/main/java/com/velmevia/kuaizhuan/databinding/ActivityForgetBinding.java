/*
 * Binds the twenty child views of the activity_forget layout, under a RelativeLayout root, to
 * final typed fields. Inflation goes through inflate, which passes the new root to bind. bind
 * looks each id up in turn, builds the binding only when every view is present, and otherwise
 * throws naming the first absent id. The constructor assigns the fields once, and nothing here
 * reassigns them, so the references stay fixed while the binding exists.
 */
package com.velmevia.kuaizhuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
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

public final class ActivityForgetBinding implements ViewBinding {
  /**
   * Cast from the View handed to bind, so the activity_forget layout must have a RelativeLayout at
   * its top or bind fails with a ClassCastException.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final Button btnForGet;

  @NonNull
  public final TextView btnGetSMScode;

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

  /**
   * Declared as a SimpleDraweeView, so bind needs the element with id image to be that widget or a
   * subclass, not a plain ImageView.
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
   * Typed only as View, so bind accepts any widget with this id; the same holds for line2, line3
   * and view.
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

  /**
   * A FrameLayout despite the rl prefix; bind assigns the found view to this type, so the layout
   * element with rl_back must be a FrameLayout.
   */
  @NonNull
  public final FrameLayout rlBack;

  @NonNull
  public final RelativeLayout rlTitle;

  /**
   * Looked up under R.id.tv_Title with a capital T, which is a different resource from the
   * tv_title ids used by the other bindings.
   */
  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View view;

  public ActivityForgetBinding(@NonNull RelativeLayout rootView, @NonNull Button btnForGet,
      @NonNull TextView btnGetSMScode, @NonNull EditText etAccount, @NonNull EditText etCode,
      @NonNull EditText etPassword, @NonNull EditText etPasswordagain, @NonNull EditText etPhonecode,
      @NonNull SimpleDraweeView image, @NonNull ImageView imgLock, @NonNull ImageView imgLock2,
      @NonNull ImageView imgUser, @NonNull View line, @NonNull View line2, @NonNull View line3,
      @NonNull LinearLayout llCheckPhone, @NonNull LinearLayout llRefresh,
      @NonNull FrameLayout rlBack, @NonNull RelativeLayout rlTitle, @NonNull TextView tvTitle,
      @NonNull View view) {
    this.rootView = rootView;
    this.btnForGet = btnForGet;
    this.btnGetSMScode = btnGetSMScode;
    this.etAccount = etAccount;
    this.etCode = etCode;
    this.etPassword = etPassword;
    this.etPasswordagain = etPasswordagain;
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
    this.rlBack = rlBack;
    this.rlTitle = rlTitle;
    this.tvTitle = tvTitle;
    this.view = view;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityForgetBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root has no container-supplied layout parameters and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent needs a non-null parent, since addView is called on it directly;
   * inflation itself never attaches, so the view is added exactly once.
   */
  @NonNull
  public static ActivityForgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_forget, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The lookups run in the order of the fields, from btn_ForGet to view. Because id is overwritten
   * before each one, the value left in id when a lookup breaks out is the first id not found. For
   * example, a layout lacking both et_code and line3 reports et_code and never looks for line3.
   * Assigning the generic result to a declared type such as Button throws a ClassCastException
   * when the id belongs to an incompatible widget.
   */
  @NonNull
  public static ActivityForgetBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_ForGet;
      Button btnForGet = ViewBindings.findChildViewById(rootView, id);
      if (btnForGet == null) {
        break missingId;
      }

      id = R.id.btn_getSMScode;
      TextView btnGetSMScode = ViewBindings.findChildViewById(rootView, id);
      if (btnGetSMScode == null) {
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

      id = R.id.rl_back;
      FrameLayout rlBack = ViewBindings.findChildViewById(rootView, id);
      if (rlBack == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.tv_Title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      return new ActivityForgetBinding((RelativeLayout) rootView, btnForGet, btnGetSMScode,
          etAccount, etCode, etPassword, etPasswordagain, etPhonecode, image, imgLock, imgLock2,
          imgUser, line, line2, line3, llCheckPhone, llRefresh, rlBack, rlTitle, tvTitle, view);
    }
    // Runs only after a break from the block above; the id is turned into its package:id/entry
    // name so the exception text identifies which layout element is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

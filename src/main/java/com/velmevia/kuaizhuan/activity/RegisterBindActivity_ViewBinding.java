/*
 * ButterKnife view binding for RegisterBindActivity: the constructor looks up each annotated view
 * by id in the given root (the window's decor view by default) and assigns it to the matching
 * activity field, and unbind clears those fields again. Each lookup is required, so a missing id
 * or a view of the wrong type fails at bind time rather than later.
 */
package com.velmevia.kuaizhuan.activity;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.velmevia.kuaizhuan.R;

public class RegisterBindActivity_ViewBinding implements Unbinder {
  public RegisterBindActivity target;

  @UiThread
  public RegisterBindActivity_ViewBinding(RegisterBindActivity target) {
    // Uses the decor view, so the activity's content must already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RegisterBindActivity_ViewBinding(RegisterBindActivity target, View source) {
    this.target = target;

    // Each call throws, naming the quoted field, if the id is absent or the view is not of the
    // given class.
    target.rlBack = Utils.findRequiredViewAsType(source, R.id.rl_back, "field 'rlBack'", FrameLayout.class);
    target.sdvUserImage = Utils.findRequiredViewAsType(source, R.id.sdv_user_image, "field 'sdvUserImage'", SimpleDraweeView.class);
    target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tvUserName'", TextView.class);
    target.etMobileNumber = Utils.findRequiredViewAsType(source, R.id.et_mobile_number, "field 'etMobileNumber'", EditText.class);
    target.etPhoneCode = Utils.findRequiredViewAsType(source, R.id.et_phonecode, "field 'etPhoneCode'", EditText.class);
    target.btnSubmit = Utils.findRequiredViewAsType(source, R.id.btn_submit, "field 'btnSubmit'", Button.class);
    target.btnGetSMSCode = Utils.findRequiredViewAsType(source, R.id.btn_getSMScode, "field 'btnGetSMSCode'", TextView.class);
    target.cbCheck = Utils.findRequiredViewAsType(source, R.id.cb_check, "field 'cbCheck'", CheckBox.class);
    target.tvXieyi = Utils.findRequiredViewAsType(source, R.id.tv_xieyi, "field 'tvXieyi'", TextView.class);
    target.tvYszc = Utils.findRequiredViewAsType(source, R.id.tv_yszc, "field 'tvYszc'", TextView.class);
    target.ll_title = Utils.findRequiredViewAsType(source, R.id.ll_title, "field 'll_title'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RegisterBindActivity target = this.target;
    // A second unbind throws; target is cleared before the fields so the binding keeps no
    // reference to the activity afterwards.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlBack = null;
    target.sdvUserImage = null;
    target.tvUserName = null;
    target.etMobileNumber = null;
    target.etPhoneCode = null;
    target.btnSubmit = null;
    target.btnGetSMSCode = null;
    target.cbCheck = null;
    target.tvXieyi = null;
    target.tvYszc = null;
    target.ll_title = null;
  }
}

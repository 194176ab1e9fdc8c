/*
 * ButterKnife binding for UserPrivacyDialog: the constructor finds four views and writes them into
 * the dialog's package-visible fields, and unbind clears them.
 */
package com.velmevia.kuaizhuan.view;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velmevia.kuaizhuan.R;

public class UserPrivacyDialog_ViewBinding implements Unbinder {
  private UserPrivacyDialog target;

  @UiThread
  public UserPrivacyDialog_ViewBinding(UserPrivacyDialog target) {
    // Searches the window's decor view, so the dialog's content must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UserPrivacyDialog_ViewBinding(UserPrivacyDialog target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view is another type, naming the field in the
    // message.
    target.tvUserPrivacyStatement = Utils.findRequiredViewAsType(source, R.id.tv_user_privacy_statement, "field 'tvUserPrivacyStatement'", TextView.class);
    target.tvUserServiceStatement = Utils.findRequiredViewAsType(source, R.id.tv_user_service_statement, "field 'tvUserServiceStatement'", TextView.class);
    target.btnAgreePrivacy = Utils.findRequiredViewAsType(source, R.id.btn_agree_privacy, "field 'btnAgreePrivacy'", Button.class);
    target.btnDisagreePrivacy = Utils.findRequiredViewAsType(source, R.id.btn_disagree_privacy, "field 'btnDisagreePrivacy'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UserPrivacyDialog target = this.target;
    // A second unbind throws, since the first one nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvUserPrivacyStatement = null;
    target.tvUserServiceStatement = null;
    target.btnAgreePrivacy = null;
    target.btnDisagreePrivacy = null;
  }
}

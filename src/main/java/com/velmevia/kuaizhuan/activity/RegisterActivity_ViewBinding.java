/*
 * Fills each view field of a RegisterActivity with the view that has the matching id under a root
 * view, and clears those fields again on unbind. The one-argument constructor uses the window's
 * decor view as the root. findRequiredViewAsType reports the quoted field name if a view cannot be
 * bound.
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

public class RegisterActivity_ViewBinding implements Unbinder {
	/**
	 * Null after unbind; this is how a second unbind is detected.
	 */
	public RegisterActivity target;

	@UiThread
	public RegisterActivity_ViewBinding(RegisterActivity target) {
		// Uses the decor view so the search covers the whole window.
		this(target, target.getWindow().getDecorView());
	}

	@UiThread
	public RegisterActivity_ViewBinding(RegisterActivity target, View source) {
		this.target = target;

		// Each lookup casts to the field's declared type, so a layout element of another type for
		// the same id cannot be bound.
		target.rlBack = Utils.findRequiredViewAsType(source, R.id.rl_back, "field 'rlBack'", FrameLayout.class);
		target.etAccount = Utils.findRequiredViewAsType(source, R.id.et_account, "field 'etAccount'", EditText.class);
		target.etPhonecode = Utils.findRequiredViewAsType(source, R.id.et_phonecode, "field 'etPhonecode'", EditText.class);
		target.btnGetSMScode = Utils.findRequiredViewAsType(source, R.id.btn_getSMScode, "field 'btnGetSMScode'", TextView.class);
		target.etPassword = Utils.findRequiredViewAsType(source, R.id.et_password, "field 'etPassword'", EditText.class);
		target.etPasswordagain = Utils.findRequiredViewAsType(source, R.id.et_passwordagain, "field 'etPasswordagain'", EditText.class);
		target.cbCheck = Utils.findRequiredViewAsType(source, R.id.cb_check, "field 'cbCheck'", CheckBox.class);
		target.tvXieyi = Utils.findRequiredViewAsType(source, R.id.tv_xieyi, "field 'tvXieyi'", TextView.class);
		target.tvYszc = Utils.findRequiredViewAsType(source, R.id.tv_yszc, "field 'tvYszc'", TextView.class);
		target.btnRegister = Utils.findRequiredViewAsType(source, R.id.btn_register, "field 'btnRegister'", Button.class);
		target.etCode = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'etCode'", EditText.class);
		target.ll_title = Utils.findRequiredViewAsType(source, R.id.ll_title, "field 'll_title'", LinearLayout.class);
		target.image = Utils.findRequiredViewAsType(source, R.id.image, "field 'image'", SimpleDraweeView.class);
		target.llRefresh = Utils.findRequiredViewAsType(source, R.id.ll_refresh, "field 'llRefresh'", LinearLayout.class);
	}

	@Override
	@CallSuper
	public void unbind() {
		RegisterActivity target = this.target;
		// A second call throws, because the first call already cleared target.
		if (target == null) {
			throw new IllegalStateException("Bindings already cleared.");
		}
		// Cleared first so the binder no longer holds the activity, even while the fields below
		// are being reset.
		this.target = null;

		// Nulls every bound field so the activity keeps no references to its views after
		// unbinding.
		target.rlBack = null;
		target.etAccount = null;
		target.etPhonecode = null;
		target.btnGetSMScode = null;
		target.etPassword = null;
		target.etPasswordagain = null;
		target.cbCheck = null;
		target.tvXieyi = null;
		target.tvYszc = null;
		target.btnRegister = null;
		target.etCode = null;
		target.ll_title = null;
		target.image = null;
		target.llRefresh = null;
	}
}

/*
 * Connects UserBindAlipayActivity's annotated fields to views in its layout, and routes clicks on
 * the back, confirm and SMS buttons to the activity's onViewClicked. The one-argument constructor
 * searches the activity window's decor view, and the two-argument one searches any given root.
 * Each required lookup fails with its description string if the id is absent or the view has the
 * wrong type. unbind clears every field and detaches the listeners, and it may be called only
 * once.
 */
package com.velmevia.kuaizhuan.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velmevia.kuaizhuan.R;

/**
 * UserBindAlipayActivity_ViewBinding
 */
public class UserBindAlipayActivity_ViewBinding implements Unbinder {
    public UserBindAlipayActivity target;

    /**
     * Views that have click listeners are kept here so unbind can detach them later.
     */
    public View rlBackView;

    public View btConfirmView;

    public View btnGetSMScodeView;

    @UiThread
    public UserBindAlipayActivity_ViewBinding(UserBindAlipayActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public UserBindAlipayActivity_ViewBinding(final UserBindAlipayActivity target, View source) {
        this.target = target;

        View view;
        // A single lookup serves both the typed field and the listener, so the field and the
        // clickable view are the same object.
        view = Utils.findRequiredView(source, R.id.rl_back, "field 'rlBack' and method 'onViewClicked'");
        target.rlBack = Utils.castView(view, R.id.rl_back, "field 'rlBack'", FrameLayout.class);
        rlBackView = view;
        // DebouncingOnClickListener suppresses rapid repeated clicks, so a double tap on confirm
        // does not submit twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_Title, "field 'tvTitle'", TextView.class);
        target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'",
                RelativeLayout.class);
        // This view is stored as a plain View, with no cast.
        target.view = Utils.findRequiredView(source, R.id.view, "field 'view'");
        target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
        target.etAccount = Utils.findRequiredViewAsType(source, R.id.et_account, "field 'etAccount'", EditText.class);
        view = Utils.findRequiredView(source, R.id.bt_confirm, "field 'btConfirm' and method 'onViewClicked'");
        target.btConfirm = Utils.castView(view, R.id.bt_confirm, "field 'btConfirm'", Button.class);
        btConfirmView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.llVerify = Utils.findRequiredViewAsType(source, R.id.ll_verify, "field 'llVerify'",
                LinearLayout.class);
        target.etVerifycode = Utils.findRequiredViewAsType(source, R.id.et_verifycode,
                "field 'etVerifycode'", EditText.class);
        view = Utils.findRequiredView(source, R.id.btn_getSMScode, "field 'btnGetSMScode' and method 'onViewClicked'");
        target.btnGetSMScode = Utils.castView(view, R.id.btn_getSMScode, "field 'btnGetSMScode'",
                TextView.class);
        btnGetSMScodeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        UserBindAlipayActivity target = this.target;
        // A second call throws instead of silently repeating the cleanup.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rlBack = null;
        target.tvTitle = null;
        target.rlTitle = null;
        target.view = null;
        target.etName = null;
        target.etAccount = null;
        target.btConfirm = null;
        target.llVerify = null;
        target.etVerifycode = null;
        target.btnGetSMScode = null;

        // Removing the listeners drops the views' references to the activity held by the anonymous
        // click handlers.
        rlBackView.setOnClickListener(null);
        rlBackView = null;
        btConfirmView.setOnClickListener(null);
        btConfirmView = null;
        btnGetSMScodeView.setOnClickListener(null);
        btnGetSMScodeView = null;
    }
}

/*
 * Binds GatheringActivity's eight view fields. The constructor looks up each one by id in a source
 * view, the window's decor view by default, and assigns it into the activity. unbind clears the
 * target reference and nulls those same fields.
 */
package com.velmevia.kuaizhuan.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.velmevia.kuaizhuan.R;

public class GatheringActivity_ViewBinding implements Unbinder {
    public GatheringActivity target;

    @UiThread
    public GatheringActivity_ViewBinding(GatheringActivity target) {
        // Uses the activity's decor view, so the content layout must already be set for the
        // lookups to succeed.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public GatheringActivity_ViewBinding(GatheringActivity target, View source) {
        this.target = target;

        // Throws if the id is not found or the view is not of the given class. The quoted field
        // name goes into the error message.
        target.rlBack = Utils.findRequiredViewAsType(source, R.id.rl_back, "field 'rlBack'", FrameLayout.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_Title, "field 'tvTitle'", TextView.class);
        target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
        target.etZfb = Utils.findRequiredViewAsType(source, R.id.et_zfb, "field 'etZfb'", EditText.class);
        target.btnSubmit = Utils.findRequiredViewAsType(source, R.id.btn_submit, "field 'btnSubmit'", Button.class);
        target.tvWxImg = Utils.findRequiredViewAsType(source, R.id.tv_wx_img, "field 'tvWxImg'", SimpleDraweeView.class);
        target.tvWxName = Utils.findRequiredViewAsType(source, R.id.tv_wx_name, "field 'tvWxName'", TextView.class);
        target.tvBangding = Utils.findRequiredViewAsType(source, R.id.tv_bangding, "field 'tvBangding'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        GatheringActivity target = this.target;
        // A second unbind throws. The target is cleared before the fields are nulled.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rlBack = null;
        target.tvTitle = null;
        target.etName = null;
        target.etZfb = null;
        target.btnSubmit = null;
        target.tvWxImg = null;
        target.tvWxName = null;
        target.tvBangding = null;
    }
}

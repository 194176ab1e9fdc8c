/*
 * Looks up the five views of ReportActivity's layout by id and stores them in its fields, throwing
 * if a view is missing or of the wrong type. unbind nulls the fields again so the activity no
 * longer holds its views.
 */
package com.velmevia.kuaizhuan.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velmevia.kuaizhuan.R;

public class ReportActivity_ViewBinding implements Unbinder {
    public ReportActivity target;

    @UiThread
    public ReportActivity_ViewBinding(ReportActivity target) {
        // Without an explicit source view, lookups run against the window's decor view, so the
        // layout must already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ReportActivity_ViewBinding(ReportActivity target, View source) {
        this.target = target;

        target.rlBack = Utils.findRequiredViewAsType(source, R.id.rl_back, "field 'rlBack'", FrameLayout.class);
        target.etContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'etContent'", EditText.class);
        target.btnSubmit = Utils.findRequiredViewAsType(source, R.id.btn_submit, "field 'btnSubmit'", Button.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recyclerView'", RecyclerView.class);
        target.tvRecyclerHint = Utils.findRequiredViewAsType(source, R.id.tv_recycler_hint, "field 'tvRecyclerHint'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ReportActivity target = this.target;
        // A second unbind throws, because target is cleared on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rlBack = null;
        target.etContent = null;
        target.btnSubmit = null;
        target.recyclerView = null;
        target.tvRecyclerHint = null;
    }
}

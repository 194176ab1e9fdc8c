/*
 * Binds the views of the auto-refresh detail screen to the fields of an AutoRefreshDetailActivity
 * and wires their clicks, then undoes both in unbind. The constructor looks up each view by
 * resource id under a root view and stores it in the activity's field. For the seven clickable
 * views it also keeps its own reference and attaches a debouncing listener that forwards to the
 * activity's single onClick(View). unbind clears the activity's fields, detaches those listeners
 * and drops every reference, and may run only once per binding.
 */
package com.velmevia.kuaizhuan.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatRadioButton;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velmevia.kuaizhuan.R;

public class AutoRefreshDetailActivity_ViewBinding implements Unbinder {
    /**
     * The bound activity, non-null from construction until unbind; unbind treats null here as
     * "already cleared".
     */
    public AutoRefreshDetailActivity target;
    /**
     * Each clickable view is kept here, apart from the activity field, so unbind can detach its
     * listener after the activity's fields have been nulled.
     */
    public View viewRlBack;
    public View viewLlRefreshStart;
    public View viewLlRefreshEnd;
    public View viewLlRefreshFrequency;
    public View viewLlRefreshRecord;
    public View viewTvCancle;
    public View viewTvConfirm;

    @UiThread
    public AutoRefreshDetailActivity_ViewBinding(AutoRefreshDetailActivity target) {
        // Searches from the window's decor view, so the whole window is in scope; the activity's
        // content view must already be set or the required lookups below fail.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AutoRefreshDetailActivity_ViewBinding(final AutoRefreshDetailActivity target, View source) {
        this.target = target;
        // findRequiredView fails at once if the id is absent from the layout, and the description
        // string names the field and handler it was meant for.
        View view = Utils.findRequiredView(source, R.id.rl_back, "field 'rlBack' and method 'onClick'");
        // castView checks that the found view really is a FrameLayout before assigning it to the
        // activity field.
        target.rlBack = Utils.castView(view, R.id.rl_back, "field 'rlBack'", FrameLayout.class);
        this.viewRlBack = view;
        // Every clickable view routes to the same target.onClick(View), so that method must tell
        // the sources apart by view id; the debouncing base class drops rapid repeat clicks.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // Views that take no clicks are looked up and type-checked in one call, with no listener
        // and no extra reference kept.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.etRefreshName = Utils.findRequiredViewAsType(source, R.id.et_refresh_name, "field 'etRefreshName'", EditText.class);
        target.rbRefresh = Utils.findRequiredViewAsType(source, R.id.rb_refresh, "field 'rbRefresh'", AppCompatRadioButton.class);
        target.rbRefresh1 = Utils.findRequiredViewAsType(source, R.id.rb_refresh1, "field 'rbRefresh1'", AppCompatRadioButton.class);
        target.rgRefresh = Utils.findRequiredViewAsType(source, R.id.rg_refresh, "field 'rgRefresh'", RadioGroup.class);
        target.tvRefreshStart = Utils.findRequiredViewAsType(source, R.id.tv_refresh_start, "field 'tvRefreshStart'", TextView.class);
        View view2 = Utils.findRequiredView(source, R.id.ll_refresh_start, "field 'llRefreshStart' and method 'onClick'");
        target.llRefreshStart = Utils.castView(view2, R.id.ll_refresh_start, "field 'llRefreshStart'", LinearLayout.class);
        this.viewLlRefreshStart = view2;
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.tvRefreshEnd = Utils.findRequiredViewAsType(source, R.id.tv_refresh_end, "field 'tvRefreshEnd'", TextView.class);
        View view3 = Utils.findRequiredView(source, R.id.ll_refresh_end, "field 'llRefreshEnd' and method 'onClick'");
        target.llRefreshEnd = Utils.castView(view3, R.id.ll_refresh_end, "field 'llRefreshEnd'", LinearLayout.class);
        this.viewLlRefreshEnd = view3;
        view3.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.tvRefreshFrequency = Utils.findRequiredViewAsType(source, R.id.tv_refresh_frequency, "field 'tvRefreshFrequency'", TextView.class);
        View view4 = Utils.findRequiredView(source, R.id.ll_refresh_frequency, "field 'llRefreshFrequency' and method 'onClick'");
        target.llRefreshFrequency = Utils.castView(view4, R.id.ll_refresh_frequency, "field 'llRefreshFrequency'", LinearLayout.class);
        this.viewLlRefreshFrequency = view4;
        view4.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        View view5 = Utils.findRequiredView(source, R.id.ll_refresh_record, "field 'llRefreshRecord' and method 'onClick'");
        target.llRefreshRecord = Utils.castView(view5, R.id.ll_refresh_record, "field 'llRefreshRecord'", LinearLayout.class);
        this.viewLlRefreshRecord = view5;
        view5.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // The cancel and confirm views follow the same pattern, ending in the shared onClick
        // handler.
        View view6 = Utils.findRequiredView(source, R.id.tv_cancle, "field 'tvCancle' and method 'onClick'");
        target.tvCancle = Utils.castView(view6, R.id.tv_cancle, "field 'tvCancle'", TextView.class);
        this.viewTvCancle = view6;
        view6.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        View view7 = Utils.findRequiredView(source, R.id.tv_confirm, "field 'tvConfirm' and method 'onClick'");
        target.tvConfirm = Utils.castView(view7, R.id.tv_confirm, "field 'tvConfirm'", TextView.class);
        this.viewTvConfirm = view7;
        view7.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        AutoRefreshDetailActivity target = this.target;
        // A second unbind on the same binding throws rather than silently doing nothing.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared first so that any later unbind call hits the guard above.
        this.target = null;
        target.rlBack = null;
        target.tvTitle = null;
        target.etRefreshName = null;
        target.rbRefresh = null;
        target.rbRefresh1 = null;
        target.rgRefresh = null;
        target.tvRefreshStart = null;
        target.llRefreshStart = null;
        target.tvRefreshEnd = null;
        target.llRefreshEnd = null;
        target.tvRefreshFrequency = null;
        target.llRefreshFrequency = null;
        target.llRefreshRecord = null;
        target.tvCancle = null;
        target.tvConfirm = null;
        // Detaching the listener stops the view from holding the anonymous listener, which in turn
        // holds the activity; the view reference is then dropped too.
        this.viewRlBack.setOnClickListener(null);
        this.viewRlBack = null;
        this.viewLlRefreshStart.setOnClickListener(null);
        this.viewLlRefreshStart = null;
        this.viewLlRefreshEnd.setOnClickListener(null);
        this.viewLlRefreshEnd = null;
        this.viewLlRefreshFrequency.setOnClickListener(null);
        this.viewLlRefreshFrequency = null;
        this.viewLlRefreshRecord.setOnClickListener(null);
        this.viewLlRefreshRecord = null;
        this.viewTvCancle.setOnClickListener(null);
        this.viewTvCancle = null;
        this.viewTvConfirm.setOnClickListener(null);
        this.viewTvConfirm = null;
    }
}

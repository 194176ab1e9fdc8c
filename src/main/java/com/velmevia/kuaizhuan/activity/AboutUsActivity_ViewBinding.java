package com.velmevia.kuaizhuan.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.appcompat.widget.SwitchCompat;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velmevia.kuaizhuan.R;

public class AboutUsActivity_ViewBinding implements Unbinder {
    public AboutUsActivity target;

    public View llUnsubscribeView;

    @UiThread
    public AboutUsActivity_ViewBinding(AboutUsActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AboutUsActivity_ViewBinding(final AboutUsActivity target, View source) {
        this.target = target;

        View view;
        target.tvVersionName = Utils.findRequiredViewAsType(source, R.id.tv_version_name, "field 'tvVersionName'", TextView.class);
        target.llUserDeclare = Utils.findRequiredViewAsType(source, R.id.ll_user_declare, "field 'llUserDeclare'", LinearLayout.class);
        target.llUserPrivate = Utils.findRequiredViewAsType(source, R.id.ll_user_private, "field 'llUserPrivate'", LinearLayout.class);
        target.llVersionCheck = Utils.findRequiredViewAsType(source, R.id.ll_version_check, "field 'llVersionCheck'", LinearLayout.class);
        target.llRecommend = Utils.findRequiredViewAsType(source, R.id.ll_recommend, "field 'llRecommend'", LinearLayout.class);
        target.swRecommend = Utils.findRequiredViewAsType(source, R.id.sw_recommend, "field 'swRecommend'", SwitchCompat.class);
        target.swMessage = Utils.findRequiredViewAsType(source, R.id.sw_message, "field 'swMessage'", SwitchCompat.class);
        target.rlBack = Utils.findRequiredViewAsType(source, R.id.rl_back, "field 'rlBack'", FrameLayout.class);
        target.llExitSytem = Utils.findRequiredViewAsType(source, R.id.ll_exit_system, "field 'llExitSytem'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.ll_unsubscribe, "method 'onViewClicked'");
        llUnsubscribeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
        target.llQsn = Utils.findRequiredViewAsType(source, R.id.ll_qsn, "field 'llQsn'", LinearLayout.class);
        target.llMessage = Utils.findRequiredViewAsType(source, R.id.ll_message, "field 'llMessage'", LinearLayout.class);
        target.swQsn = Utils.findRequiredViewAsType(source, R.id.sw_qsn, "field 'swQsn'", SwitchCompat.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        AboutUsActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvVersionName = null;
        target.llUserDeclare = null;
        target.llUserPrivate = null;
        target.llVersionCheck = null;
        target.llRecommend = null;
        target.swRecommend = null;
        target.swMessage = null;
        target.rlBack = null;
        target.llExitSytem = null;
        target.llQsn = null;
        target.llMessage = null;
        target.swQsn = null;

        llUnsubscribeView.setOnClickListener(null);
        llUnsubscribeView = null;
    }
}

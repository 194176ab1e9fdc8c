/*
 * Looks up UserBindWxActivity's title bar, avatar, name and heading views in the given root and
 * assigns them to the activity's fields. It forwards clicks on the back and confirm views to
 * onViewClicked through debouncing listeners, which ignore rapid repeated taps. The
 * single-argument constructor uses the activity window's decor view as the root. unbind nulls each
 * assigned field and removes both listeners.
 */
package com.velmevia.kuaizhuan.activity;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.velmevia.kuaizhuan.R;

/**
 * UserBindWxActivity_ViewBinding
 */
public class UserBindWxActivity_ViewBinding implements Unbinder {
    public UserBindWxActivity target;

    /**
     * The back and confirm views are kept so unbind can remove their click listeners.
     */
    public View rlBackView;

    public View btConfirmView;

    @UiThread
    public UserBindWxActivity_ViewBinding(UserBindWxActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public UserBindWxActivity_ViewBinding(final UserBindWxActivity target, View source) {
        this.target = target;

        View view;
        // The description string names both the field and the handler, so a missing rl_back view
        // reports what depended on it.
        view = Utils.findRequiredView(source, R.id.rl_back, "field 'rlBack' and method 'onViewClicked'");
        target.rlBack = Utils.castView(view, R.id.rl_back, "field 'rlBack'", FrameLayout.class);
        rlBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_Title, "field 'tvTitle'", TextView.class);
        target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'",
                RelativeLayout.class);
        // Assigned as a plain View, so no type check is made on it.
        target.view = Utils.findRequiredView(source, R.id.view, "field 'view'");
        target.sdwWxImg = Utils.findRequiredViewAsType(source, R.id.sdw_wx_img, "field 'sdwWxImg'",
                SimpleDraweeView.class);
        target.tvWxName = Utils.findRequiredViewAsType(source, R.id.tv_wx_name, "field 'tvWxName'",
                TextView.class);
        view = Utils.findRequiredView(source, R.id.bt_confirm, "field 'btConfirm' and method 'onViewClicked'");
        target.btConfirm = Utils.castView(view, R.id.bt_confirm, "field 'btConfirm'", Button.class);
        btConfirmView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // tvBindTitle is bound last but before initData runs, which sets its text.
        target.tvBindTitle = Utils.findRequiredViewAsType(source, R.id.tv_bind_title, "field 'tvBindTitle'",
                TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        UserBindWxActivity target = this.target;
        // A cleared target marks the bindings as already released, so a repeated unbind fails with
        // IllegalStateException.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rlBack = null;
        target.tvTitle = null;
        target.rlTitle = null;
        target.view = null;
        target.sdwWxImg = null;
        target.tvWxName = null;
        target.btConfirm = null;
        target.tvBindTitle = null;

        // Only these two views had listeners, so only they need detaching.
        rlBackView.setOnClickListener(null);
        rlBackView = null;
        btConfirmView.setOnClickListener(null);
        btConfirmView = null;
    }
}

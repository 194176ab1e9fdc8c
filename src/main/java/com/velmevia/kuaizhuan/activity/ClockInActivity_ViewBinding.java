/*
 * Binds ClockInActivity's views: each required id is looked up under a root view, cast, and stored
 * in the activity's fields. Five clickable views are wired to the activity's single
 * onViewClicked(View) through debounced listeners. Those views are also kept in this binding's own
 * fields so that unbind can remove their listeners. unbind clears the activity's view fields and
 * the listeners, and can run only once.
 */
package com.velmevia.kuaizhuan.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velmevia.kuaizhuan.R;
import com.velmevia.kuaizhuan.view.CountDownTextView;
import com.velmevia.kuaizhuan.view.ScrollingDigitalAnimation;

public class ClockInActivity_ViewBinding implements Unbinder {
    public ClockInActivity target;

    /**
     * Each view that gets a click listener is stored here as well as in the activity, so unbind
     * can still reach it after the activity fields are nulled.
     */
    public View viewRlBack;

    public View viewClockButton;

    public View viewClockRpLl;

    public View viewTvRedPacketReward;

    public View viewClockRuleTv;

    @UiThread
    public ClockInActivity_ViewBinding(ClockInActivity target) {
        // Uses the window's decor view as the root, so ids are searched across the whole window.
        // The layout must already be set, or findRequiredView throws for the first missing id.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ClockInActivity_ViewBinding(final ClockInActivity target, View source) {
        this.target = target;

        View view;
        // The description names both the field and the method, so a missing view produces an error
        // that says which binding needed it.
        view = Utils.findRequiredView(source, R.id.rl_back, "field 'rlBack' and method 'onViewClicked'");
        target.rlBack = Utils.castView(view, R.id.rl_back, "field 'rlBack'", FrameLayout.class);
        viewRlBack = view;
        // DebouncingOnClickListener drops clicks that follow one another too closely, so a rapid
        // double tap reaches onViewClicked only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // Every listener here goes to the same handler, so the activity must tell the
                // views apart by v.getId().
                target.onViewClicked(v);
            }
        });
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.clockTitleTv = Utils.findRequiredViewAsType(source, R.id.clock_title_tv, "field 'clockTitleTv'", TextView.class);
        view = Utils.findRequiredView(source, R.id.clock_rule_tv, "field 'clockRuleTv' and method 'onViewClicked'");
        target.clockRuleTv = Utils.castView(view, R.id.clock_rule_tv, "field 'clockRuleTv'", TextView.class);
        viewClockRuleTv = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.clockRollingTv = Utils.findRequiredViewAsType(source, R.id.clock_rollingTv, "field 'clockRollingTv'", ScrollingDigitalAnimation.class);
        view = Utils.findRequiredView(source, R.id.clock_button, "field 'clockButton' and method 'onViewClicked'");
        target.clockButton = Utils.castView(view, R.id.clock_button, "field 'clockButton'", CountDownTextView.class);
        viewClockButton = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", NestedScrollView.class);
        target.llTitle = Utils.findRequiredViewAsType(source, R.id.ll_title, "field 'llTitle'", LinearLayout.class);
        target.clockTip = Utils.findRequiredViewAsType(source, R.id.clock_tip, "field 'clockTip'", TextView.class);
        view = Utils.findRequiredView(source, R.id.clock_rp_ll, "field 'clockRpLl' and method 'onViewClicked'");
        target.clockRpLl = Utils.castView(view, R.id.clock_rp_ll, "field 'clockRpLl'", LinearLayout.class);
        viewClockRpLl = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tvMaxAwardRedPacket = Utils.findRequiredViewAsType(source, R.id.tv_max_award_red_packet, "field 'tvMaxAwardRedPacket'", TextView.class);
        // tv_red_packet_reward is bound only for its click. No activity field receives it, so
        // unbind clears only its listener.
        view = Utils.findRequiredView(source, R.id.tv_red_packet_reward, "method 'onViewClicked'");
        viewTvRedPacketReward = view;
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
        ClockInActivity target = this.target;
        // A second unbind call fails here instead of silently clearing fields that are already
        // null.
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");
        // target is nulled before the fields are cleared, so any later call hits the guard above.
        this.target = null;

        target.rlBack = null;
        target.tvTitle = null;
        target.clockTitleTv = null;
        target.clockRuleTv = null;
        target.clockRollingTv = null;
        target.clockButton = null;
        target.scrollView = null;
        target.llTitle = null;
        target.clockTip = null;
        target.clockRpLl = null;
        target.tvMaxAwardRedPacket = null;

        // Removing the listeners drops the views' references to the anonymous listeners, and
        // through them to the activity.
        viewRlBack.setOnClickListener(null);
        viewRlBack = null;
        viewClockRuleTv.setOnClickListener(null);
        viewClockRuleTv = null;
        viewClockButton.setOnClickListener(null);
        viewClockButton = null;
        viewClockRpLl.setOnClickListener(null);
        viewClockRpLl = null;
        viewTvRedPacketReward.setOnClickListener(null);
        viewTvRedPacketReward = null;
    }
}

/*
 * Butter Knife view binding for WxLoginH5Activity, used by the ButterKnife.bind call in its
 * onCreate: it finds the back button, WebView, title and progress bar under a root view and stores
 * them in the activity's fields. unbind sets those fields and its own target to null. The
 * one-argument form uses the window's decor view as the root.
 */
package com.velmevia.kuaizhuan.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velmevia.kuaizhuan.R;

public class WxLoginH5Activity_ViewBinding implements Unbinder {

    public WxLoginH5Activity target;

    @UiThread
    public WxLoginH5Activity_ViewBinding(WxLoginH5Activity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public WxLoginH5Activity_ViewBinding(WxLoginH5Activity target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing or has another view type, so binding fails fast
        // instead of leaving a field null.
        target.rlBack = Utils.findRequiredViewAsType(source, R.id.rl_back, "field 'rlBack'", FrameLayout.class);
        target.forumContext = Utils.findRequiredViewAsType(source, R.id.forum_context, "field 'forumContext'", WebView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.progressBar = Utils.findRequiredViewAsType(source, R.id.web_progressbar, "field 'progressBar'", ProgressBar.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        WxLoginH5Activity target = this.target;
        // Guards against a second unbind, since the first one has already cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rlBack = null;
        target.forumContext = null;
        target.tvTitle = null;
        target.progressBar = null;
    }
}

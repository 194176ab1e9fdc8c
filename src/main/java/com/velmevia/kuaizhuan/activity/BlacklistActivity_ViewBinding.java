/*
 * Connects BlacklistActivity's annotated fields to the views in its layout and sends back-button
 * clicks to its onClick. The constructor looks up each view by id and assigns it to the activity.
 * It keeps the back view so that unbind can later clear the fields and remove the click listener.
 */
package com.velmevia.kuaizhuan.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velmevia.kuaizhuan.R;
import com.velmevia.kuaizhuan.view.ClassicalRefreshLayout;
import com.velmevia.kuaizhuan.view.SakuraRecycleView;

public class BlacklistActivity_ViewBinding implements Unbinder {
    /**
     * Non-null while bound; unbind sets it to null, which marks the binding as already cleared.
     */
    public BlacklistActivity target;

    /**
     * Kept only so that unbind can detach the click listener it set.
     */
    public View rlBackView;

    @UiThread
    public BlacklistActivity_ViewBinding(BlacklistActivity target) {
        // Uses the window's decor view as the search root, so the activity's content view must
        // already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public BlacklistActivity_ViewBinding(final BlacklistActivity target, View source) {
        this.target = target;

        View view;
        // Throws when the id is missing from the layout; the description text names the field and
        // method in that error.
        view = Utils.findRequiredView(source, R.id.rl_back, "field 'rlBack' and method 'onClick'");
        target.rlBack = Utils.castView(view, R.id.rl_back, "field 'rlBack'", FrameLayout.class);
        rlBackView = view;
        // The debouncing listener forwards a click to target.onClick, passing the clicked view.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.rvMsgList = Utils.findRequiredViewAsType(source, R.id.rv_msg_list, "field 'rvMsgList'", SakuraRecycleView.class);
        target.viewItemEmptyMessage = Utils.findRequiredViewAsType(source, R.id.view_item_empty_message, "field 'viewItemEmptyMessage'", TextView.class);
        target.viewItemEmptyData = Utils.findRequiredViewAsType(source, R.id.view_item_empty_data, "field 'viewItemEmptyData'", RelativeLayout.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", ClassicalRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        BlacklistActivity target = this.target;
        // A second unbind fails here instead of clearing the fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rlBack = null;
        target.rvMsgList = null;
        target.viewItemEmptyMessage = null;
        target.viewItemEmptyData = null;
        target.refreshLayout = null;

        // Removes the listener, which holds a reference to the activity, so the view no longer
        // calls back into it.
        rlBackView.setOnClickListener(null);
        rlBackView = null;
    }
}

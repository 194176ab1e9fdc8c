/*
 * Connects BuyRecommendTaskActivity's annotated fields to the views in its layout and sends
 * back-button clicks to its onClick. The constructor finds each view by id and assigns it to the
 * activity. It keeps the back view so that unbind can clear every field and remove the listener.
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

public class BuyRecommendTaskActivity_ViewBinding implements Unbinder {
    /**
     * Non-null while bound; unbind sets it to null, and later bound checks such as the activity's
     * refreshLayout test depend on the fields it clears.
     */
    public BuyRecommendTaskActivity target;

    /**
     * Kept only so that unbind can detach the click listener.
     */
    public View rlBackView;

    @UiThread
    public BuyRecommendTaskActivity_ViewBinding(BuyRecommendTaskActivity target) {
        // Searches from the window's decor view, so the content view must be set first.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public BuyRecommendTaskActivity_ViewBinding(final BuyRecommendTaskActivity target, View source) {
        this.target = target;

        View view;
        // Throws when the id is absent; the description names the field and method in that error.
        view = Utils.findRequiredView(source, R.id.rl_back, "field 'rlBack' and method 'onClick'");
        target.rlBack = Utils.castView(view, R.id.rl_back, "field 'rlBack'", FrameLayout.class);
        rlBackView = view;
        // Debounced clicks reach target.onClick with the clicked view.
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
        BuyRecommendTaskActivity target = this.target;
        // A second unbind fails here instead of clearing the fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rlBack = null;
        target.rvMsgList = null;
        target.viewItemEmptyMessage = null;
        target.viewItemEmptyData = null;
        // After this, the activity's request error callback sees a null refreshLayout and skips
        // its view resets.
        target.refreshLayout = null;

        rlBackView.setOnClickListener(null);
        rlBackView = null;
    }
}

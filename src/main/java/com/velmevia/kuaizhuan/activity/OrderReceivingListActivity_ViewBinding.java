/*
 * Connects the order-receiving list screen's views to the activity's fields, sends taps on the
 * "more" row to the activity's onViewClicked, and undoes both on unbind. The constructor looks up
 * each view by id under a root view. It fails if a view is absent or has the wrong type. unbind
 * clears the fields and the one click listener, and it may run only once.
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

import com.flyco.tablayout.CommonTabLayout;
import com.velmevia.kuaizhuan.R;
import com.velmevia.kuaizhuan.view.JRefreshLayout;
import com.velmevia.kuaizhuan.view.SakuraRecycleView;

public class OrderReceivingListActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind. A null value here means the bindings are already cleared.
     */
    public OrderReceivingListActivity activity;
    /**
     * Holds the view that got the click listener, so unbind can detach it from that same view.
     */
    public View moreView;

    @UiThread
    public OrderReceivingListActivity_ViewBinding(OrderReceivingListActivity activity) {
        // Uses the window's decor view as the search root, so the activity's layout must already
        // be set when this runs.
        this(activity, activity.getWindow().getDecorView());
    }

    @UiThread
    public OrderReceivingListActivity_ViewBinding(final OrderReceivingListActivity activity, View source) {
        this.activity = activity;
        activity.rlBack = Utils.findRequiredViewAsType(source, R.id.rl_back, "field 'rlBack'", FrameLayout.class);
        activity.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        activity.rvMsgListList = Utils.findRequiredViewAsType(source, R.id.rv_msg_list_list, "field 'rvMsgListList'", SakuraRecycleView.class);
        activity.refreshLayoutWork = Utils.findRequiredViewAsType(source, R.id.refreshLayout_work, "field 'refreshLayoutWork'", JRefreshLayout.class);
        activity.commontabLayout = Utils.findRequiredViewAsType(source, R.id.commontab_layout, "field 'commontabLayout'", CommonTabLayout.class);
        activity.tvMsgFlag = Utils.findRequiredViewAsType(source, R.id.tv_msg_flag, "field 'tvMsgFlag'", TextView.class);
        View view;
        // The description string is what the failure message names if the view is missing.
        view = Utils.findRequiredView(source, R.id.rl_more, "field 'rlMore' and method 'onViewClicked'");
        activity.rlMore = Utils.castView(view, R.id.rl_more, "field 'rlMore'", RelativeLayout.class);
        moreView = view;
        // DebouncingOnClickListener drops rapid repeat taps before it forwards a click to
        // onViewClicked.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                activity.onViewClicked(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        OrderReceivingListActivity activity = this.activity;
        // A second unbind throws instead of doing nothing.
        if (activity == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.activity = null;
        activity.rlBack = null;
        activity.tvTitle = null;
        activity.rvMsgListList = null;
        activity.refreshLayoutWork = null;
        activity.commontabLayout = null;
        activity.tvMsgFlag = null;
        activity.rlMore = null;
        // Detaching the listener stops the view from holding the activity through the anonymous
        // class.
        moreView.setOnClickListener(null);
        moreView = null;
    }
}

/*
 * Binds CreditRecordActivity's views under a root view and routes rl_back and rl_right to the one
 * onViewClicked(View) handler, which branches on the view id. unbind nulls the activity's view
 * fields, removes both listeners, and throws if it is called twice.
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

public class CreditRecordActivity_ViewBinding implements Unbinder {
    public CreditRecordActivity target;

    /**
     * The two clickable views are stored here so unbind can remove their listeners.
     */
    public View viewRlBack;

    public View viewRlRight;

    @UiThread
    public CreditRecordActivity_ViewBinding(CreditRecordActivity target) {
        // The whole window is the search root, so the activity's layout must already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CreditRecordActivity_ViewBinding(final CreditRecordActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.rl_back, "field 'rlBack' and method 'onViewClicked'");
        target.rlBack = Utils.castView(view, R.id.rl_back, "field 'rlBack'", FrameLayout.class);
        viewRlBack = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", SakuraRecycleView.class);
        target.viewItemEmptyMessage = Utils.findRequiredViewAsType(source, R.id.view_item_empty_message, "field 'viewItemEmptyMessage'", TextView.class);
        target.viewItemEmptyData = Utils.findRequiredViewAsType(source, R.id.view_item_empty_data, "field 'viewItemEmptyData'", RelativeLayout.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", ClassicalRefreshLayout.class);
        // rl_right has no matching activity field; it is bound only so its click reaches
        // onViewClicked.
        view = Utils.findRequiredView(source, R.id.rl_right, "method 'onViewClicked'");
        viewRlRight = view;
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
        CreditRecordActivity target = this.target;
        // Guards against unbinding twice; target is nulled right after, so the second call fails.
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rlBack = null;
        target.tvTitle = null;
        target.recyclerView = null;
        target.viewItemEmptyMessage = null;
        target.viewItemEmptyData = null;
        target.refreshLayout = null;

        // Listeners are removed so the views no longer reference the activity through them.
        viewRlBack.setOnClickListener(null);
        viewRlBack = null;
        viewRlRight.setOnClickListener(null);
        viewRlRight = null;
    }
}

/*
 * Binds the log screen's views to the fields of an AutoRefreshlogActivity and releases them again
 * in unbind. Only the back view gets a click listener, and it forwards to the activity's
 * onClick(View). That view is also kept in a field of its own, so unbind can detach the listener.
 * Each of the other four views is looked up, type-checked and stored straight into its activity
 * field.
 */
package com.velmevia.kuaizhuan.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.velmevia.kuaizhuan.R;

public class AutoRefreshlogActivity_ViewBinding implements Unbinder {
    /**
     * Non-null until unbind; null marks the binding as already cleared.
     */
    public AutoRefreshlogActivity target;
    public View viewRlBack;

    @UiThread
    public AutoRefreshlogActivity_ViewBinding(AutoRefreshlogActivity target) {
        // Uses the window's decor view as the search root, so the activity's content view must
        // already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AutoRefreshlogActivity_ViewBinding(final AutoRefreshlogActivity target, View source) {
        this.target = target;
        // Fails immediately, with a message naming the field and handler, if the layout lacks this
        // id.
        View view = Utils.findRequiredView(source, R.id.rl_back, "field 'rlBack' and method 'onClick'");
        target.rlBack = Utils.castView(view, R.id.rl_back, "field 'rlBack'", FrameLayout.class);
        this.viewRlBack = view;
        // The debouncing listener drops rapid repeat clicks before calling the activity's handler.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        // The header, list and refresh layout take no clicks, so each needs only a type-checked
        // lookup.
        target.classicsHeader = Utils.findRequiredViewAsType(source, R.id.classics_header, "field 'classicsHeader'", ClassicsHeader.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        AutoRefreshlogActivity target = this.target;
        if (target == null) {
            // A second unbind throws instead of doing nothing.
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.rlBack = null;
        target.tvTitle = null;
        target.classicsHeader = null;
        target.recyclerView = null;
        target.refreshLayout = null;
        // Removing the listener stops the back view from holding a reference to the activity
        // through it.
        this.viewRlBack.setOnClickListener(null);
        this.viewRlBack = null;
    }
}

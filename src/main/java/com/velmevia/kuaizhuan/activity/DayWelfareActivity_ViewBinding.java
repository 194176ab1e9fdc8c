/*
 * Binds DayWelfareActivity's back button, title, award text and list under a root view. Only
 * rl_back gets a click listener, which calls the activity's no-argument onViewClicked. unbind
 * nulls the four view fields, removes that listener, and throws if it is called twice.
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

import com.velmevia.kuaizhuan.R;

public class DayWelfareActivity_ViewBinding implements Unbinder {
    public DayWelfareActivity target;

    /**
     * Kept so unbind can detach the back button's listener.
     */
    public View viewRlBack;

    @UiThread
    public DayWelfareActivity_ViewBinding(DayWelfareActivity target) {
        // Searches the whole window, so the layout must already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public DayWelfareActivity_ViewBinding(final DayWelfareActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.rl_back, "field 'rlBack' and method 'onViewClicked'");
        target.rlBack = Utils.castView(view, R.id.rl_back, "field 'rlBack'", FrameLayout.class);
        viewRlBack = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // The handler takes no view, because only one view is wired to it.
                target.onViewClicked();
            }
        });
        // The id is tv_Title with a capital T, which differs from the tv_title used by the other
        // screens' bindings.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_Title, "field 'tvTitle'", TextView.class);
        target.tvMaxAward = Utils.findRequiredViewAsType(source, R.id.tv_max_award, "field 'tvMaxAward'", TextView.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        DayWelfareActivity target = this.target;
        // A repeated unbind fails here because target is nulled on the first call.
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rlBack = null;
        target.tvTitle = null;
        target.tvMaxAward = null;
        target.recyclerView = null;

        viewRlBack.setOnClickListener(null);
        viewRlBack = null;
    }
}

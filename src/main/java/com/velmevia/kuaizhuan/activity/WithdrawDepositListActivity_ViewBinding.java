/*
 * Butter Knife view binding for WithdrawDepositListActivity: it finds four required views by id
 * under a root view and stores them in the activity's fields, and unbind clears those fields
 * again. The one-argument constructor uses the window's decor view as that root, so the layout
 * must already be set.
 */
package com.velmevia.kuaizhuan.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velmevia.kuaizhuan.R;
import com.velmevia.kuaizhuan.view.JRefreshLayout;
import com.velmevia.kuaizhuan.view.SakuraRecycleView;

public class WithdrawDepositListActivity_ViewBinding implements Unbinder {

    public WithdrawDepositListActivity target;

    @UiThread
    public WithdrawDepositListActivity_ViewBinding(WithdrawDepositListActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public WithdrawDepositListActivity_ViewBinding(WithdrawDepositListActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if an id is missing or the view has a different type, so
        // the layout must contain all four views.
        target.rlBack = Utils.findRequiredViewAsType(source, R.id.rl_back, "field 'rlBack'", FrameLayout.class);
        target.rvTxjlList = Utils.findRequiredViewAsType(source, R.id.rv_txjl_list, "field 'rvTxjlList'", SakuraRecycleView.class);
        target.refreshLayoutWork = Utils.findRequiredViewAsType(source, R.id.refreshLayout_work, "field 'refreshLayoutWork'", JRefreshLayout.class);
        target.tvTixianTitle = Utils.findRequiredViewAsType(source, R.id.tv_tixian_title, "field 'tvTixianTitle'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        WithdrawDepositListActivity target = this.target;
        // A second unbind throws because target was set to null on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields drops the activity's references to its views.
        target.rlBack = null;
        target.rvTxjlList = null;
        target.refreshLayoutWork = null;
        target.tvTixianTitle = null;
    }
}

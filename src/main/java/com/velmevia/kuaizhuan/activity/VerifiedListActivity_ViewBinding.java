/*
 * Connects the four @BindView fields of VerifiedListActivity to views found by id, and clears them
 * again. The one-argument constructor searches the activity's decor view; the two-argument one
 * searches any root it is given, and findRequiredViewAsType fails if an id is missing or has the
 * wrong type. unbind nulls the fields and the stored target, so a second call throws
 * IllegalStateException.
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

public class VerifiedListActivity_ViewBinding implements Unbinder {

    public VerifiedListActivity target;

    @UiThread
    public VerifiedListActivity_ViewBinding(VerifiedListActivity target) {
        // The window's decor view is the root, so any id in the activity's layout can be found.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public VerifiedListActivity_ViewBinding(VerifiedListActivity target, View source) {
        this.target = target;

        target.rlBack = Utils.findRequiredViewAsType(source, R.id.rl_back, "field 'rlBack'", FrameLayout.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.rvMsgListList = Utils.findRequiredViewAsType(source, R.id.rv_msg_list_list, "field 'rvMsgListList'", SakuraRecycleView.class);
        target.refreshLayoutWork = Utils.findRequiredViewAsType(source, R.id.refreshLayout_work, "field 'refreshLayoutWork'", JRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        VerifiedListActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields releases the activity's view references after unbinding.
        target.rlBack = null;
        target.tvTitle = null;
        target.rvMsgListList = null;
        target.refreshLayoutWork = null;
    }
}

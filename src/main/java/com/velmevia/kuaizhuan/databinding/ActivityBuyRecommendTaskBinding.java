/*
 * Binds the activity_buy_recommend_task layout to an object holding its LinearLayout root and
 * three required children, a ClassicalRefreshLayout, a FrameLayout and a SakuraRecycleView.
 * inflate builds the tree and passes it to bind, which looks up each child in turn. It returns an
 * instance only when all three exist and otherwise throws a NullPointerException naming the first
 * missing id.
 */
package com.velmevia.kuaizhuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velmevia.kuaizhuan.R;
import com.velmevia.kuaizhuan.view.ClassicalRefreshLayout;
import com.velmevia.kuaizhuan.view.SakuraRecycleView;

public final class ActivityBuyRecommendTaskBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final ClassicalRefreshLayout refreshLayout;

    @NonNull
    public final FrameLayout rlBack;

    @NonNull
    public final SakuraRecycleView rvMsgList;

    /**
     * Stores the references without checks; bind is what ensures none is null before calling this.
     */
    public ActivityBuyRecommendTaskBinding(@NonNull LinearLayout rootView,
            @NonNull ClassicalRefreshLayout refreshLayout, @NonNull FrameLayout rlBack,
            @NonNull SakuraRecycleView rvMsgList) {
        this.rootView = rootView;
        this.refreshLayout = refreshLayout;
        this.rlBack = rlBack;
        this.rvMsgList = rvMsgList;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityBuyRecommendTaskBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityBuyRecommendTaskBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates without attaching, so root is the layout root; passing parent still
        // gives it layout params for that parent.
        View root = inflater.inflate(R.layout.activity_buy_recommend_task, parent, false);
        // Needs a non-null parent when true, since addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityBuyRecommendTaskBinding bind(@NonNull View rootView) {
        // Leaves the block at the first missing view; id then holds its resource id.
        int id;
        // Lookup order is refreshLayout, rl_back, rv_msg_list; if only rv_msg_list is absent, the
        // first two lookups succeed and the error names rv_msg_list.
        missingId: {
            id = R.id.refreshLayout;
            ClassicalRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (refreshLayout == null) {
                break missingId;
            }

            id = R.id.rl_back;
            FrameLayout rlBack = ViewBindings.findChildViewById(rootView, id);
            if (rlBack == null) {
                break missingId;
            }

            id = R.id.rv_msg_list;
            // The cast to SakuraRecycleView happens at this assignment, so a view of another class
            // under rv_msg_list throws ClassCastException, not the missing-view exception.
            SakuraRecycleView rvMsgList = ViewBindings.findChildViewById(rootView, id);
            if (rvMsgList == null) {
                break missingId;
            }

            // The root must be a LinearLayout for this cast to succeed.
            return new ActivityBuyRecommendTaskBinding((LinearLayout) rootView, refreshLayout,
                    rlBack, rvMsgList);
        }
        // getResourceName gives the full package:id/entry form of the id left by the failed check.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

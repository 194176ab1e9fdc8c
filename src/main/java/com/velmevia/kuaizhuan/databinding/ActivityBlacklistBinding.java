/*
 * Binds the activity_blacklist layout to an object with final references to its LinearLayout root
 * and three required children. The inflate overloads build the tree and pass it to bind. bind
 * looks up refreshLayout, rl_back and rv_msg_list in that order and throws a NullPointerException
 * naming the first one absent, so a returned instance has no null field.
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

public final class ActivityBlacklistBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final ClassicalRefreshLayout refreshLayout;

    @NonNull
    public final FrameLayout rlBack;

    @NonNull
    public final SakuraRecycleView rvMsgList;

    public ActivityBlacklistBinding(@NonNull LinearLayout rootView,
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
    public static ActivityBlacklistBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityBlacklistBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent only supplies layout params; attaching is done below so that bind receives the
        // layout root rather than parent.
        View root = inflater.inflate(R.layout.activity_blacklist, parent, false);
        // attachToParent true with a null parent fails at addView, after inflation has already
        // happened.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityBlacklistBinding bind(@NonNull View rootView) {
        // Leaves the block at the first missing view; id then holds its resource id.
        int id;
        // With rl_back and rv_msg_list both absent, the block exits at rl_back, because it is
        // checked before rv_msg_list, and rv_msg_list is never looked up.
        missingId: {
            id = R.id.refreshLayout;
            // The result is cast to ClassicalRefreshLayout at this assignment; a view of another
            // class under this id throws ClassCastException instead of the missing-view error.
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
            SakuraRecycleView rvMsgList = ViewBindings.findChildViewById(rootView, id);
            if (rvMsgList == null) {
                break missingId;
            }

            // The cast requires the inflated root to be a LinearLayout, even when all three
            // children exist.
            return new ActivityBlacklistBinding((LinearLayout) rootView, refreshLayout, rlBack,
                    rvMsgList);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

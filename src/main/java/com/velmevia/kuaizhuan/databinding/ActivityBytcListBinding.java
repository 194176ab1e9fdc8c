/*
 * Binds the activity_bytc_list layout to an object with final references to its RelativeLayout
 * root and three required children: a FrameLayout, a SakuraRecycleView and a TextView. inflate
 * builds the tree and passes it to bind. bind looks up rl_back, rv_msg_list_list and tv_title in
 * that order and throws a NullPointerException naming the first one absent, so a returned instance
 * has no null field.
 */
package com.velmevia.kuaizhuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velmevia.kuaizhuan.R;
import com.velmevia.kuaizhuan.view.SakuraRecycleView;

public final class ActivityBytcListBinding implements ViewBinding {
    /**
     * Unlike a LinearLayout root, this layout's root must be a RelativeLayout for bind's cast to
     * succeed.
     */
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final FrameLayout rlBack;

    @NonNull
    public final SakuraRecycleView rvMsgListList;

    @NonNull
    public final TextView tvTitle;

    public ActivityBytcListBinding(@NonNull RelativeLayout rootView, @NonNull FrameLayout rlBack,
            @NonNull SakuraRecycleView rvMsgListList, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.rlBack = rlBack;
        this.rvMsgListList = rvMsgListList;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityBytcListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityBytcListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Never attaches here, so root stays the layout root; parent only supplies layout params.
        View root = inflater.inflate(R.layout.activity_bytc_list, parent, false);
        // A null parent with attachToParent true fails at addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityBytcListBinding bind(@NonNull View rootView) {
        // Leaves the block at the first missing view; id then holds its resource id.
        int id;
        // If rv_msg_list_list and tv_title are both absent, the block exits at rv_msg_list_list
        // and tv_title is never looked up.
        missingId: {
            id = R.id.rl_back;
            FrameLayout rlBack = ViewBindings.findChildViewById(rootView, id);
            if (rlBack == null) {
                break missingId;
            }

            id = R.id.rv_msg_list_list;
            SakuraRecycleView rvMsgListList = ViewBindings.findChildViewById(rootView, id);
            if (rvMsgListList == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // Reached only after all three lookups succeed; a non-RelativeLayout root throws
            // ClassCastException here.
            return new ActivityBytcListBinding((RelativeLayout) rootView, rlBack, rvMsgListList,
                    tvTitle);
        }
        // Names the resource id left by the failed check, so the message shows the id's name
        // rather than a number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

/*
 * Binds the children of the rt_fragment_message layout to typed fields: four LinearLayouts, four
 * MsgView flags, a RecyclerView, a SmartRefreshLayout and the included toolbar. inflate builds the
 * tree and hands its root to bind. bind looks up each id in a fixed order and either builds the
 * binding from all of them or throws, naming the first id it could not find. The layout's root
 * must be a LinearLayout.
 */
package com.melmedor.jianbao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melmedor.jianbao.R;
import com.flyco.tablayout.widget.MsgView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class RtFragmentMessageBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final LinearLayout llLxkf;

    @NonNull
    public final LinearLayout llWdxx;

    @NonNull
    public final LinearLayout llXtxx;

    @NonNull
    public final LinearLayout llZsgw;

    /**
     * These four MsgView fields are looked up by ids with a msg_ prefix, such as
     * msg_chat_new_msg_flag, that the field names leave out. Renaming one of these ids in the
     * layout therefore means changing the matching lookup in bind.
     */
    @NonNull
    public final MsgView chatNewMsgFlag;

    @NonNull
    public final MsgView myNewMsgFlag;

    @NonNull
    public final MsgView systemNewMsgFlag;

    @NonNull
    public final MsgView zsgwNewMsgFlag;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    /**
     * Held as a nested binding of the included title layout rather than as a raw view.
     */
    @NonNull
    public final JbIncludeTitleBinding toolbar;

    /**
     * Only stores its arguments; bind is what ensures each one was found under the same root.
     */
    public RtFragmentMessageBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llLxkf,
            @NonNull LinearLayout llWdxx, @NonNull LinearLayout llXtxx, @NonNull LinearLayout llZsgw,
            @NonNull MsgView chatNewMsgFlag, @NonNull MsgView myNewMsgFlag,
            @NonNull MsgView systemNewMsgFlag, @NonNull MsgView zsgwNewMsgFlag,
            @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout refreshLayout,
            @NonNull JbIncludeTitleBinding toolbar) {
        this.rootView = rootView;
        this.llLxkf = llLxkf;
        this.llWdxx = llWdxx;
        this.llXtxx = llXtxx;
        this.llZsgw = llZsgw;
        this.chatNewMsgFlag = chatNewMsgFlag;
        this.myNewMsgFlag = myNewMsgFlag;
        this.systemNewMsgFlag = systemNewMsgFlag;
        this.zsgwNewMsgFlag = zsgwNewMsgFlag;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.toolbar = toolbar;
    }

    /**
     * Narrows the View return type of the interface to LinearLayout, so callers need no cast.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RtFragmentMessageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RtFragmentMessageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false even when attaching is asked for, so inflate returns the
        // layout's own root for bind to search, not parent; parent only supplies LayoutParams.
        View root = inflater.inflate(R.layout.rt_fragment_message, parent, false);
        // If attachToParent is true, parent must be non-null, because addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RtFragmentMessageBinding bind(@NonNull View rootView) {
        // Each lookup records its id so that the first missing view can be reported.
        int id;
        // The first failed lookup leaves this block with id set to the id that failed. For
        // example, if ll_lxkf is found but ll_wdxx is not, id is R.id.ll_wdxx and no later lookup
        // runs.
        missingId: {
            id = R.id.ll_lxkf;
            LinearLayout llLxkf = ViewBindings.findChildViewById(rootView, id);
            if (llLxkf == null) {
                break missingId;
            }

            id = R.id.ll_wdxx;
            LinearLayout llWdxx = ViewBindings.findChildViewById(rootView, id);
            if (llWdxx == null) {
                break missingId;
            }

            id = R.id.ll_xtxx;
            LinearLayout llXtxx = ViewBindings.findChildViewById(rootView, id);
            if (llXtxx == null) {
                break missingId;
            }

            id = R.id.ll_zsgw;
            LinearLayout llZsgw = ViewBindings.findChildViewById(rootView, id);
            if (llZsgw == null) {
                break missingId;
            }

            id = R.id.msg_chat_new_msg_flag;
            MsgView chatNewMsgFlag = ViewBindings.findChildViewById(rootView, id);
            if (chatNewMsgFlag == null) {
                break missingId;
            }

            id = R.id.msg_my_new_msg_flag;
            MsgView myNewMsgFlag = ViewBindings.findChildViewById(rootView, id);
            if (myNewMsgFlag == null) {
                break missingId;
            }

            id = R.id.msg_system_new_msg_flag;
            MsgView systemNewMsgFlag = ViewBindings.findChildViewById(rootView, id);
            if (systemNewMsgFlag == null) {
                break missingId;
            }

            id = R.id.msg_zsgw_new_msg_flag;
            MsgView zsgwNewMsgFlag = ViewBindings.findChildViewById(rootView, id);
            if (zsgwNewMsgFlag == null) {
                break missingId;
            }

            id = R.id.recyclerView;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.refreshLayout;
            SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (refreshLayout == null) {
                break missingId;
            }

            id = R.id.toolbar;
            View toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }
            // Wrapped only after the null check, and the nested binding is what the constructor
            // receives.
            JbIncludeTitleBinding binding_toolbar = JbIncludeTitleBinding.bind(toolbar);

            // Casts the root to LinearLayout, which throws if the root is another type. Arguments
            // must keep the constructor's order, because the four LinearLayouts and the four
            // MsgViews share types, so a swap would compile but bind the wrong views.
            return new RtFragmentMessageBinding((LinearLayout) rootView, llLxkf, llWdxx, llXtxx,
                    llZsgw, chatNewMsgFlag, myNewMsgFlag, systemNewMsgFlag, zsgwNewMsgFlag,
                    recyclerView, refreshLayout, binding_toolbar);
        }
        // Turns the failing id into its package:id/entry name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

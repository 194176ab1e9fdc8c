/*
 * Wraps the activity_backlog layout in an object whose final fields hold its root LinearLayout and
 * 22 required child views, so callers reach them without repeated lookups. Either inflate overload
 * builds the view tree and hands it to bind, which can also be called directly on a tree inflated
 * elsewhere. bind looks up every child id in a fixed order and builds the instance only when all
 * of them are present. The first absent id aborts with a NullPointerException naming that
 * resource. Once constructed nothing changes: every field is final, and getRoot returns the same
 * root each time.
 */
package com.velmevia.kuaizhuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.flyco.tablayout.widget.MsgView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.velmevia.kuaizhuan.R;

/**
 * Holds references only; it creates no views itself and keeps no state beyond what the constructor
 * stores.
 */
public final class ActivityBacklogBinding implements ViewBinding {
    /**
     * Outermost view of the layout and the value of getRoot; bind obtains it by casting the view
     * it was given, so the layout root must be a LinearLayout.
     */
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final ImageView ivRight;

    @NonNull
    public final LinearLayout llChatBjubao;

    @NonNull
    public final LinearLayout llChatJubao;

    @NonNull
    public final LinearLayout llChatTask;

    @NonNull
    public final LinearLayout llFd;

    @NonNull
    public final LinearLayout llJd;

    @NonNull
    public final LinearLayout llLxkf;

    @NonNull
    public final LinearLayout llRight;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final FrameLayout rlBack;

    /**
     * First of six MsgView fields, a view class from the FlycoTabLayout library; bind requires all
     * six like the plain views.
     */
    @NonNull
    public final MsgView tvBjubaoNewFlag;

    @NonNull
    public final MsgView tvChatNewFlag;

    /**
     * First of six hint TextViews; like every field here it is non-null on any instance bind
     * returns, since bind returns nothing while a view is missing.
     */
    @NonNull
    public final TextView tvHintLxkf;

    @NonNull
    public final TextView tvHintRwzx;

    @NonNull
    public final TextView tvHintWbjb;

    @NonNull
    public final TextView tvHintWdfb;

    @NonNull
    public final TextView tvHintWdjb;

    @NonNull
    public final TextView tvHintWdjd;

    @NonNull
    public final MsgView tvJubaoNewFlag;

    @NonNull
    public final MsgView tvLxkfNewFlag;

    @NonNull
    public final MsgView tvWdfbNewFlag;

    @NonNull
    public final MsgView tvWdjdNewFlag;

    public ActivityBacklogBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivRight,
            @NonNull LinearLayout llChatBjubao, @NonNull LinearLayout llChatJubao,
            @NonNull LinearLayout llChatTask, @NonNull LinearLayout llFd,
            @NonNull LinearLayout llJd, @NonNull LinearLayout llLxkf, @NonNull LinearLayout llRight,
            @NonNull SmartRefreshLayout refreshLayout, @NonNull FrameLayout rlBack,
            @NonNull MsgView tvBjubaoNewFlag, @NonNull MsgView tvChatNewFlag,
            @NonNull TextView tvHintLxkf, @NonNull TextView tvHintRwzx, @NonNull TextView tvHintWbjb,
            @NonNull TextView tvHintWdfb, @NonNull TextView tvHintWdjb, @NonNull TextView tvHintWdjd,
            @NonNull MsgView tvJubaoNewFlag, @NonNull MsgView tvLxkfNewFlag,
            @NonNull MsgView tvWdfbNewFlag, @NonNull MsgView tvWdjdNewFlag) {
        this.rootView = rootView;
        this.ivRight = ivRight;
        this.llChatBjubao = llChatBjubao;
        this.llChatJubao = llChatJubao;
        this.llChatTask = llChatTask;
        this.llFd = llFd;
        this.llJd = llJd;
        this.llLxkf = llLxkf;
        this.llRight = llRight;
        this.refreshLayout = refreshLayout;
        this.rlBack = rlBack;
        this.tvBjubaoNewFlag = tvBjubaoNewFlag;
        this.tvChatNewFlag = tvChatNewFlag;
        this.tvHintLxkf = tvHintLxkf;
        this.tvHintRwzx = tvHintRwzx;
        this.tvHintWbjb = tvHintWbjb;
        this.tvHintWdfb = tvHintWdfb;
        this.tvHintWdjb = tvHintWdjb;
        this.tvHintWdjd = tvHintWdjd;
        this.tvJubaoNewFlag = tvJubaoNewFlag;
        this.tvLxkfNewFlag = tvLxkfNewFlag;
        this.tvWdfbNewFlag = tvWdfbNewFlag;
        this.tvWdjdNewFlag = tvWdjdNewFlag;
    }

    /**
     * Narrows the ViewBinding return type from View to LinearLayout; the object is the same one
     * bind received.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Same as the three-argument form with no parent and no attaching, so the layout root's own
     * layout_ attributes are not resolved against any parent.
     */
    @NonNull
    public static ActivityBacklogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Precondition: attachToParent true needs a non-null parent, because parent.addView is then
     * called on it.
     */
    @NonNull
    public static ActivityBacklogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent lets the root's layout params be built for that parent type, while
        // attaching stays false: with true, LayoutInflater returns the parent instead of the
        // layout root, and bind would then search the wrong tree.
        View root = inflater.inflate(R.layout.activity_backlog, parent, false);
        // Attaching happens here, after inflation, so root still points at the layout's own root
        // when it reaches bind.
        if (attachToParent) {
            parent.addView(root);
        }
        // A missing child surfaces here as bind's NullPointerException; if attachToParent was
        // true, root is already in parent by then.
        return bind(root);
    }

    /**
     * Each lookup result is cast to the declared local type at assignment, so a view with a
     * matching id but another class throws ClassCastException instead of being reported as
     * missing.
     */
    @NonNull
    public static ActivityBacklogBinding bind(@NonNull View rootView) {
        // Leaves the block at the first missing view; id then holds its resource id.
        int id;
        // Checks run in the written order, from iv_right to tv_wdjd_new_flag, so only the earliest
        // absent view is reported: with ll_fd and tv_hint_rwzx both missing, the block exits at
        // ll_fd and tv_hint_rwzx is never looked up.
        missingId: {
            id = R.id.iv_right;
            // findChildViewById searches the children of rootView and their descendants, not
            // rootView itself, and returns null when rootView is not a ViewGroup, which makes this
            // first check fail.
            ImageView ivRight = ViewBindings.findChildViewById(rootView, id);
            if (ivRight == null) {
                break missingId;
            }

            id = R.id.ll_chat_bjubao;
            LinearLayout llChatBjubao = ViewBindings.findChildViewById(rootView, id);
            if (llChatBjubao == null) {
                break missingId;
            }

            id = R.id.ll_chat_jubao;
            LinearLayout llChatJubao = ViewBindings.findChildViewById(rootView, id);
            if (llChatJubao == null) {
                break missingId;
            }

            id = R.id.ll_chat_task;
            LinearLayout llChatTask = ViewBindings.findChildViewById(rootView, id);
            if (llChatTask == null) {
                break missingId;
            }

            id = R.id.ll_fd;
            LinearLayout llFd = ViewBindings.findChildViewById(rootView, id);
            if (llFd == null) {
                break missingId;
            }

            id = R.id.ll_jd;
            LinearLayout llJd = ViewBindings.findChildViewById(rootView, id);
            if (llJd == null) {
                break missingId;
            }

            id = R.id.ll_lxkf;
            LinearLayout llLxkf = ViewBindings.findChildViewById(rootView, id);
            if (llLxkf == null) {
                break missingId;
            }

            id = R.id.ll_right;
            LinearLayout llRight = ViewBindings.findChildViewById(rootView, id);
            if (llRight == null) {
                break missingId;
            }

            id = R.id.refreshLayout;
            // Must find a SmartRefreshLayout under R.id.refreshLayout; a plain view with that id
            // fails the cast here.
            SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (refreshLayout == null) {
                break missingId;
            }

            id = R.id.rl_back;
            FrameLayout rlBack = ViewBindings.findChildViewById(rootView, id);
            if (rlBack == null) {
                break missingId;
            }

            id = R.id.tv_bjubao_new_flag;
            MsgView tvBjubaoNewFlag = ViewBindings.findChildViewById(rootView, id);
            if (tvBjubaoNewFlag == null) {
                break missingId;
            }

            id = R.id.tv_chat_new_flag;
            MsgView tvChatNewFlag = ViewBindings.findChildViewById(rootView, id);
            if (tvChatNewFlag == null) {
                break missingId;
            }

            id = R.id.tv_hint_lxkf;
            TextView tvHintLxkf = ViewBindings.findChildViewById(rootView, id);
            if (tvHintLxkf == null) {
                break missingId;
            }

            id = R.id.tv_hint_rwzx;
            TextView tvHintRwzx = ViewBindings.findChildViewById(rootView, id);
            if (tvHintRwzx == null) {
                break missingId;
            }

            id = R.id.tv_hint_wbjb;
            TextView tvHintWbjb = ViewBindings.findChildViewById(rootView, id);
            if (tvHintWbjb == null) {
                break missingId;
            }

            id = R.id.tv_hint_wdfb;
            TextView tvHintWdfb = ViewBindings.findChildViewById(rootView, id);
            if (tvHintWdfb == null) {
                break missingId;
            }

            id = R.id.tv_hint_wdjb;
            TextView tvHintWdjb = ViewBindings.findChildViewById(rootView, id);
            if (tvHintWdjb == null) {
                break missingId;
            }

            id = R.id.tv_hint_wdjd;
            TextView tvHintWdjd = ViewBindings.findChildViewById(rootView, id);
            if (tvHintWdjd == null) {
                break missingId;
            }

            id = R.id.tv_jubao_new_flag;
            MsgView tvJubaoNewFlag = ViewBindings.findChildViewById(rootView, id);
            if (tvJubaoNewFlag == null) {
                break missingId;
            }

            id = R.id.tv_lxkf_new_flag;
            MsgView tvLxkfNewFlag = ViewBindings.findChildViewById(rootView, id);
            if (tvLxkfNewFlag == null) {
                break missingId;
            }

            id = R.id.tv_wdfb_new_flag;
            MsgView tvWdfbNewFlag = ViewBindings.findChildViewById(rootView, id);
            if (tvWdfbNewFlag == null) {
                break missingId;
            }

            id = R.id.tv_wdjd_new_flag;
            MsgView tvWdjdNewFlag = ViewBindings.findChildViewById(rootView, id);
            if (tvWdjdNewFlag == null) {
                break missingId;
            }

            // Reached only after all 22 lookups succeeded; the cast throws ClassCastException if
            // the root is not a LinearLayout, even though every child was found.
            return new ActivityBacklogBinding((LinearLayout) rootView, ivRight, llChatBjubao,
                    llChatJubao, llChatTask, llFd, llJd, llLxkf, llRight, refreshLayout, rlBack,
                    tvBjubaoNewFlag, tvChatNewFlag, tvHintLxkf, tvHintRwzx, tvHintWbjb, tvHintWdfb,
                    tvHintWdjb, tvHintWdjd, tvJubaoNewFlag, tvLxkfNewFlag, tvWdfbNewFlag,
                    tvWdjdNewFlag);
        }
        // Turns the numeric id left in id into its full resource name, so a missing ll_fd yields a
        // message ending in "id/ll_fd" instead of a bare number.
        String missingId = rootView.getResources().getResourceName(id);
        // The only failure path for absent views; no partly filled binding is ever returned.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

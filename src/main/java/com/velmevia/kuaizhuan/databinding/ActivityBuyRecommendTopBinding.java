/*
 * Binds the activity_buy_recommend_top layout to an object with final references to its
 * LinearLayout root and eight required children: six TextViews, a LinearLayout and a FrameLayout.
 * Either inflate overload builds the tree and hands it to bind. bind looks up each child by id in
 * a fixed order and constructs the instance only after all eight are found. On the first absent id
 * it throws a NullPointerException carrying that id's resource name, so a returned instance never
 * holds a null field.
 */
package com.velmevia.kuaizhuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velmevia.kuaizhuan.R;

/**
 * Holds view references only and no other state; every field is set once, by the constructor.
 */
public final class ActivityBuyRecommendTopBinding implements ViewBinding {
    /**
     * Layout root returned by getRoot, obtained in bind by casting the given view to LinearLayout.
     */
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final TextView buyCancle;

    @NonNull
    public final TextView buyConfirm;

    @NonNull
    public final TextView buyPostion;

    @NonNull
    public final TextView buyPrice;

    @NonNull
    public final TextView buyRule;

    @NonNull
    public final TextView buyTask;

    /**
     * The only child typed as LinearLayout; bind fails with ClassCastException if buy_task_ll is
     * some other view class.
     */
    @NonNull
    public final LinearLayout buyTaskLl;

    @NonNull
    public final FrameLayout rlBack;

    /**
     * Six consecutive TextView parameters share one type, so swapping two of them still compiles
     * but binds each field to the wrong view; bind passes them in declaration order.
     */
    public ActivityBuyRecommendTopBinding(@NonNull LinearLayout rootView,
            @NonNull TextView buyCancle, @NonNull TextView buyConfirm, @NonNull TextView buyPostion,
            @NonNull TextView buyPrice, @NonNull TextView buyRule, @NonNull TextView buyTask,
            @NonNull LinearLayout buyTaskLl, @NonNull FrameLayout rlBack) {
        this.rootView = rootView;
        this.buyCancle = buyCancle;
        this.buyConfirm = buyConfirm;
        this.buyPostion = buyPostion;
        this.buyPrice = buyPrice;
        this.buyRule = buyRule;
        this.buyTask = buyTask;
        this.buyTaskLl = buyTaskLl;
        this.rlBack = rlBack;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityBuyRecommendTopBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * With attachToParent true, parent must be non-null because addView is called on it after
     * inflation.
     */
    @NonNull
    public static ActivityBuyRecommendTopBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Never attaches during inflation, since LayoutInflater would then return parent instead
        // of the layout root and bind would search parent's tree.
        View root = inflater.inflate(R.layout.activity_buy_recommend_top, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Any missing child is reported from here as bind's exception; the root may already have
        // been added to parent by then.
        return bind(root);
    }

    @NonNull
    public static ActivityBuyRecommendTopBinding bind(@NonNull View rootView) {
        // Leaves the block at the first missing view; id then holds its resource id.
        int id;
        // The checks run buy_cancle through buy_task_ll and then rl_back; if buy_price and rl_back
        // are both absent, the block exits at buy_price and rl_back is never looked up.
        missingId: {
            id = R.id.buy_cancle;
            // Each found view is cast to its declared type at assignment, so a matching id on a
            // different view class throws ClassCastException rather than the missing-view error.
            TextView buyCancle = ViewBindings.findChildViewById(rootView, id);
            if (buyCancle == null) {
                break missingId;
            }

            id = R.id.buy_confirm;
            TextView buyConfirm = ViewBindings.findChildViewById(rootView, id);
            if (buyConfirm == null) {
                break missingId;
            }

            id = R.id.buy_postion;
            TextView buyPostion = ViewBindings.findChildViewById(rootView, id);
            if (buyPostion == null) {
                break missingId;
            }

            id = R.id.buy_price;
            TextView buyPrice = ViewBindings.findChildViewById(rootView, id);
            if (buyPrice == null) {
                break missingId;
            }

            id = R.id.buy_rule;
            TextView buyRule = ViewBindings.findChildViewById(rootView, id);
            if (buyRule == null) {
                break missingId;
            }

            id = R.id.buy_task;
            TextView buyTask = ViewBindings.findChildViewById(rootView, id);
            if (buyTask == null) {
                break missingId;
            }

            id = R.id.buy_task_ll;
            LinearLayout buyTaskLl = ViewBindings.findChildViewById(rootView, id);
            if (buyTaskLl == null) {
                break missingId;
            }

            id = R.id.rl_back;
            FrameLayout rlBack = ViewBindings.findChildViewById(rootView, id);
            if (rlBack == null) {
                break missingId;
            }

            // Reached only when all eight lookups returned views; it still throws if the root is
            // not a LinearLayout.
            return new ActivityBuyRecommendTopBinding((LinearLayout) rootView, buyCancle,
                    buyConfirm, buyPostion, buyPrice, buyRule, buyTask, buyTaskLl, rlBack);
        }
        // Converts the id left by the failed check into its resource name, so a missing buy_price
        // gives a message ending in "id/buy_price".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

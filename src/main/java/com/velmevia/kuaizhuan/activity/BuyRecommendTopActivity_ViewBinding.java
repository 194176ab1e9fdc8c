/*
 * Binds BuyRecommendTopActivity's views into its fields and routes clicks on four views to its
 * onClick. Each clickable view gets a DebouncingOnClickListener and is kept in a field here. That
 * lets unbind detach the listeners later. unbind nulls the activity's view fields and these
 * references, and it throws if it is called twice.
 */
package com.velmevia.kuaizhuan.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velmevia.kuaizhuan.R;

public class BuyRecommendTopActivity_ViewBinding implements Unbinder {
    /**
     * Nulled by unbind, which also marks the binding as cleared.
     */
    public BuyRecommendTopActivity target;

    /**
     * Kept only so unbind can remove their listeners; buy_task_ll has no matching field on the
     * activity.
     */
    public View buyCancleView;
    public View buyTaskLlView;
    public View buyConfirmView;
    public View rlBackView;

    @UiThread
    public BuyRecommendTopActivity_ViewBinding(BuyRecommendTopActivity target) {
        // With no source view given, the whole window's decor view is searched.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public BuyRecommendTopActivity_ViewBinding(final BuyRecommendTopActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the id is absent; the text names the field and method for
        // that error message.
        view = Utils.findRequiredView(source, R.id.rl_back, "field 'rlBack' and method 'onClick'");
        target.rlBack = Utils.castView(view, R.id.rl_back, "field 'rlBack'", FrameLayout.class);
        rlBackView = view;
        // ButterKnife's debouncing listener ignores a repeated click until the first one has been
        // handled, so a fast double tap on confirm opens one popup.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        // Views without click handlers are found and cast in one call.
        target.buyPostion = Utils.findRequiredViewAsType(source, R.id.buy_postion, "field 'buyPostion'", TextView.class);
        target.buyTask = Utils.findRequiredViewAsType(source, R.id.buy_task, "field 'buyTask'", TextView.class);
        target.buyPrice = Utils.findRequiredViewAsType(source, R.id.buy_price, "field 'buyPrice'", TextView.class);
        target.buyRule = Utils.findRequiredViewAsType(source, R.id.buy_rule, "field 'buyRule'", TextView.class);
        view = Utils.findRequiredView(source, R.id.buy_cancle, "field 'buyCancle' and method 'onClick'");
        target.buyCancle = Utils.castView(view, R.id.buy_cancle, "field 'buyCancle'", TextView.class);
        buyCancleView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.buy_confirm, "field 'buyConfirm' and method 'onClick'");
        target.buyConfirm = Utils.castView(view, R.id.buy_confirm, "field 'buyConfirm'", TextView.class);
        buyConfirmView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        // This row is bound only for its click and is not stored on the activity.
        view = Utils.findRequiredView(source, R.id.buy_task_ll, "method 'onClick'");
        buyTaskLlView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        BuyRecommendTopActivity target = this.target;
        // A second unbind is rejected, because target is already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rlBack = null;
        target.buyPostion = null;
        target.buyTask = null;
        target.buyPrice = null;
        target.buyRule = null;
        target.buyCancle = null;
        target.buyConfirm = null;

        // Clearing listeners drops the anonymous listeners that hold the activity.
        rlBackView.setOnClickListener(null);
        rlBackView = null;
        buyCancleView.setOnClickListener(null);
        buyCancleView = null;
        buyConfirmView.setOnClickListener(null);
        buyConfirmView = null;
        buyTaskLlView.setOnClickListener(null);
        buyTaskLlView = null;
    }
}

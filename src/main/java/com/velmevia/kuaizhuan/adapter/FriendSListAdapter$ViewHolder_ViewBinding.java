/*
 * Binds the six views of a FriendSListAdapter.ViewHolder to its fields, and clears them again. The
 * constructor looks up each view by id in the row view, so the holder is fully populated once
 * construction returns. unbind drops the holder reference before nulling the fields, which means
 * it can run only once for a given binding.
 */
package com.velmevia.kuaizhuan.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.velmevia.kuaizhuan.R;

public class FriendSListAdapter$ViewHolder_ViewBinding implements Unbinder {
    /**
     * The holder whose fields are filled. unbind sets it to null, and that is how a repeated
     * unbind is detected.
     */
    public FriendSListAdapter.ViewHolder target;

    @UiThread
    public FriendSListAdapter$ViewHolder_ViewBinding(FriendSListAdapter.ViewHolder target,
                                                     View source) {
        this.target = target;

        // Utils.findRequiredViewAsType throws an exception naming the field if the id is absent
        // from the layout or the view has another class. A row layout missing any of these six ids
        // therefore cannot produce a holder.
        target.sdvUserImage = Utils.findRequiredViewAsType(source, R.id.sdv_user_image, "field" +
                " 'sdvUserImage'", SimpleDraweeView.class);
        target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field " +
                "'tvUserName'", TextView.class);
        target.tvUserTel = Utils.findRequiredViewAsType(source, R.id.tv_user_tel, "field " +
                "'tvUserTel'", TextView.class);
        target.tvUserTxMoney = Utils.findRequiredViewAsType(source, R.id.tv_user_txmoney,
                "field 'tvUserTxMoney'", TextView.class);
        target.tvUserGetNum = Utils.findRequiredViewAsType(source, R.id.tv_user_getnum, "field" +
                " 'tvUserGetNum'", TextView.class);
        target.tvUserCreateTime = Utils.findRequiredViewAsType(source, R.id.tv_user_create_time,
                "field 'tvUserCreateTime'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        FriendSListAdapter.ViewHolder target = this.target;
        // On a second call target is already null, so the binding throws instead of silently doing
        // nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.sdvUserImage = null;
        target.tvUserName = null;
        target.tvUserTel = null;
        target.tvUserTxMoney = null;
        target.tvUserGetNum = null;
        target.tvUserCreateTime = null;
    }
}

/*
 * Binds the icon and name views of a HomeGameAdapter.ViewHolder from its row view, and clears them
 * on unbind. Construction throws if either id is missing or has the wrong view class. unbind nulls
 * target before clearing the two fields, so a second call throws.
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

public class HomeGameAdapter$ViewHolder_ViewBinding implements Unbinder {
    public HomeGameAdapter.ViewHolder target;

    @UiThread
    public HomeGameAdapter$ViewHolder_ViewBinding(HomeGameAdapter.ViewHolder target, View source) {
        this.target = target;

        target.itemGameIv = Utils.findRequiredViewAsType(source, R.id.item_game_iv, "field " +
                "'itemGameIv'", SimpleDraweeView.class);
        target.itemGameTv = Utils.findRequiredViewAsType(source, R.id.item_game_tv, "field " +
                "'itemGameTv'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        HomeGameAdapter.ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.itemGameIv = null;
        target.itemGameTv = null;
    }
}

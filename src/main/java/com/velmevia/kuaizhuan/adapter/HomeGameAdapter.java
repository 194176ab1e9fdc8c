/*
 * Shows game entries, one item_home_game row per GetBannerBean.DataBean.Column, each with an icon
 * and a name. ButterKnife binds each ViewHolder when the base adapter creates it. convert then
 * builds a new Fresco controller for the item's icon and sets the name text.
 */
package com.velmevia.kuaizhuan.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.interfaces.DraweeController;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.velmevia.kuaizhuan.R;
import com.velmevia.kuaizhuan.bean.GetBannerBean;

public class HomeGameAdapter extends BaseQuickAdapter<GetBannerBean.DataBean.Column,
        HomeGameAdapter.ViewHolder> {
    public HomeGameAdapter() {
        super(R.layout.item_home_game);
    }

    @Override
    public void convert(@NonNull ViewHolder holder, GetBannerBean.DataBean.Column item) {
        // The icon is passed to the controller builder as given, not through ServerUrls.resolveUrl
        // as in the other adapters. setAutoPlayAnimations(true) is set before build.
        DraweeController controller = Fresco.newDraweeControllerBuilder().setUri(item.getIcon())
                .setAutoPlayAnimations(true).build();
        // With auto-play on, an animated icon starts as soon as it loads, with no separate start
        // call. The new controller replaces the one a recycled row was using.
        holder.itemGameIv.setController(controller);
        holder.itemGameTv.setText(item.getName());
    }

    public static class ViewHolder extends BaseViewHolder {
        @BindView(R.id.item_game_iv)
        SimpleDraweeView itemGameIv;
        @BindView(R.id.item_game_tv)
        TextView itemGameTv;

        public ViewHolder(View view) {
            super(view);
            // Binding here ensures both fields are set before convert uses them.
            ButterKnife.bind(this, view);
        }
    }
}

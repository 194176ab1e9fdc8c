/*
 * Binds product entries to the goods layout. Each row shows a picture loaded through a Fresco
 * controller, the title, a coupon amount, the price after the coupon and a sales count. The coupon
 * amount is worked out on every bind from the fee and price strings. Views come from the
 * ButterKnife-bound holder rather than from a lookup on each bind.
 */
package com.velmevia.kuaizhuan.adapter;

import android.graphics.drawable.Animatable;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.facebook.drawee.backends.pipeline.PipelineDraweeControllerBuilder;
import com.facebook.drawee.backends.pipeline.Fresco;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.velmevia.kuaizhuan.R;
import com.velmevia.kuaizhuan.bean.ShieldDetailBean;

import network2.ServerUrls;

import app.util2.ScreenUtils;

import com.facebook.drawee.controller.ControllerListener;
import com.facebook.drawee.interfaces.DraweeController;

import com.facebook.imagepipeline.image.ImageInfo;

public class ShopAdapter extends BaseQuickAdapter<ShieldDetailBean.LikeBean, ShopAdapter.ViewHolder> {

    public ShopAdapter() {
        super(R.layout.item_goods);
    }

    /**
     * Sets the view to screen width and scales its height by height/width. For example, 500×500 on
     * a 720-pixel screen gives 720×720. The params cast needs a LinearLayout parent.
     */
    private void resizeImage(SimpleDraweeView view, int width, int height) {
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) view.getLayoutParams();
        int screenWidth = ScreenUtils.getScreenWidth(mContext);
        float k = (float) height / width;
        params.width = screenWidth;
        params.height = (int) (k * screenWidth);
        view.setLayoutParams(params);
    }

    @Override
    public void convert(@NonNull ViewHolder holder, ShieldDetailBean.LikeBean bean) {
        // Reusing the row's previous controller means a recycled row does not build a fresh
        // controller on each bind.
        PipelineDraweeControllerBuilder builder = Fresco.newDraweeControllerBuilder().setOldController(holder.ivGoods.getController());
        DraweeController controller = builder
                .setControllerListener(new ControllerListener<ImageInfo>() {
                    @Override
                    public void onSubmit(String id, Object callerContext) {
                    }

                    @Override
                    public void onFinalImageSet(String id, ImageInfo imageInfo, Animatable anim) {
                    }

                    @Override
                    public void onIntermediateImageSet(String id, ImageInfo imageInfo) {
                    }

                    @Override
                    public void onFailure(String id, Throwable throwable) {
                    }

                    @Override
                    public void onRelease(String id) {
                    }

                    @Override
                    public void onIntermediateImageFailed(String id, Throwable throwable) {
                    }
                })
                .setUri(ServerUrls.resolveUrl(bean.getImghref()))
                .build();
        holder.ivGoods.setController(controller);
        holder.tvGoodsName.setText(bean.getTitle());
        // The coupon is fee minus price, truncated toward zero. For example, fee "59.9" and price
        // "39.9" give 20. Fee "10" and price "4.5" give 5.5, which shows as 5元劵.
        int juan = (int) (Float.parseFloat(bean.getFee()) - Float.parseFloat(bean.getPrice()));
        holder.tvGoodsJuan.setText(juan + "元劵");
        holder.tvGoodsPrice.setText("劵后 ￥" + bean.getPrice());
        holder.tvGoodsNum.setText("销量 " + bean.getGetnum());
    }

    /**
     * Static holder whose fields ButterKnife.bind fills from the item view. The fields are
     * package-private so the binding class can assign them directly.
     */
    public static class ViewHolder extends BaseViewHolder {
        @BindView(R.id.iv_goods)
        SimpleDraweeView ivGoods;
        @BindView(R.id.tv_goods_juan)
        TextView tvGoodsJuan;
        @BindView(R.id.tv_goods_name)
        TextView tvGoodsName;
        @BindView(R.id.tv_goods_price)
        TextView tvGoodsPrice;
        @BindView(R.id.tv_goods_num)
        TextView tvGoodsNum;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}

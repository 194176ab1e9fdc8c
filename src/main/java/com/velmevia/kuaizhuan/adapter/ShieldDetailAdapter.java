/*
 * Shows a list of image URLs, each in a row as wide as the screen with a height fitted to the
 * loaded picture. Each bind builds a Fresco controller that reuses the row's old one and listens
 * for the final image. When that image arrives, its pixel size goes to resizeImageView, which
 * keeps the picture's aspect ratio. The other listener callbacks do nothing.
 */
package com.velmevia.kuaizhuan.adapter;

import android.graphics.drawable.Animatable;
import android.net.Uri;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.facebook.drawee.backends.pipeline.Fresco;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.velmevia.kuaizhuan.R;

import app.util2.ScreenUtils;

import com.facebook.drawee.controller.ControllerListener;
import com.facebook.drawee.interfaces.DraweeController;

import com.facebook.imagepipeline.image.ImageInfo;

public class ShieldDetailAdapter extends BaseQuickAdapter<String, ShieldDetailAdapter.ViewHolder> {

    public ShieldDetailAdapter() {
        super(R.layout.item_shield_image);
    }

    @Override
    public void convert(@NonNull ViewHolder holder, String url) {
        // Passing the old controller lets the builder reuse it for a recycled row instead of
        // creating a new one each bind.
        DraweeController controller = Fresco.newDraweeControllerBuilder().setOldController(holder.iv_image.getController())
                .setControllerListener(new ControllerListener<ImageInfo>() {
                    @Override
                    public void onSubmit(String id, Object callerContext) {

                    }

                    @Override
                    public void onFinalImageSet(String id, ImageInfo imageInfo, Animatable anim) {
                        // This runs once the full image has been decoded, so the row height
                        // follows the real picture size rather than the layout's default.
                        resizeImageView(holder.iv_image, imageInfo.getWidth(), imageInfo.getHeight());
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
                }).setUri(Uri.parse(url)).build();
        holder.iv_image.setController(controller);
    }

    public class ViewHolder extends BaseViewHolder {
        @BindView(R.id.iv_image)
        SimpleDraweeView iv_image;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    // Scales the view to screen width, keeping the image's aspect ratio
    public final void resizeImageView(SimpleDraweeView imageView, int x, int y) {
        // The cast requires the image view's parent to be a LinearLayout; any other layout params
        // type throws ClassCastException.
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) imageView.getLayoutParams();
        int screenWidth = ScreenUtils.getScreenWidth(mContext);
        // Example: an 800×600 image on a 1080-pixel-wide screen gives k = 0.75, so the view
        // becomes 1080×810. The int cast drops any fraction of the height.
        float k = (float) y / x;
        params.width = screenWidth;
        params.height = (int) (k * screenWidth);
        imageView.setLayoutParams(params);
    }

}

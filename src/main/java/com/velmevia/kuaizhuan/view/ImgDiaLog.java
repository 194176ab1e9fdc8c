/*
 * Shows one image from a URL in a dialog with pinch zoom, plus a hidden menu to save or share it.
 * onCreate binds the views through ButterKnife and then calls initview, which reads those bound
 * fields to size the view, load the image with Fresco and attach listeners. Tapping the image
 * closes the menu if it is showing and otherwise dismisses the dialog. A long press dims the image
 * and shows the menu, and back mirrors the tap. Save casts the stored context to BaseActivity, so
 * the dialog must be built with such an activity, and share passes the same URL to OnekeyShare.
 */
package com.velmevia.kuaizhuan.view;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.Animatable;
import android.net.Uri;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.backends.pipeline.PipelineDraweeControllerBuilder;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.sharesdk.onekeyshare.OnekeyShare;
import cn.sharesdk.wechat.friends.Wechat;

import com.velmevia.kuaizhuan.R;
import com.velmevia.kuaizhuan.base.BaseActivity;

import me.relex.photodraweeview.OnViewTapListener;

import me.relex.photodraweeview.PhotoDraweeView;

import com.facebook.drawee.controller.BaseControllerListener;

import razerdp.widget.QuickPopup;

import com.facebook.imagepipeline.image.ImageInfo;

public class ImgDiaLog extends Dialog {
    /**
     * Image address, parsed as a Uri for loading and passed unchanged to both save and share.
     */
    private String url;
    /**
     * Context from the constructor; save casts it to BaseActivity and the share sheet is shown on
     * it.
     */
    private Context mContext;
    @BindView(R.id.img_photoview)
    PhotoDraweeView image;
    @BindView(R.id.ll_popup_menu)
    LinearLayout llPopupMenu;
    @BindView(R.id.tv_save_image)
    TextView tvSaveImage;
    @BindView(R.id.tv_share_image)
    TextView tvShareImage;
    private QuickPopup menuPopu = null;

    /**
     * theme is a dialog style resource handed straight to Dialog.
     */
    public ImgDiaLog(Context mContext, int theme, String url) {
        super(mContext, theme);
        this.url = url;
        this.mContext = mContext;
    }

    // Sizes the image view to 80% of the screen and loads the image into it
    public void initview() {
        WindowManager manager = (WindowManager) getContext()
                .getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics displayMetrics = new DisplayMetrics();
        manager.getDefaultDisplay().getMetrics(displayMetrics);

        ViewGroup.LayoutParams layoutParams = image.getLayoutParams();
        // Integer math on pixels: a 1080 px wide screen gives 1080 * 8 / 10 = 864.
        layoutParams.width = displayMetrics.widthPixels * 8 / 10;
        layoutParams.height = displayMetrics.heightPixels * 8 / 10;
        image.setLayoutParams(layoutParams);

        PipelineDraweeControllerBuilder controller = Fresco.newDraweeControllerBuilder();

        controller.setUri(Uri.parse(url));
        // Passing the current controller lets Fresco reuse it instead of building a new one from
        // scratch.
        controller.setOldController(image.getController());
        controller.setControllerListener(new BaseControllerListener<ImageInfo>() {

            @Override
            public void onFinalImageSet(String id,
                                        ImageInfo imageInfo,
                                        Animatable anim) {
                super.onFinalImageSet(id, imageInfo, anim);
                // With no image info there is no size to report, so the view keeps its previous
                // dimensions.
                if (imageInfo == null) {
                    return;
                }
                if (image != null) {
                    image.update(imageInfo.getWidth(), imageInfo.getHeight());
                }
            }
        });
        image.setController(controller.build());
        image.setOnViewTapListener(new OnViewTapListener() {
            @Override
            public void onViewTap(View view, float x, float y) {
                // The menu's visibility sets what a tap means: hidden closes the dialog, shown
                // only closes the menu and restores the full opacity that the long press lowered.
                if (llPopupMenu.getVisibility() == View.GONE) {
                    dismiss();
                } else {
                    llPopupMenu.setVisibility(View.GONE);
                    image.setImageAlpha(255);
                }
            }
        });

        tvSaveImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The menu is hidden first, then saving goes through the owner activity with a
                // fixed file prefix; the cast throws ClassCastException if the context is not a
                // BaseActivity.
                llPopupMenu.setVisibility(View.GONE);
                ((BaseActivity) getOwnerContext(ImgDiaLog.this)).saveImageWithPrefix(getUrl(ImgDiaLog.this), "miduo_image");
            }
        });
        tvShareImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                llPopupMenu.setVisibility(View.GONE);
                OnekeyShare oks = new OnekeyShare();
                // Sharing targets the Wechat platform of OnekeyShare and passes the remote image
                // URL.
                oks.setPlatform(Wechat.NAME);
                oks.setImageUrl(getUrl(ImgDiaLog.this));
                oks.show(getOwnerContext(ImgDiaLog.this));
            }
        });


        image.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                // An alpha of 230 out of 255 dims the image slightly while the menu is up;
                // returning true marks the long press as handled.
                image.setImageAlpha(230);
                llPopupMenu.setVisibility(View.VISIBLE);
                return true;
            }
        });
    }


    /**
     * Static accessors that the anonymous listeners use to reach the dialog's fields through
     * ImgDiaLog.this.
     */
    public static Context getOwnerContext(ImgDiaLog log) {
        return log.mContext;
    }

    public static String getUrl(ImgDiaLog log) {
        return log.url;
    }


    @Override
    public void onBackPressed() {
        // Back closes an open menu and restores opacity first, and only falls through to the
        // normal dismiss when the menu is already hidden.
        if (llPopupMenu.getVisibility() == View.VISIBLE) {
            image.setImageAlpha(255);
            llPopupMenu.setVisibility(View.GONE);
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void dismiss() {
        super.dismiss();
        menuPopu = null;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding has to come before initview, which dereferences every bound view.
        ButterKnife.bind(this);

        initview();
    }
}

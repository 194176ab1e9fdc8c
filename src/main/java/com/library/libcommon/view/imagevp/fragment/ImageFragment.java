/*
 * Displays one image page of the pager. A zoomable PhotoView shows ordinary pictures, and a
 * SubsamplingScaleImageView shows pictures too tall for the screen. initView reads the model,
 * binds the views, wires tap-to-close and long-press-menu handlers, then calls loadImage. GIFs go
 * straight into the PhotoView through Glide. Other images are decoded to a Bitmap in
 * loadImageInto, measured with isLongImage and put in whichever view fits, while a
 * ProgressCallback toggles the loading bar. The long-press popup offers saving or sharing the
 * image, and onDestroyView detaches background callbacks and empties the view tree.
 */
package com.library.libcommon.view.imagevp.fragment;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.request.target.CustomTarget;

import cn.sharesdk.onekeyshare.OnekeyShare;
import cn.sharesdk.wechat.friends.Wechat;

import com.davemorrissey.labs.subscaleview.ImageSource;
import com.davemorrissey.labs.subscaleview.ImageViewState;
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;
import com.library.libcommon.R;
import app.imageutil.ScreenUtil;
import com.library.libcommon.view.imagevp.fragment.base.BaseFragment;
import com.library.libcommon.view.imagevp.model.ImageVpModel;
import com.library.libcommon.view.imagevp.model.ImageVpType;
import com.luck.picture.lib.photoview.PhotoView;

import com.bumptech.glide.Glide;
import media.MediaLauncher;

import java.io.File;

import razerdp.basepopup.QuickPopupBuilder;
import razerdp.basepopup.QuickPopupConfig;
import razerdp.widget.QuickPopup;

import com.bumptech.glide.request.transition.Transition;

public class ImageFragment extends BaseFragment {

    public SubsamplingScaleImageView longImageView;
    public ImageVpModel model;
    public PhotoView photoView;
    public FrameLayout frameLayout;
    public ProgressBar loadingBar;
    /**
     * Only one popup is kept at a time; showPopupMenu dismisses a showing instance before it
     * builds a new one.
     */
    public QuickPopup menuPopup;


    /**
     * The model travels in the arguments Bundle under "ImageVpModel", and initView reads it back
     * with the same key.
     */
    public static ImageFragment newInstance(ImageVpModel model) {
        ImageFragment imageFragment = new ImageFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable("ImageVpModel", model);
        imageFragment.setArguments(bundle);
        return imageFragment;
    }

    public String getFileExtension(String str) {
        String fileFormat = "png";
        try {
            // lastIndexOf gives -1 when there is no slash, so this condition just checks that a
            // slash is present.
            if (str.lastIndexOf("/") + 1 > 0) {
                int index = str.lastIndexOf(".");
                if (index == -1) {
                    fileFormat = "jpeg";//Default add jpeg
                } else {
                    fileFormat = str.substring(index + 1);
                }
            }
        } catch (Exception error) {
            error.printStackTrace();
        }
        return fileFormat;
    }

    /**
     * Builds "image/" plus an extension. Strings starting with "http" use getFileExtension on the
     * whole URL, and other paths use only the file name. "/sdcard/a.GIF" gives "image/GIF", while
     * a name without a dot, or a null or empty path, gives "image/jpeg". The result only feeds
     * isGifMime.
     */
    public String getMimeType(String str) {
        String mimeType = "image/jpeg";
        try {
            if (!TextUtils.isEmpty(str)) {
                if (str.startsWith("http")) {
                    mimeType = "image/" + getFileExtension(str);
                } else {
                    File file = new File(str);
                    // Taking the file name first keeps dots in directory names out of the
                    // extension search.
                    str = file.getName();
                    String type = "jpeg";
                    int index = str.lastIndexOf(".");
                    if (index == -1) {
                        type = "jpeg";//Default add jpeg
                    } else {
                        type = str.substring(index + 1);
                    }
                    mimeType = "image/" + type;
                }
            }
        } catch (Exception error) {
            error.printStackTrace();
        }
        return mimeType;
    }


    @Override
    public int getLayoutId() {
        return R.layout.common_vp_item_image;
    }

    /**
     *  显示保存/分享图片的弹窗菜单
     */
    public final void showPopupMenu() {
        // Dismissing the old popup first keeps repeated long presses from stacking menus.
        if (menuPopup != null && menuPopup.isShowing()) {
            menuPopup.dismiss();
        }

        // Outside taps do not close this centered, blurred popup; each of its two actions
        // dismisses it after it runs.
        menuPopup = QuickPopupBuilder.with(getActivity())
                .contentView(R.layout.common_pop_image_preview_menu)
                .config(
                        new QuickPopupConfig()
                                .gravity(Gravity.CENTER)
                                .blurBackground(true)
                                .outSideDismiss(false)
                                .withClick(R.id.tv_save_image, new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        if (model != null) {
                                            // The model's path is passed as is, whether it is a
                                            // local file path or a URL.
                                            MediaLauncher.saveImage(getActivity(), "sample_image", model.getPath());
                                        }
                                        menuPopup.dismiss();
                                    }
                                }).withClick(R.id.tv_share_image, new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        if (model != null) {
                                            OnekeyShare oks = new OnekeyShare();
                                            // Sharing is fixed to the Wechat platform and sends
                                            // the model's path as the image URL.
                                            oks.setPlatform(Wechat.NAME);
                                            oks.setImageUrl(model.getPath());
                                            oks.show(getActivity());
                                        }
                                        menuPopup.dismiss();
                                    }
                                }))
                .show();
    }

    public final void loadImage() {
        // Resets to the PhotoView first; loadImageInto may switch to the long-image view once the
        // bitmap size is known.
        photoView.setVisibility(View.VISIBLE);
        longImageView.setVisibility(View.GONE);

        // The MIME type comes only from the path's extension, never from the file's contents.
        String mimiType = getMimeType(model.getPath());
        if (isGifMime(mimiType)) {
            // Local paths are wrapped in a File so Glide reads from disk; other types are passed
            // as the plain string.
            if (model.getType() == ImageVpType.LocalImage) {
                Glide.with(this).asGif().load(new File(model.getPath())).into(photoView);
            } else {
                Glide.with(this).asGif().load(model.getPath()).into(photoView);
            }
        } else {
            // Non-GIF images take the bitmap route so their decoded size can decide which view
            // shows them.
            loadImageInto(getHostActivity(), model.getPath(), model.getType(), photoView, longImageView, new ProgressCallback() {
                @Override
                public void showLoading() {
                    loadingBar.setVisibility(View.VISIBLE);
                }

                @Override
                public void hideLoading() {
                    loadingBar.setVisibility(View.GONE);
                }
            });
        }
    }

    @Override
    public void initView(View rootView) {
        model = (ImageVpModel) getArguments().getParcelable("ImageVpModel");
        frameLayout = rootView.findViewById(R.id.fl_image);
        photoView = (PhotoView) rootView.findViewById(R.id.image);
        longImageView = (SubsamplingScaleImageView) rootView.findViewById(R.id.long_image);
        loadingBar = (ProgressBar) rootView.findViewById(R.id.loading);
        // Stays hidden until Glide reports a load start through the callback.
        loadingBar.setVisibility(View.GONE);
        // A single tap on either image view closes the whole gallery activity, not just this page.
        photoView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getHostActivity().finish();
            }
        });
        //设置点击关闭长图显示
        longImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getHostActivity().finish();
            }
        });

        photoView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                showPopupMenu();
                // Returning false reports the long press as not consumed.
                return false;
            }
        });
        longImageView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                showPopupMenu();
                return false;
            }
        });

        // Runs last because loadImage touches every view field bound above.
        loadImage();
    }

    public boolean isGifMime(String mimeType) {
        // Only the exact strings "image/gif" and "image/GIF" match; mixed case such as "image/Gif"
        // does not.
        if (mimeType == null) return false;
        return mimeType.equals("image/gif") || mimeType.equals("image/GIF");
    }

    @Override
    public void onFirstVisible() {
        super.onFirstVisible();
    }

    @Override
    public boolean onBackPressed() {
        return false;
    }

    //  根据图片的长宽-计算对图片进行缩放  并判断true false ;
    public boolean isLongImage(Context context, int imageWidth, int imageHeight) {
        if (imageWidth <= 0 || imageHeight <= 0) return false;//加载失败的图不属于长图
        float showHei;
        int dialyWidth = ScreenUtil.getScreenWidth(context);
        float daialyHeight = ScreenUtil.getScreenHeight(context);
        // An image that is both narrower and shorter than the screen is never long. Otherwise its
        // height is scaled to full screen width and compared with the screen height. On a
        // 1080x1920 screen a 540x3000 image scales by 2 to 6000, so it is long; a 2160x3000 image
        // scales by 0.5 to 1500, so it is not.
        if (imageWidth < dialyWidth) {
            if (imageHeight < daialyHeight) {
                return false;
            }
            // Dividing by width/screenWidth is the same scale as the else branch's multiplication
            // by screenWidth/width.
            showHei = imageHeight / ((float) imageWidth / dialyWidth);
        } else {
            showHei = imageHeight * ((float) dialyWidth / imageWidth);
        }
        return showHei > daialyHeight;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Runs after super so the fragment's rootView is cleaned once the view hierarchy is being
        // torn down.
        recycleView(rootView);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
    }

    // 递归清除背景回调并移除子视图
    public final void recycleView(View view) {
        // Clearing the drawable callback stops a background from keeping a reference back to its
        // view.
        if (view.getBackground() != null)
            view.getBackground().setCallback(null);

        // AdapterView is skipped because its removeAllViews throws UnsupportedOperationException;
        // its children are not visited either.
        if (view instanceof ViewGroup && !(view instanceof AdapterView)) {
            // Children are cleaned before removeAllViews so every nested background loses its
            // callback too.
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                recycleView(((ViewGroup) view).getChildAt(i));
            }
            ((ViewGroup) view).removeAllViews();
        }
    }

    /**
     * Lets loadImageInto show and hide the loading bar without knowing which view holds it.
     */
    public interface ProgressCallback {
        void showLoading();

        void hideLoading();
    }

    /**
     * Glide decodes the path into a Bitmap for a CustomTarget, bound to the given context rather
     * than to this fragment. The decoded size then picks the display view, and the callback may be
     * null.
     */
    public void loadImageInto(final Context context, String path, final ImageVpType type, final PhotoView photoView
            , final SubsamplingScaleImageView longImageView, final ProgressCallback callback) {
        Glide
                .with(context)
                .asBitmap()
                .load(type == ImageVpType.LocalImage ? new File(path) : path)
                .into(new CustomTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(@NonNull final Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                        if (callback != null) {
                            callback.hideLoading();
                        }
                        if (resource != null) {
                            // A mutable ARGB_8888 copy is displayed, so the views hold their own
                            // bitmap, separate from the one Glide handed over.
                            final Bitmap showBitmap = resource.copy(Bitmap.Config.ARGB_8888, true);
                            if (showBitmap != null) {
                                boolean isBigImage = isLongImage(context, showBitmap.getWidth(), showBitmap.getHeight());
                                // Exactly one of the two views is visible after these two lines.
                                longImageView.setVisibility(isBigImage ? View.VISIBLE : View.GONE);
                                photoView.setVisibility(isBigImage ? View.GONE : View.VISIBLE);
                                if (isBigImage) {
                                    longImageView.setQuickScaleEnabled(true);
                                    longImageView.setZoomEnabled(true);
                                    longImageView.setPanEnabled(true);
                                    longImageView.setDoubleTapZoomDuration(100);
                                    // Center-crop as the minimum scale makes a tall image fill the
                                    // view's width at its smallest zoom.
                                    longImageView.setMinimumScaleType(SubsamplingScaleImageView.SCALE_TYPE_CENTER_CROP);
                                    longImageView.setDoubleTapZoomStyle(SubsamplingScaleImageView.ZOOM_FOCUS_CENTER);
                                    // A minimum DPI of 1 raises the maximum zoom, so details of
                                    // long images can be enlarged far.
                                    longImageView.setMinimumDpi(1);
                                    // The initial state asks for scale 0 at point (0,0), so the
                                    // image opens at its top-left at the smallest scale the view
                                    // allows.
                                    longImageView.setImage(ImageSource.bitmap(showBitmap), new ImageViewState(0, new PointF(0, 0), SubsamplingScaleImageView.ORIENTATION_0));
                                } else {
                                    // Ordinary images can be zoomed up to ten times.
                                    photoView.setMaximumScale(10);
                                    photoView.setImageBitmap(showBitmap);
                                }
                            }
                        }
                    }

                    @Override
                    public void onLoadFailed(@Nullable Drawable errorDrawable) {
                        super.onLoadFailed(errorDrawable);
                        // A failure only hides the loading bar; nothing new is shown in either
                        // view.
                        if (callback != null) {
                            callback.hideLoading();
                        }
                    }

                    @Override
                    public void onLoadStarted(@Nullable Drawable placeholder) {
                        super.onLoadStarted(placeholder);
                        if (callback != null) {
                            callback.showLoading();
                        }
                    }

                    @Override
                    public void onLoadCleared(@Nullable Drawable placeholder) {

                    }
                });
    }
}

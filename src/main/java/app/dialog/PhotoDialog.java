/*
 * Shows a zoomable image from a URL in a dialog, sized to four fifths of the screen and loaded
 * through Fresco into a PhotoDraweeView. A long press dims the image and reveals a menu for saving
 * it through the hosting activity or sharing it with OnekeyShare. Tap and back both close that
 * menu first, and close the dialog only when the menu is hidden. The menu's visibility is the
 * state these handlers share.
 */
package app.dialog;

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

import cn.sharesdk.onekeyshare.OnekeyShare;
import cn.sharesdk.wechat.friends.Wechat;

import com.library.libcommon.R;
import com.library.libcommon.base.CommonBaseActivity;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.backends.pipeline.PipelineDraweeControllerBuilder;
import com.facebook.drawee.controller.BaseControllerListener;

import com.facebook.imagepipeline.image.ImageInfo;


import me.relex.photodraweeview.PhotoDraweeView;

import me.relex.photodraweeview.OnViewTapListener;

import razerdp.widget.QuickPopup;

public class PhotoDialog extends Dialog {
    public PhotoDraweeView photoView;
    public String imageUrl;
    public Context context;

    //pop window setting
    public LinearLayout menuLayout;
    public TextView saveButton, shareButton;

    public QuickPopup popup = null;

    public PhotoDialog(Context context, int themeResId, String imageUrl) {
        super(context, themeResId);
        this.imageUrl = imageUrl;
        this.context = context;
    }



    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Views are looked up by ID, so the dialog's content must hold these IDs by the first
        // show, when onCreate runs.
        photoView = findViewById(R.id.img_photoview);
        menuLayout = findViewById(R.id.ll_popup_menu);
        saveButton = findViewById(R.id.tv_save_image);
        shareButton = findViewById(R.id.tv_share_image);

        setupViews();
    }

    @Override
    public void dismiss() {
        super.dismiss();
        popup = null;
    }


    @Override
    public void onBackPressed() {
        // Back first closes an open menu and restores full opacity; only with the menu hidden does
        // it close the dialog.
        if (menuLayout.getVisibility() == View.VISIBLE) {
            photoView.setImageAlpha(255);
            menuLayout.setVisibility(View.GONE);
        } else {
            super.onBackPressed();
        }
    }

    public void setupViews() {
        WindowManager windowManager = (WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics displayMetrics = new DisplayMetrics();
        windowManager.getDefaultDisplay().getMetrics(displayMetrics);

        ViewGroup.LayoutParams layoutParams = photoView.getLayoutParams();
        // Uses integer math on screen pixels, so a 1080x1920 display gives an 864x1536 view.
        layoutParams.width = displayMetrics.widthPixels * 4 / 5;
        layoutParams.height = displayMetrics.heightPixels * 4 / 5;
        photoView.setLayoutParams(layoutParams);

        // build controller
        PipelineDraweeControllerBuilder builder = Fresco.newDraweeControllerBuilder();
        builder.setUri(Uri.parse(imageUrl));
        // Passing the old controller lets Fresco reuse it instead of building a fresh one.
        builder.setOldController(photoView.getController());

        // listener
        builder.setControllerListener(new BaseControllerListener<ImageInfo>() {
            @Override
            public void onFinalImageSet(String id, ImageInfo imageInfo, Animatable anim) {
                super.onFinalImageSet(id, imageInfo, anim);
                if (imageInfo != null && photoView != null) {
                    // Hands the decoded image size to the view so its zoom and fit are computed
                    // for the real dimensions.
                    photoView.update(imageInfo.getWidth(), imageInfo.getHeight());
                }
            }
        });

        //set Controller
        photoView.setController(builder.build());
        photoView.setOnViewTapListener(new OnViewTapListener() {
            @Override
            public void onViewTap(View view, float x, float y) {
                // A tap with no menu showing closes the dialog; with the menu open it only hides
                // the menu, mirroring onBackPressed.
                if (menuLayout.getVisibility() == View.GONE) {
                    dismiss();
                } else {
                    menuLayout.setVisibility(View.GONE);
                    photoView.setImageAlpha(255);
                }
            }
        });

        saveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Hides the menu, then saves through the context. That context must be a
                // CommonBaseActivity, or the cast throws; the "demoapp_image" prefix is passed
                // along.
                menuLayout.setVisibility(View.GONE);
                ((CommonBaseActivity) getActivityContext(PhotoDialog.this)).saveImageWithPrefix(getImageUrl(PhotoDialog.this), "demoapp_image");
            }
        });

        shareButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                menuLayout.setVisibility(View.GONE);
                OnekeyShare oks = new OnekeyShare();
                // Targets the Wechat platform directly and shares the image by its URL.
                oks.setPlatform(Wechat.NAME);
                oks.setImageUrl(getImageUrl(PhotoDialog.this));
                oks.show(getActivityContext(PhotoDialog.this));
            }
        });

        photoView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // Alpha 230 of 255 dims the image slightly while the menu is shown; both close
                // paths reset it to 255.
                photoView.setImageAlpha(230);
                menuLayout.setVisibility(View.VISIBLE);
                return true;
            }
        });

    }

    /**
     * Static accessors that the listeners use to reach the dialog's constructor arguments.
     */
    public static Context getActivityContext(PhotoDialog dialog) {
        return dialog.context;
    }

    public static String getImageUrl(PhotoDialog dialog) {
        return dialog.imageUrl;
    }



}

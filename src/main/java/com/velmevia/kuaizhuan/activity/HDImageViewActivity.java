/*
 * Full-screen viewer for one remote image. initData fetches the "url" extra with Volley through
 * the app's shared request queue. On success the bitmap goes into a PhotoView, and a
 * PhotoViewAttacher enables zooming. A load error shows a toast and closes the screen. With no
 * connection, only a toast appears and the screen stays empty.
 */
package com.velmevia.kuaizhuan.activity;

import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.annotation.RequiresApi;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.ImageRequest;
import com.library.libcommon.base.CommonBaseApp;
import com.library.libcommon.utils.EasyToast;
import com.library.libcommon.utils.LogUtil;
import com.library.libcommon.utils.Utils;
import com.velmevia.kuaizhuan.R;
import com.velmevia.kuaizhuan.base.BaseActivity;

import com.luck.picture.lib.photoview.PhotoView;
import com.luck.picture.lib.photoview.PhotoViewAttacher;

public class HDImageViewActivity extends BaseActivity {

    @BindView(R.id.photoview)
    PhotoView image;
    @BindView(R.id.img_back)
    ImageView imgBack;
    /**
     * Stays null until the image arrives, which is why onDestroy checks it.
     */
    public PhotoViewAttacher attacher;

    @Override
    public void initListener() {
        imgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }

    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
    @Override
    public void initData() {
        if (Utils.isConnected(context)) {
            String path = getIntent().getStringExtra("url");
            LogUtil.e("HDImageViewActivity " + path);
            // Maximum width and height of 0 keep the image at full size. RGB_565 uses 2 bytes per
            // pixel instead of 4, so a 2000x1500 image takes about 6 MB rather than 12 MB.
            ImageRequest imageRequest = new ImageRequest(
                    path,
                    new Response.Listener<Bitmap>() {
                        @Override
                        public void onResponse(Bitmap response) {
                            image.setImageBitmap(response);
                            attacher = new PhotoViewAttacher(image);
                            attacher.setZoomable(true);
                            // Lets a parent view take over the drag once the image is panned to
                            // its edge.
                            attacher.setAllowParentInterceptOnEdge(true);
                        }
                    },
                    0,
                    0,
                    Bitmap.Config.RGB_565,
                    new Response.ErrorListener() {
                        @Override
                        public void onErrorResponse(VolleyError error) {
                            EasyToast.showShort(context, "图片加载失败");
                            finish();
                        }
                    });
            CommonBaseApp.getRequestQueue().add(imageRequest);
        } else EasyToast.showShort(context, "网络未连接");
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_hdimage_layout;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Only an attacher created after a successful load has a layout listener to remove.
        if (attacher != null) image.removeOnLayoutChangeListener(attacher);
    }

    @Override
    public void initView() {
        super.initView();
        // requestWindowFeature must be called before content is added to the window, or Android
        // throws, so initView has to run before the layout is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }

    @Override
    public void initEvent() {

    }

}

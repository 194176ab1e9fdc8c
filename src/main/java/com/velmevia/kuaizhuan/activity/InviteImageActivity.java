/*
 * Builds and shares an invite card showing the signed-in user's avatar and name, the invite code
 * from the intent, and a QR code for the share URL. loadQrCode calls encodeQrToFile, which renders
 * ZXing's bit matrix into a bitmap and has overlayLogo centre the app logo on it. It then writes a
 * JPEG into the cache directory, and sdvInviteImage loads that file by URI. For saving or sharing,
 * drawViewToBitmap snapshots the card layout into capturedBitmap, which both button handlers
 * share. That field marks the card as already captured and is the image handed to OnekeyShare.
 */
package com.velmevia.kuaizhuan.activity;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.sharesdk.onekeyshare.OnekeyShare;

import com.facebook.drawee.view.SimpleDraweeView;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;
import com.gyf.immersionbar.ImmersionBar;
import com.library.libcommon.utils.EasyToast;
import com.library.libcommon.utils.FileUtils;
import com.velmevia.kuaizhuan.R;
import com.velmevia.kuaizhuan.base.BaseActivity;

import brilaza.UserSession;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import network2.ServerUrls;

public class InviteImageActivity extends BaseActivity {

  @BindView(R.id.rl_back)
  FrameLayout rlBack;
  @BindView(R.id.sdv_user_image)
  SimpleDraweeView sdvUserImage;
  @BindView(R.id.tv_user_name)
  TextView tvUserName;
  @BindView(R.id.tv_invite_code)
  TextView tvInviteCode;
  @BindView(R.id.sdv_invite_image)
  SimpleDraweeView sdvInviteImage;
  @BindView(R.id.tv_save_image_button)
  TextView tvSaveImageButton;
  @BindView(R.id.tv_share_image_button)
  TextView tvShareImageButton;
  @BindView(R.id.ll_invite_image_view)
  RelativeLayout llInviteImageView;
  public String inviteCode;
  public String shareUrl;
  /**
   * Null until the first capture. Once set, the save button refuses to save again in this activity
   * instance.
   */
  public Bitmap capturedBitmap;
  /**
   * Main-thread handler used to delay opening the share sheet.
   */
  public Handler handler = new Handler(Looper.getMainLooper());

  @Override
  public void onCreate(Bundle bundle) {
    super.onCreate(bundle);
    ImmersionBar.with(this).statusBarDarkFont(true).statusBarColor(R.color.white).navigationBarColor(R.color.white).keyboardEnable(true).init();
    // Fills the @BindView fields that the listener and data methods dereference.
    ButterKnife.bind(this);
  }

  @Override
  public void initView() {
    super.initView();
  }

  @Override
  public void initListener() {
    rlBack.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        finish();
      }
    });
  }

  @Override
  public void initEvent() {

  }

  @Override
  public void initData() {
    // Either extra may be absent; a null or empty share URL only makes loadQrCode skip the QR
    // code.
    inviteCode = getIntent().getStringExtra("invite");
    shareUrl = getIntent().getStringExtra("shareurl");
    sdvUserImage.setImageURI(ServerUrls.resolveUrl(UserSession.getInstance().getUserImage()));
    tvUserName.setText(UserSession.getInstance().getUsername());
    tvInviteCode.setText(inviteCode);
    loadQrCode(shareUrl);
    tvSaveImageButton.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        // Only the first press captures and saves; later presses show a short toast instead.
        if (capturedBitmap == null){
          captureAndSave();
        }else{
          EasyToast.showShort(context, "请不要重复保存");
        }
      }
    });
    tvShareImageButton.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        // Captures first if nothing has been captured yet, so sharing also saves the card.
        if (null == capturedBitmap){
          captureAndSave();
        }
        // The 100 ms delay posts the share sheet to the main thread after the current click has
        // been handled.
        handler.postDelayed(new Runnable() {
          @Override
          public void run() {
            OnekeyShare oks = new OnekeyShare();
            oks.setImageData(capturedBitmap);
            oks.show(context);
          }
        }, 100L);
      }
    });
  }

  @Override
  public int getLayoutId() {
    return R.layout.activity_tui_guang_image;
  }

  private void loadQrCode(String shareUrl) {
    if (!TextUtils.isEmpty(shareUrl)) {
      // A timestamped name makes every call write a new cache file rather than overwrite an
      // earlier code.
      String qrFileName = "qr_" + System.currentTimeMillis() + ".jpg";
      String pathJPG = FileUtils.getParentCacheFile(context).getAbsolutePath() + File.separator + qrFileName;
      Bitmap logo = BitmapFactory.decodeResource(context.getResources(), R.mipmap.app_logo);
      encodeQrToFile(shareUrl, 256, 256, logo, pathJPG); // 将地址生成二维码
      sdvInviteImage.setImageURI("file://" + pathJPG);
    }
  }

  private void captureAndSave() {
    // 截屏 分享图片
    capturedBitmap = drawViewToBitmap(llInviteImageView); // 获取当前页面图片
    String resultFileName = "qr_" + System.currentTimeMillis() + ".jpeg";
    saveBitmap(capturedBitmap, resultFileName);
  }

  private Bitmap drawViewToBitmap(View view) {
    if (null == view) {
      return null;
    }
    // Width and height come from the last layout pass, so the view must already be laid out; the
    // bitmap matches the view's size exactly.
    int width = view.getWidth();
    int height = view.getHeight();
    // RGB_565 stores no alpha at two bytes per pixel, so anything the view leaves transparent
    // keeps the bitmap's initial black.
    Bitmap bmp = Bitmap.createBitmap(width, height, Bitmap.Config.RGB_565);
    Canvas canvas = new Canvas(bmp);
    // Shifting by the negative scroll offsets puts the scrolled-to content at the bitmap's origin;
    // for example, a scrollY of 40 moves the drawing up 40 pixels.
    canvas.translate(-view.getScrollX(), -view.getScrollY());
    view.draw(canvas);
    return bmp;
  }

  private boolean encodeQrToFile(String content, int width, int height, Bitmap logo, String pathJPG) {
    try {
      // Null or empty content returns false without creating the file.
      if (content != null && !"".equals(content)) {
        Map<EncodeHintType, Object> hints = new HashMap<EncodeHintType, Object>();
        hints.put(EncodeHintType.CHARACTER_SET, "utf-8");
        // The highest error-correction level keeps the code readable even though overlayLogo
        // covers its centre.
        hints.put(EncodeHintType.ERROR_CORRECTION, ErrorCorrectionLevel.H);
        // No quiet-zone border, so the modules fill the whole requested bitmap.
        hints.put(EncodeHintType.MARGIN, 0);
        BitMatrix bitMatrix = new QRCodeWriter().encode(content, BarcodeFormat.QR_CODE, width, height, hints);
        // Row-major buffer: module (x, y) lands at y * width + x, so x = 3, y = 2 at width 256 is
        // index 515.
        int[] pixels = new int[width * height];
        for (int y = 0; y < height; ++y) {
          for (int x = 0; x < width; ++x) {
            // Set modules and unset modules each get one of the two fixed colour values below.
            if (bitMatrix.get(x, y)) {
              pixels[y * width + x] = -16777216;
            } else {
              pixels[y * width + x] = -1;
            }
          }
        }
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.RGB_565);
        bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
        if (null != logo) {
          bitmap = overlayLogo(bitmap, logo);
        }
        FileOutputStream fos = new FileOutputStream(pathJPG);
        // False if overlayLogo returned null; otherwise, whether JPEG compression at quality 100
        // succeeded.
        boolean result = null != bitmap && bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
        fos.close();
        if (bitmap != null && !bitmap.isRecycled()) {
          // The bitmap is recycled after writing, so only the file outlives this method.
          bitmap.recycle();
        }
        return result;
      } else {
        return false;
      }
    } catch (WriterException e) {
      e.printStackTrace();
      return false;
    } catch (IOException e) {
      e.printStackTrace();
      return false;
    }
  }

  /**
   * Returns a new ARGB_8888 bitmap with src drawn first and the logo scaled into the centre. A
   * null or zero-size src yields null, while a null or zero-size logo returns src unchanged.
   */
  private static Bitmap overlayLogo(Bitmap src, Bitmap logo) {
    if (null == src) {
      return null;
    }
    if (null == logo) {
      return src;
    }
    int src_width = src.getWidth();
    int src_height = src.getHeight();
    int logo_width = logo.getWidth();
    int logo_height = logo.getHeight();
    if (src_width == 0 || src_height == 0) {
      return null;
    }
    if (logo_width == 0 || logo_height == 0) {
      return src;
    }
    // Sizes the logo to one fifth of the code's width. For src 256 and logo 128 the factor is 256
    // / 5 / 128 = 0.4, about 51 pixels.
    float scaleFactor = src_width * 1F / 5F / logo_width;
    Bitmap bitmap = Bitmap.createBitmap(src_width, src_height, Bitmap.Config.ARGB_8888);
    try {
      Canvas canvas = new Canvas(bitmap);
      canvas.drawBitmap(src, 0, 0, null);
      // Scaling about the centre keeps a centred drawing centred. In the example above, the logo
      // drawn from 64 to 192 maps to about 102 to 154 on both axes.
      canvas.scale(scaleFactor, scaleFactor, src_width / 2, src_height / 2);
      canvas.drawBitmap(logo, (src_width - logo_width) / 2, (src_height - logo_height) / 2, null);
      canvas.save();
      canvas.restore();
    } catch (Exception e) {
      // A drawing failure yields null, which makes encodeQrToFile return false.
      bitmap = null;
      e.getStackTrace();
    }
    return bitmap;
  }
}

/*
 * Loads the image named by the first execute argument in the background with Glide, then returns
 * the QR text found by HWScanKitUtils.decodeBitmap, or null. The result, or a cancellation, is
 * passed to the registered Callback on the main thread. Without a callback, both are dropped.
 */
package com.library.libcommon.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.library.libcommon.base.CommonBaseApp;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;

public class LoadImageDecodeQRTask extends AsyncTask<String,Void,String> {

    /**
     * Set through setCallback, which returns the task so the call can be chained before execute.
     */
    public Callback callback;

    public Callback getCallback() {
        return callback;
    }

    /**
     * 以2倍采样率解码输入流中的图片
     *
     * @param inputStream 图片输入流
     * @return 解码后的图片
     */
    public Bitmap getFitSampleBitmap(InputStream inputStream) throws Exception {
        BitmapFactory.Options options = new BitmapFactory.Options();
        // The first decode only fills in the bounds. The second always halves each side whatever
        // the size, so a 1000x800 image comes back as 500x400.
        options.inJustDecodeBounds = true;
        byte[] bytes = readStream(inputStream);
        BitmapFactory.decodeByteArray(bytes, 0, bytes.length, options);
        options.inSampleSize = 2;
        // Decode bitmap with inSampleSize set
        options.inJustDecodeBounds = false;
        return BitmapFactory.decodeByteArray(bytes, 0, bytes.length, options);
    }

    @Override
    public void onCancelled() {
        super.onCancelled();
        if (callback != null) {
            callback.cancle();
        }
    }

    @Override
    public void onPreExecute() {
        super.onPreExecute();
    }

    public byte[] readStream(InputStream inputStream) throws Exception {
        ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
        byte[] buffer = new byte[1024];
        int len = 0;
        // Copies the stream in 1 KB chunks until read returns -1, then closes both streams, so the
        // caller's stream is closed afterwards.
        while ((len = inputStream.read(buffer)) != -1) {
            outputStream.write(buffer, 0, len);
        }
        outputStream.close();
        inputStream.close();
        return outputStream.toByteArray();
    }

    public LoadImageDecodeQRTask setCallback(Callback callback) {
        this.callback = callback;
        return this;
    }

    @Override
    public String doInBackground(String... strings) {
        // 耗时操作，加载图片
        String text = null;
        try {
            // submit().get() blocks until Glide finishes, which is why this runs in
            // doInBackground. Any load or decode exception is printed and the result is null.
            Bitmap bitmap = Glide.with(CommonBaseApp.getInstance())
                    .asBitmap()
                    .load(strings[0])
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .submit().get();
            text = HWScanKitUtils.decodeBitmap(CommonBaseApp.getInstance(), bitmap);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return text;
    }


    @Override
    public void onPostExecute(String s) {
        super.onPostExecute(s);
        if (callback != null) {
            LogUtil.e("LoadImageDecodeQRTask===" + s);
            callback.result(s);
        }

    }


    public interface Callback {
        void cancle();

        void result(String str);
    }
}

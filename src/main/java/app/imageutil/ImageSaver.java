/*
 * Saves images to shared storage after checking write permission, showing a toast for each
 * outcome. saveNetworkImage has Glide fetch the URL as a file, names it from its decoded image
 * type and copies it into the media store; saveBitmap JPEG-encodes an in-memory bitmap. Both split
 * on Android Q: from Q on, a MediaStore row with a relative path under an imagebox folder is
 * inserted and written through its output stream; before Q, a file is written under the imagebox
 * folder of external storage and then announced to the media store.
 */
package app.imageutil;

import android.Manifest;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.library.libcommon.utils.EasyToast;
import com.library.libcommon.utils.FileUtils;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import com.bumptech.glide.Glide;

import com.bumptech.glide.request.transition.Transition;

import permissionkit.PermissionRequester;

public class ImageSaver {
    public static void saveNetworkImage(Context context, String networkUrl, String fileName) {

        // Returns before any download starts when the permission is missing, so no Glide request
        // is made.
        if (!PermissionRequester.hasPermission(context, Manifest.permission
                .WRITE_EXTERNAL_STORAGE)) {
            EasyToast.showShort(context, "保存失败,请打开储存权限！");
            return;
        }

        // The download runs asynchronously; results arrive in the target callbacks below, and each
        // callback shows its own toast.
        Glide.with(context)
                .asFile()
                .load(networkUrl)
                .into(new DownloadTarget<File>() {

                    @Override
                    public void onLoadStarted(@Nullable Drawable placeholder) {
                        super.onLoadStarted(placeholder);
                    }

                    @Override
                    public void onLoadFailed(@Nullable Drawable errorDrawable) {
                        super.onLoadFailed(errorDrawable);
                        EasyToast.showShort(context, "保存失败！");
                    }

                    @Override
                    public void onResourceReady(@NonNull File resource, @Nullable
                    Transition<? super File> transition) {

                        super.onResourceReady(resource, transition);

                        // The extension comes from the decoded MIME type, not the URL: a PNG saved
                        // as "cat" becomes "cat.png", while an undecodable file gets an empty type
                        // and the name "cat.".
                        String imageType = ImageUtil.getImageType(resource.getAbsolutePath());
                        String fileNameModified = fileName +
                                "." + imageType;

                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                            ContentResolver resolver = context.getContentResolver();
                            ContentValues cv = new ContentValues();
                            cv.put(MediaStore.MediaColumns.DISPLAY_NAME, fileNameModified);
                            cv.put(MediaStore.Images.ImageColumns.DESCRIPTION, fileNameModified);
                            cv.put(MediaStore.MediaColumns.MIME_TYPE, "image/" + imageType);
                            // Files are placed under Pictures/imagebox/ in shared storage; the
                            // resolver chooses the actual location.
                            cv.put(MediaStore.MediaColumns.RELATIVE_PATH, Environment
                                    .DIRECTORY_PICTURES + "/imagebox/");
                            // insert can return null, in which case no output stream is opened and
                            // no bytes are copied.
                            Uri uri = resolver.insert(MediaStore.Images.Media
                                    .EXTERNAL_CONTENT_URI, cv);
                            OutputStream os = null;
                            InputStream is = null;
                            try {
                                is = new BufferedInputStream(new FileInputStream(resource
                                        .getAbsolutePath()));
                                if (uri != null) {
                                    os = resolver.openOutputStream(uri);
                                }
                                if (os != null) {
                                    // Copies in 4 KB chunks until read returns -1 at end of file,
                                    // writing only the len bytes actually read on each pass.
                                    byte[] bytes = new byte[1024 * 4];
                                    int len;
                                    while ((len = is.read(bytes)) != -1) {
                                        os.write(bytes, 0, len);
                                    }
                                    os.flush();
                                }
                                EasyToast.showShort(context, "保存成功！");
                            } catch (IOException e) {
                                e.printStackTrace();
                                EasyToast.showShort(context, "保存失败！");
                            } finally {
                                // Each stream is closed in its own try, so a failure closing the
                                // output still lets the input close.
                                try {
                                    if (os != null) {
                                        os.close();
                                    }
                                } catch (IOException e) {
                                    e.printStackTrace();
                                }
                                try {
                                    if (is != null) {
                                        is.close();
                                    }
                                } catch (IOException e) {
                                    e.printStackTrace();
                                }
                            }
                        } else {
                            // Before Q the destination is the imagebox directory at the root of
                            // external storage, e.g. <root>/imagebox/cat.png.
                            String destFileDir = Environment.getExternalStorageDirectory() + "/imagebox/";
                            String destFileName = fileNameModified;
                            // Prepares the destination path before the copy; the boolean result of
                            // copyFile alone decides which toast is shown.
                            FileUtils.createFileByDeleteOldFile(destFileDir + destFileName);
                            if (FileUtils.copyFile(resource, destFileDir, destFileName)) {
                                EasyToast.showShort(context, "保存成功！");

                                // MediaScanner is given the saved path; its finish callback is
                                // empty, so nothing is done when it reports completion.
                                new MediaScanner(context, destFileDir +
                                        destFileName, new MediaScanner.ScanFinishListener() {

                                    @Override
                                    public void onScanFinish() {
                                    }
                                });
                            } else {
                                EasyToast.showShort(context, "保存失败！");
                            }
                        }
                    }
                });
    }


    public static void saveBitmap(Context context, Bitmap bitmap, String fileName) {

        // Same permission gate as saveNetworkImage; the null-bitmap check below sits inside the
        // try, so either its toast or a later exception ends the call.
        if (!PermissionRequester.hasPermission(context, Manifest.permission
                .WRITE_EXTERNAL_STORAGE)) {
            EasyToast.showShort(context, "保存失败,请打开储存权限！");
            return;
        }

        try {
            if (bitmap == null) {
                EasyToast.showShort(context, "保存失败：图片没有找到");
                return;
            }
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                ContentValues values = new ContentValues();
                values.put(MediaStore.MediaColumns.DISPLAY_NAME, fileName);
                values.put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_DCIM + File.separator + "imagebox");
                // fileName is used as given and must already carry its extension; the MIME subtype
                // is the text after its last dot, and with no dot lastIndexOf gives -1, so "photo"
                // yields "image/photo".
                values.put(MediaStore.MediaColumns.MIME_TYPE, "image/" + fileName.substring(fileName.lastIndexOf(".") + 1, fileName.length()));
                Uri external = context.getContentResolver()
                        .insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
                if (external != null) {
                    OutputStream outputStream = context.getContentResolver().openOutputStream(external);
                    // The success toast appears only when the stream opens; a null uri or stream
                    // ends the call with no toast.
                    if (outputStream != null) {
                        // Whatever the name's extension, the bytes are always JPEG at quality 90.
                        bitmap.compress(Bitmap.CompressFormat.JPEG, 90, outputStream);
                        outputStream.flush();
                        outputStream.close();
                        EasyToast.show(context, "保存成功!");
                    }
                }
            } else {
                // Creates <external storage>/imagebox if missing and then the file; the
                // FileOutputStream replaces the contents of any existing file with that name.
                File appDir = new File(Environment.getExternalStorageDirectory(), "imagebox");
                if (!appDir.exists()) {
                    appDir.mkdirs();
                }
                File file = new File(appDir, fileName);
                if (!file.exists()) {
                    file.createNewFile();
                }
                OutputStream outputStream = new BufferedOutputStream(new FileOutputStream(file));
                bitmap.compress(Bitmap.CompressFormat.JPEG, 90, outputStream);
                outputStream.flush();
                outputStream.close();

                // Inserting the absolute path in the DATA column registers the written file, and
                // the returned uri is then broadcast with ACTION_MEDIA_SCANNER_SCAN_FILE.
                ContentValues values = new ContentValues();
                values.put(MediaStore.Images.Media.DATA, file.getAbsolutePath()); //文件绝对路径
                values.put(MediaStore.Images.Media.MIME_TYPE, "image/" + fileName.substring(fileName.lastIndexOf(".") + 1, fileName.length()));
                Uri external = context.getContentResolver()
                        .insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);

                if (external != null) {
                    Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
                    intent.setData(external);
                    context.sendBroadcast(intent);
                    EasyToast.show(context, "保存成功!");
                } else {
                    EasyToast.showShort(context, "保存失败!");
                }
            }
        } catch (Exception e) {
            // Any exception from creating, writing or inserting, including a null fileName
            // reaching substring, lands here, and its message is appended to the failure toast.
            EasyToast.showShort(context, "保存失败：" + e.getMessage());
        }
    }
}

package com.library.libcommon.utils;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Cache folder choice, uri-to-path lookup, and file create, copy and delete helpers. Failures come
 * back as a false or null result instead of an exception, so callers must check what they get
 * back.
 */
public class FileUtils {

    /** The app's external cache folder, or its internal one when there is no external storage. */
    public static File getParentCacheFile(Context context) {
        File dir = context.getExternalCacheDir();
        // getExternalCacheDir returns null when shared storage is not available, and the internal
        // cache is always there as a fallback.
        return dir != null ? dir : context.getCacheDir();
    }

    /** The file path of a file: or content: uri (the media store's data column); null when it has none. */
    public static String getPath(Context context, Uri uri) {
        // A uri with no scheme is treated as a plain file path.
        if ("file".equals(uri.getScheme()) || uri.getScheme() == null) {
            return uri.getPath();
        }
        // The try-with-resources closes the cursor. A provider that has no data column, or rejects
        // the query, ends in the catch as null.
        try (Cursor cursor = context.getContentResolver().query(uri, new String[]{MediaStore.MediaColumns.DATA}, null, null, null)) {
            return cursor != null && cursor.moveToFirst() ? cursor.getString(0) : null;
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Makes the parent folders and deletes a file already at that path.
     */
    public static boolean createFileByDeleteOldFile(String filePath) {
        File file = new File(filePath);
        // An existing file that cannot be deleted makes the call fail before any folders are made.
        if (file.exists() && !file.delete()) {
            return false;
        }
        File parent = file.getParentFile();
        // Only the folders are made, never the file itself. The result is true when there is no
        // parent folder, when it already exists, or when mkdirs succeeds.
        return parent == null || parent.exists() || parent.mkdirs();
    }

    public static boolean copyFile(File src, String destDir, String destName) {
        File dir = new File(destDir);
        // The destination folder is made on demand, and failure to make it returns false before
        // src is opened.
        if (!dir.exists() && !dir.mkdirs()) {
            return false;
        }
        try (InputStream in = new FileInputStream(src);
             OutputStream out = new FileOutputStream(new File(dir, destName))) {
            byte[] buffer = new byte[4096];
            int len;
            while ((len = in.read(buffer)) != -1) {
                out.write(buffer, 0, len);
            }
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Deletes the file at that path, if there is one.
     */
    public static boolean delFile(String filePath) {
        File file = new File(filePath);
        // False both when there is no such file and when the delete fails.
        return file.exists() && file.delete();
    }
}

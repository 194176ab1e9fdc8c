/*
 * A shared holder for the picture selector's settings: a default style and a sandbox folder under
 * the app's external files directory. It also gives an engine that copies picked files into that
 * folder and a compress engine that passes every picture through unchanged. The selector calls the
 * engines, and each engine reports its result through the selector's callback.
 */
package picture;

import android.net.Uri;

import com.library.libcommon.base.CommonBaseApp;
import com.luck.picture.lib.engine.CompressFileEngine;
import com.luck.picture.lib.engine.UriToFileTransformEngine;
import com.luck.picture.lib.style.PictureSelectorStyle;
import com.luck.picture.lib.utils.SandboxTransformUtils;

import java.io.File;

/** The picture selector's shared settings: its look, the app's sandbox folder and its engines. */
public class PictureStyleConfig {
    private static final PictureStyleConfig INSTANCE = new PictureStyleConfig();

    public static PictureStyleConfig getInstance() {
        return INSTANCE;
    }

    public PictureSelectorStyle getSelectorUIStyle() {
        // A fresh default style on each call, so changes one caller makes do not reach the next.
        return new PictureSelectorStyle();
    }

    /** The folder for camera shots and the copies of picked files. */
    public String getSandboxDir() {
        // getExternalFilesDir with an empty type gives the app's own external files root, which
        // needs no storage permission.
        File dir = new File(CommonBaseApp.getInstance().getExternalFilesDir(""), "Sandbox");
        // mkdirs returns false when the folder already exists; the result is ignored, so repeated
        // calls are fine.
        dir.mkdirs();
        return dir.getAbsolutePath();
    }

    /** Copies a picked file into the sandbox so it can be read by path. */
    public UriToFileTransformEngine getSandboxFileEngine() {
        return (context, srcPath, mineType, call) -> {
            if (call != null) {
                // The callback gets the original path and the sandbox copy's path; with no
                // callback, the copy is skipped entirely.
                call.onCallback(srcPath, SandboxTransformUtils.copyPathToSandbox(context, srcPath, mineType));
            }
        };
    }

    /** No image compressor in this build: each picture is handed on as picked. */
    public CompressFileEngine getCompressEngine() {
        return (context, source, call) -> {
            for (Uri uri : source) {
                // Each source uri is reported as given, with a null second argument meaning no
                // compressed copy was made.
                call.onCallback(uri.toString(), null);
            }
        };
    }
}

/*
 * Builds, in the constructor, an AlertDialog with a cancel button and a button that opens the
 * given apk link in a browser; show displays it.
 */
package dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.library.libcommon.utils.EasyToast;

/**
 * Shown when the in-app update could not download the apk: offers the apk link in the browser.
 */
public class UpdateDialog {

    public final AlertDialog dialog;

    public UpdateDialog(final Context context, final String apkLink) {
        // The dialog is created once here, so the context must be one that can show a window, such
        // as an activity.
        dialog = new AlertDialog.Builder(context)
                .setTitle("更新失败")
                .setMessage("自动更新失败，请前往浏览器下载最新版本")
                .setNegativeButton("取消", null)
                .setPositiveButton("去下载", (d, which) -> {
                    // A missing or malformed link, or no browser, ends in a toast.
                    try {
                        context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(apkLink)));
                    } catch (Exception e) {
                        EasyToast.showShort(context, "无法打开下载链接");
                    }
                })
                .create();
    }

    /**
     * Shows the same dialog each time; the public field also lets callers reach it directly.
     */
    public void show() {
        dialog.show();
    }
}

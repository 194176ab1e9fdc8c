// Stand-in for the app-update library's download manager (the bundled copy of an app-update
// library is not here): download() shows the update dialog with the version, size, date and notes;
// "update" can't download an apk on this machine, so it reports StateListener.FAILED and the
// caller offers the link instead.
package updater;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;

import download.StateListener;
import update.UpdateDialogBuilder;

public class DownloadBuilder {
    private static DownloadBuilder instance;

    private final Context context;
    private String apkName;
    private String apkUrl;
    private int smallIcon;
    private boolean showNewerToast;
    private UpdateDialogBuilder configuration = new UpdateDialogBuilder();
    private int apkVersionCode;
    private String apkVersionName = "";
    private String apkSize = "";
    private String apkAddTime = "";
    private String apkDescription = "";
    private Dialog dialog;

    private DownloadBuilder(Context context) {
        this.context = context;
    }

    /** One builder per context: a call with another context starts afresh. */
    public static DownloadBuilder getInstance(Context context) {
        if (instance == null || instance.context != context) {
            instance = new DownloadBuilder(context);
        }
        return instance;
    }

    /** The current builder, or null when none was made. */
    public static DownloadBuilder getInstance() {
        return instance;
    }

    public UpdateDialogBuilder getDialogBuilder() {
        return configuration;
    }

    public DownloadBuilder setApkName(String apkName) {
        this.apkName = apkName;
        return this;
    }

    public DownloadBuilder setApkUrl(String apkUrl) {
        this.apkUrl = apkUrl;
        return this;
    }

    public DownloadBuilder setSmallIcon(int smallIcon) {
        this.smallIcon = smallIcon;
        return this;
    }

    public DownloadBuilder setShowNewerToast(boolean showNewerToast) {
        this.showNewerToast = showNewerToast;
        return this;
    }

    public DownloadBuilder setConfiguration(UpdateDialogBuilder configuration) {
        this.configuration = configuration;
        return this;
    }

    public DownloadBuilder setApkVersionCode(int apkVersionCode) {
        this.apkVersionCode = apkVersionCode;
        return this;
    }

    public DownloadBuilder setApkVersionName(String apkVersionName) {
        this.apkVersionName = apkVersionName;
        return this;
    }

    public DownloadBuilder setApkSize(String apkSize) {
        this.apkSize = apkSize;
        return this;
    }

    public DownloadBuilder setApkAddTime(String apkAddTime) {
        this.apkAddTime = apkAddTime;
        return this;
    }

    public DownloadBuilder setApkDescription(String apkDescription) {
        this.apkDescription = apkDescription;
        return this;
    }

    /** Shows the update dialog; getDefaultDialog() returns it afterwards. */
    public void download() {
        if (TextUtils.isEmpty(apkUrl)) {
            return;
        }
        final StateListener listener = configuration.getStateListener();
        StringBuilder message = new StringBuilder();
        if (!TextUtils.isEmpty(apkSize)) message.append("大小：").append(apkSize).append('\n');
        if (!TextUtils.isEmpty(apkAddTime)) message.append("时间：").append(apkAddTime).append('\n');
        if (!TextUtils.isEmpty(apkDescription)) message.append('\n').append(apkDescription);
        AlertDialog.Builder builder = new AlertDialog.Builder(context)
                .setTitle("发现新版本 " + apkVersionName)
                .setMessage(message.toString())
                .setCancelable(!configuration.isForcedUpgrade())
                .setPositiveButton("升级", (d, which) -> {
                    if (listener != null) {
                        listener.onStateChanged(StateListener.UPDATE);
                        listener.onStateChanged(StateListener.FAILED);
                    }
                });
        if (!configuration.isForcedUpgrade()) {
            builder.setNegativeButton("取消", (d, which) -> {
                if (listener != null) listener.onStateChanged(StateListener.CANCEL);
            });
        }
        dialog = builder.create();
        dialog.show();
    }

    public Dialog getDefaultDialog() {
        return dialog;
    }

    public void release() {
        if (instance == this) {
            instance = null;
        }
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        dialog = null;
    }
}

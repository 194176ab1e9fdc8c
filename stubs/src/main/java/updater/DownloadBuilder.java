// Stand-in for the app-update library's download manager (the bundled copy of an app-update
// library is not here): download() shows the update dialog with the version, size, date and notes;
// "update" downloads the apk from apkUrl to apkName in the app's cache, off the main thread, with
// the app's copy of the library's notifications (app.util2.NotificationHelper: progress, then
// install), and hands the file to the installer (DeviceUtils.installApk). Only a failed download
// reports StateListener.FAILED, and the caller then offers the link instead.
package updater;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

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
                    if (listener != null) listener.onStateChanged(StateListener.UPDATE);
                    startDownload(listener);
                });
        if (!configuration.isForcedUpgrade()) {
            builder.setNegativeButton("取消", (d, which) -> {
                if (listener != null) listener.onStateChanged(StateListener.CANCEL);
            });
        }
        dialog = builder.create();
        dialog.show();
    }

    /** Downloads the apk on a thread of its own; progress, the installer and FAILED come on the main thread. */
    private void startDownload(final StateListener listener) {
        final Context app = context.getApplicationContext();
        final Handler main = new Handler(Looper.getMainLooper());
        final boolean notify = configuration.isShowNotification();
        File dir = app.getExternalCacheDir() != null ? app.getExternalCacheDir() : app.getCacheDir();
        final File apk = new File(dir, apkName);
        final String url = apkUrl;
        if (notify) callApp(NOTIFICATIONS, "showSimpleNotification",
                new Class<?>[]{Context.class, int.class, String.class, String.class}, app, smallIcon, "开始下载", "可稍后查看下载进度");
        new Thread(() -> {
            boolean done = false;
            HttpURLConnection connection = null;
            try {
                connection = (HttpURLConnection) new URL(url).openConnection();
                connection.setConnectTimeout(30 * 1000);
                connection.setReadTimeout(30 * 1000);
                if (connection.getResponseCode() == HttpURLConnection.HTTP_OK) {
                    int length = connection.getContentLength();
                    int shown = -1;
                    try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(apk)) {
                        byte[] buffer = new byte[8192];
                        int total = 0;
                        for (int n; (n = in.read(buffer)) != -1; ) {
                            out.write(buffer, 0, n);
                            total += n;
                            int percent = length > 0 ? (int) (total * 100L / length) : -1;
                            if (notify && percent != shown) {
                                shown = percent;
                                main.post(() -> callApp(NOTIFICATIONS, "showProgressNotification",
                                        NOTIFY_PROGRESS, app, smallIcon, "正在下载新版本",
                                        percent < 0 ? "" : percent + "%", percent < 0 ? -1 : 100, Math.max(percent, 0)));
                            }
                        }
                    }
                    done = length < 0 || apk.length() == length;
                }
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                if (connection != null) connection.disconnect();
            }
            final boolean ok = done;
            main.post(() -> {
                if (ok) {
                    if (notify) callApp(NOTIFICATIONS, "showInstallNotification", NOTIFY_INSTALL,
                            app, smallIcon, "下载完成", "点击进行安装", app.getPackageName() + ".provider", apk);
                    if (configuration.isJumpInstallPage()) callApp("com.library.libcommon.utils.DeviceUtils", "installApk",
                            new Class<?>[]{Context.class, File.class}, app, apk);
                } else {
                    apk.delete();
                    if (notify) callApp(NOTIFICATIONS, "cancelNotification", new Class<?>[]{Context.class}, app);
                    if (listener != null) listener.onStateChanged(StateListener.FAILED);
                }
            });
        }, "app update thread").start();
    }

    private static final String NOTIFICATIONS = "app.util2.NotificationHelper";
    private static final Class<?>[] NOTIFY_PROGRESS =
            {Context.class, int.class, String.class, String.class, int.class, int.class};
    private static final Class<?>[] NOTIFY_INSTALL =
            {Context.class, int.class, String.class, String.class, String.class, File.class};

    /**
     * Calls a static method of the app's own code (the app module is compiled after this one): the
     * library's notification helper has its copy there (app.util2), and DeviceUtils installs an apk.
     */
    private static void callApp(String className, String method, Class<?>[] types, Object... args) {
        try {
            Class.forName(className).getMethod(method, types).invoke(null, args);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(className + "." + method, e);
        }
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

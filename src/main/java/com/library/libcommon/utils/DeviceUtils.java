/*
 * Collects device, SIM and installed-app details and starts other apps or the package installer
 * through the Android package manager and telephony services. The telephony lookups for device ID,
 * IMEI and IMSI share one pattern: each caches its answer in a public static field, checks
 * READ_PHONE_STATE before asking, and stores "undefined" in a finally block when nothing was
 * obtained. Because "undefined" is not empty, a failed lookup is cached too and is not retried
 * until the field is cleared. The app-list methods walk the package manager's results and skip any
 * entry that throws, so they return partial lists rather than failing.
 */
package com.library.libcommon.utils;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;

import com.library.libcommon.base.CommonBaseApp;

import java.io.File;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

public class DeviceUtils {
    /**
     * Only the absent and unknown SIM states count as no SIM; every other state, including locked
     * or not ready, leaves the result true.
     */
    public static boolean ishasSimCard() {
        boolean ishas = true;
        TelephonyManager tm = (TelephonyManager) CommonBaseApp.getInstance().getSystemService(Context.TELEPHONY_SERVICE);
        int simState = tm.getSimState();
        switch (simState) {
            case TelephonyManager.SIM_STATE_ABSENT:
                ishas = false;
                break;
            case TelephonyManager.SIM_STATE_UNKNOWN:
                ishas = false;
                break;
        }
        return ishas;
    }

    /**
     * 打开软件
     * packageName 包名
     */
    public static void openApp(Context context, String packageName) {
        // The launch intent is null when the package is not installed or has no launcher activity,
        // so nothing is started in that case.
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(packageName);
        if (intent == null) {
            return;
        }
        context.startActivity(intent);
    }


    /**
     * 打开微信扫一扫
     *
     * @param context
     */
    public static void openWeixinQRCode(Context context) {
        try {
            // If the package is missing, the launch intent is null and the next line throws a
            // NullPointerException, which the catch below absorbs, so the call does nothing.
            Intent intent = context.getPackageManager().getLaunchIntentForPackage("com.tencent.mm");
            intent.putExtra("LauncherUI.From.Scaner.Shortcut", true);
            intent.setAction("android.intent.action.VIEW");
            // setFlags replaces any flags the launch intent already carried, so only these two
            // remain.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            context.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    private static boolean isFileExist(File file) {
        boolean flag = false;
        if (file != null && file.exists()) {
            flag = true;
        }
        return flag;
    }

    public static boolean checkAppInstalled(Context context, String pkgName) {
        PackageInfo info = null;
        try {
            // A missing package throws NameNotFoundException, which is swallowed here so that info
            // stays null and the method returns false.
            info = context.getPackageManager().getPackageInfo(pkgName, 0);

        } catch (PackageManager.NameNotFoundException e) {
        }
        return info == null ? false : true;
    }

    public static void installApk(Context context, String filePath) {
        // Empty or null paths are ignored; the File overload then does its own existence check.
        if (!TextUtils.isEmpty(filePath)) {
            installApk(context, new File(filePath));
        }
    }

    public static boolean apkIsValid(Context context, String filePath) {

        if (TextUtils.isEmpty(filePath)) {
            return false;
        }
        File checkFile = new File(filePath);
        if (!checkFile.exists() || !checkFile.isFile()) {
            return false;
        }

        // getPackageArchiveInfo returns null when the file cannot be parsed as a package, so a
        // non-null result is treated as a valid archive.
        PackageInfo packageInfo = context.getPackageManager().getPackageArchiveInfo(filePath, PackageManager.GET_ACTIVITIES);
        return packageInfo != null;
    }

    public static void installApk(Context context, File file) {
        if (!isFileExist(file)) {
            return;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW);
        Uri uri;
        // From Android N on, passing a file URI to another app throws, so a content URI from
        // FileProvider is used instead; the authority is the app's package name plus ".provider"
        // and must match the provider declared in the manifest.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // The read-grant flag is set before addFlags below, because setFlags overwrites all
            // flags and calling it later would drop the activity flags.
            intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            uri = FileProvider.getUriForFile(context, context.getPackageName() + ".provider", file);
        } else {
            uri = Uri.fromFile(file);
        }

        intent.setDataAndType(uri, "application/vnd.android.package-archive");
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        context.startActivity(intent);
    }

    public static String deviceId;

    public static String getDeviceId(Context context) { // 终端设备信息

        // The cached value is reused once set, including the "undefined" fallback, so the
        // permission and telephony lookup run at most until the first call finishes.
        if (TextUtils.isEmpty(deviceId)) {
            try {
                if (PackageManager.PERMISSION_GRANTED == ContextCompat.checkSelfPermission(context,
                        Manifest.permission.READ_PHONE_STATE)) {
                    TelephonyManager managerTM = (TelephonyManager) context
                            .getSystemService(Context.TELEPHONY_SERVICE);
                    if (managerTM.getDeviceId() != null) {
                        deviceId = managerTM.getDeviceId();
                    }

                }
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                if (TextUtils.isEmpty(deviceId)) {
                    // Runs after success, a denied permission or an exception, so callers never
                    // get null or an empty string back.
                    deviceId = "undefined";
                }
            }
        }
        return deviceId;
    }



    public static String imei;

    /**
     * 获取imei
     *
     * @param context
     * @return
     */
    public static String getImei(Context context) {

        if (TextUtils.isEmpty(imei)) {
            try {
                if (PackageManager.PERMISSION_GRANTED == ContextCompat.checkSelfPermission(context,
                        Manifest.permission.READ_PHONE_STATE)) {
                    TelephonyManager managerTM = (TelephonyManager) context
                            .getSystemService(Context.TELEPHONY_SERVICE);
                    int sdkVer = Build.VERSION.SDK_INT;
                    // A value is read only below Android Q: the public getImei on O up to Q, and
                    // reflection below O. On Q and later imei stays empty and falls back to
                    // "undefined".
                    if (sdkVer < Build.VERSION_CODES.Q && sdkVer >= Build.VERSION_CODES.O) {
                        imei = managerTM.getImei();
                    } else if (sdkVer < Build.VERSION_CODES.O) {
                        Class<?> telManager = managerTM.getClass();
                        // getMethod throws NoSuchMethodException if the running TelephonyManager
                        // has no public no-argument getImei; the catch below handles that and the
                        // finally block stores "undefined".
                        Method getImei = telManager.getMethod("getImei");
                        imei = (String) getImei.invoke(managerTM);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                if (TextUtils.isEmpty(imei)) {
                    imei = "undefined";
                }
            }
        }
        return imei;
    }

    public static String imsi;
    //获取手机卡的IMSI
    public static String getPhoneIMSI() {

        if (TextUtils.isEmpty(imsi)) {
            try {
                if (PackageManager.PERMISSION_GRANTED == ContextCompat.checkSelfPermission(CommonBaseApp.getInstance(),
                        Manifest.permission.READ_PHONE_STATE)) {
                    TelephonyManager telManager = (TelephonyManager) CommonBaseApp.getInstance().getSystemService(Context.TELEPHONY_SERVICE);
                    // getSubscriberId may return null, for example with no SIM; the finally block
                    // then stores "undefined".
                    imsi = telManager.getSubscriberId();

                    LogUtil.e("==============IMSI:" + imsi);
                }
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                if (TextUtils.isEmpty(imsi)) {
                    imsi = "undefined";
                }
            }
        }
        // Unlike the device ID and IMEI getters, the "undefined" fallback is turned into an empty
        // string for callers, while the field itself keeps "undefined".
        return "undefined".equals(imsi) ? "" : imsi;
    }

    public static boolean checkWifiIsEnable(){
        WifiManager wifiManager = (WifiManager) CommonBaseApp.getInstance().getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        return wifiManager!=null&&wifiManager.isWifiEnabled();
    }


    public static List<String> getAppListBean(Context context) {
        List<String> datas = new ArrayList<>();
        PackageManager packageManager = context.getPackageManager();
        List<ApplicationInfo> installedApplications = packageManager.getInstalledApplications(0);
        for (ApplicationInfo app : installedApplications) {
            try {

                // FLAG_SYSTEM is a single bit, so the masked value is either 0 or that bit; for
                // flags 0x81 the mask gives 1 and the app is skipped, for 0x80 it gives 0 and the
                // package name is kept.
                if ((app.flags & ApplicationInfo.FLAG_SYSTEM) <= 0) {
                    String packageName = app.packageName;
                    datas.add(packageName);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return datas;
    }


    public static List<AppListBean> getAllAppListBean(Context context) {
        List<AppListBean> data = new ArrayList<>();
        PackageManager packageManager = context.getPackageManager();
        List<ApplicationInfo> installedApplications = packageManager.getInstalledApplications(0);
        for (ApplicationInfo app : installedApplications) {
            try {
                String packageName = app.packageName;
                PackageInfo packageInfo = packageManager.getPackageInfo(packageName, PackageManager.GET_ACTIVITIES);
                CharSequence labelFor = packageInfo.applicationInfo.loadLabel(packageManager);
                String appTag = labelFor.toString();
                // Stored as text: "1" for system apps and "0" for user apps.
                String isSystem = "" + ((app.flags & ApplicationInfo.FLAG_SYSTEM) > 0 ? 1 : 0);

                // getLongVersionCode exists from Android P; older releases fall back to the
                // deprecated int versionCode. Both branches build the same bean apart from that
                // value.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    long versionCode = packageInfo.getLongVersionCode();
                    // Install and update times stay in milliseconds as text, while obtain_time is
                    // the current time in whole seconds cast to int, for example 1700000000123 ms
                    // becomes 1700000000.
                    AppListBean appList = new AppListBean(appTag, isSystem, packageInfo.versionName, packageInfo.firstInstallTime + "", (int) (System.currentTimeMillis() / 1000), packageInfo.packageName, packageInfo.lastUpdateTime + "", versionCode + "");
                    data.add(appList);
                } else {
                    AppListBean appList = new AppListBean(appTag, isSystem, packageInfo.versionName, packageInfo.firstInstallTime + "", (int) (System.currentTimeMillis() / 1000), packageInfo.packageName, packageInfo.lastUpdateTime + "", packageInfo.versionCode + "");
                    data.add(appList);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return data;
    }

    public static List<String> getAllLauncherIconPackages(Context context) {
        List<String> list = new ArrayList<>();
        try {
            Intent intent = new Intent();
            intent.setAction(Intent.ACTION_MAIN);
            intent.addCategory(Intent.CATEGORY_LAUNCHER);
            PackageManager pm = context.getPackageManager();
            // The query returns one entry per launcher activity, so a package with two launcher
            // activities is added twice; duplicates are not removed. An exception mid-loop returns
            // whatever was collected so far.
            List<ResolveInfo> infos = pm.queryIntentActivities(intent,
                    PackageManager.MATCH_ALL);
            for (ResolveInfo info : infos) {
                list.add(info.activityInfo.packageName);
            }
        } catch (Exception e) {
        }
        return list;
    }

    /**
     * Holds one app's record as built by getAllAppListBean; every field is set only through the
     * constructor, with times and version code kept as strings.
     */
    public static class AppListBean {
        private String app_name;
        private String app_type;
        private String app_version;
        private String in_time;
        private int obtain_time;
        private String package_name;
        private String up_time;
        private String version_code;

        public AppListBean(String app_name, String app_type, String app_version, String in_time, int obtain_time, String package_name, String up_time, String version_code) {
            this.app_name = app_name;
            this.app_type = app_type;
            this.app_version = app_version;
            this.in_time = in_time;
            this.obtain_time = obtain_time;
            this.package_name = package_name;
            this.up_time = up_time;
            this.version_code = version_code;
        }


    }


}

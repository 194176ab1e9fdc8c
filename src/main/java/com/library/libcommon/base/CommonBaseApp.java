/*
 * Application subclass that sets up shared libraries at process start and keeps app-wide static
 * state. attachBaseContext publishes instance and opens MMKV first, so static getters and SpUtil
 * calls made from onCreate onward have a context. onCreate initializes routing, toasts, the Volley
 * queue and Fresco, and only then the device ids, the network receiver, the ForegroundTracker and
 * the permission interceptor. Device ids, version values and the channel are read lazily and
 * cached in static fields. ForegroundTracker and its closeDialogReceiver keep isInForeground and
 * isActive current, and together they decide whether the background toast appears.
 */
package com.library.libcommon.base;

import android.app.Activity;
import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.webkit.WebView;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.alibaba.android.arouter.launcher.ARouter;
import com.android.volley.RequestQueue;
import com.android.volley.VolleyLog;
import com.android.volley.toolbox.Volley;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.imagepipeline.core.ImagePipelineConfig;
import com.facebook.imagepipeline.producers.HttpUrlConnectionNetworkFetcher;
import com.github.gzu_liyujiang.oaid.DeviceIdentifier;
import com.hjq.toast.ToastUtils;
import com.library.libcommon.receiver.NetworkConnectChangedReceiver;
import com.library.libcommon.utils.AppManager;
import com.library.libcommon.utils.LogUtil;
import com.library.libcommon.utils.SpUtil;
import com.library.libcommon.utils.ToastStyle;
import com.library.libcommon.utils.aes.Base64Encoder;
import com.meituan.android.walle.WalleChannelReader;
import com.tencent.mmkv.MMKV;
import com.umeng.commonsdk.UMConfigure;
import com.umeng.commonsdk.utils.UMUtils;

import java.util.regex.Pattern;

import permissionkit.PermissionRequestInterceptor;
import permissionkit.PermissionRequester;

/**
 * Application-specific initialization operations
 */
public class CommonBaseApp extends Application {

    /**
     * Built in onCreate and installed as the global PermissionRequester interceptor; held here so
     * it lives as long as the application.
     */
    public PermissionRequestInterceptor permissionCallback;
    public NetworkConnectChangedReceiver networkReceiver;
    /**
     * Assigned in attachBaseContext; getContext and getInstance return it and give null before
     * that call.
     */
    public static CommonBaseApp instance;
    public static boolean isActive;// Whether the app is in use; cleared when the home or recent-apps key is pressed
    public static String versionCode;
    public static String versionName;
    public static String channel;// Channel number
    /**
     * Changed only through setAppType in this class, so it reads 0 until something sets it.
     */
    public static int appType;// APP type
    public static String appKey;
    public static String appSecret;
    public static String reportedPackages;// '|'-separated packages whose install state the log-in reports

    /**
     * True until a non-empty "firstStartApp" value is stored; initDeviceId and the close-dialog
     * receiver registration both wait for that.
     */
    public static boolean isFirstStart() {
        String firstStartApp = (String) SpUtil.get(getInstance(), "firstStartApp", "");
        return "".equals(firstStartApp);
    }

    /**
     * Before Android Q the phone-state permission is required unless the device is judged an
     * emulator; from Q onward the check always passes.
     */
    public static boolean hasDevicePermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            return true;
        }
        if (PermissionRequester.isGranted(getInstance(), android.Manifest.permission.READ_PHONE_STATE)) {
            return true;
        } else {
            return isEmulator();
        }
    }

    /**
     * Example: "ab12" becomes "21ba"; null or empty input gives "".
     */
    public static String reverseString(String src) {
        if (TextUtils.isEmpty(src)) {
            return "";
        }
        StringBuilder sb = new StringBuilder(src);
        // 翻转
        sb.reverse();
        return sb.toString();
    }

    /**
     * Filled lazily by getOaid or getEncodedOaid, or by the Umeng callback in initDeviceId when
     * the cached value is empty or equals the all-zero literal compared there.
     */
    public static String oaid;

    /**
     * DeviceIdentifier is queried only while the cached value is empty, so an empty result is
     * retried on the next call and a non-empty one is kept.
     */
    public static String getOaid() {
        if (TextUtils.isEmpty(oaid)) {
            // Begin obtaining OAID (unique identifier for a device)
            oaid = DeviceIdentifier.getOAID(CommonBaseApp.getInstance());
            LogUtil.e("=========DeviceIdentifier oaid:" + oaid);
        }
        return oaid;
    }

    public static String getEncodedOaid() {
        if (TextUtils.isEmpty(oaid)) {
            // Begin obtaining OAID (unique identifier for a device)
            oaid = DeviceIdentifier.getOAID(CommonBaseApp.getInstance());
            LogUtil.e("=========DeviceIdentifier oaid:" + oaid);
        }
        if (!TextUtils.isEmpty(oaid)) {
            try {
                // The id is reversed before encoding, so "ab12" is encoded as "21ba". Any \n or \r
                // in the encoder output is removed so the result is a single line, and an encoder
                // exception gives "".
                return Base64Encoder.encode(reverseString(oaid))
                        .replaceAll("\n", "").replaceAll("\r", "");
            } catch (Exception e) {
                return "";
            }
        }
        return "";
    }

    public static boolean isEmulator() {
        try {
            // Manufacturer and product are joined with a space so an entry can match across both
            // parts. For example, manufacturer "Acme" with product "aosp_x" gives "Acme aosp_x",
            // which contains "aosp_" and returns true.
            String brandAndProduct = android.os.Build.MANUFACTURER + " " + android.os.Build.PRODUCT;
            String[] characteristics = {"QEMU android_x86", "Google crosshatch", "rockchip rk", "MCI hikay", "OPPO vnd_oppo6873", "t03gxx", "aosp_", "_yybcloud", "gamematrix_", "rk3399_firefly_", "vnd_", "TAOBAO",};
            if (!TextUtils.isEmpty(brandAndProduct)) {
                for (String traits : characteristics) {
                    if (brandAndProduct.contains(traits)) {
                        return true;
                    }
                }
            }
            // Samsung devices whose product is a bare five-character code
            if ("samsung".equals(android.os.Build.MANUFACTURER)) {
                String product = Build.PRODUCT;
                // Example: product "ab12c" matches, while "AB12C" (uppercase) and "ab12cd" (six
                // characters) do not.
                if (!TextUtils.isEmpty(product) && Pattern.matches("^[a-z0-9]{5}$", product)) {
                    return true;
                }
            }
            // A device reporting this fixed OAID literal also counts as an emulator; the call may
            // trigger the DeviceIdentifier lookup in getOaid.
            if ("fa1dbfe0-dfeb-8593-ffde-7ce8dc7ff26c".equals(getOaid())) {
                return true;
            }
        } catch (Exception e) {
            // Any exception during the checks makes the device count as not an emulator.
            return false;
        }
        return false;
    }

    public static CommonBaseApp getContext() {
        return instance;
    }

    public static CommonBaseApp getInstance() {
        return instance;
    }

    /**
     * Cached after the first read. On failure "unknown" is stored, and since it is not empty the
     * lookup is not tried again.
     */
    public static String getVersionCode() {
        if (TextUtils.isEmpty(versionCode)) {
            try {
                versionCode =
                        String.valueOf(
                                getContext().getPackageManager().getPackageInfo(
                                        getContext().getPackageName(), 0).versionCode
                        );
            } catch (Exception e) {
                e.printStackTrace();
                versionCode = "unknown";
            }
        }
        return versionCode;
    }

    public static String getVersionName() {
        if (TextUtils.isEmpty(versionName)) {
            try {
                versionName =
                        getContext().getPackageManager().getPackageInfo(
                                getContext().getPackageName(), 0).versionName;
            } catch (Exception e) {
                e.printStackTrace();
                versionName = "unknown";
            }
        }
        return versionName;
    }

    /**
     * Read once with "default" passed to WalleChannelReader as the fallback; setChannel overrides
     * it, and setting null makes the next call read it again.
     */
    public static String getChannel() {
        if (channel == null) {
            channel = WalleChannelReader.getChannel(instance, "default");
        }
        return channel;
    }

    public static void setChannel(String channel) {
        CommonBaseApp.channel = channel;
    }

    public static int getAppType() {
        return appType;
    }

    public static void setAppType(int appType) {
        CommonBaseApp.appType = appType;
    }

    /**
     * Volley request queue
     */
    public static RequestQueue requestQueue;
    /**
     * Whether any activity of the app is started
     */
    public static boolean isInForeground;

    public static boolean isMainProcess(Context context) {
        return UMUtils.isMainProgress(context);
    }

    /**
     * Null until onCreate creates the queue; CommonBaseActivity.onDestroy uses it to cancel
     * requests by tag.
     */
    public static RequestQueue getRequestQueue() {
        return requestQueue;
    }

    @Override
    public void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Set before anything else runs, so onCreate and static helpers such as isFirstStart,
        // which reads SpUtil through getInstance, find a context.
        instance = this;
        MMKV.initialize(this);
        // MMKV is initialized before the store named by SpUtil.getSpName is opened, and both
        // happen before onCreate.
        MMKV.mmkvWithID(SpUtil.getSpName(this));
    }

    public void initDeviceId() {
        // The device ids are skipped on first start, until "firstStartApp" has been stored.
        if (!isFirstStart()) {
            // DeviceIdentifier is registered and the Umeng OAID requested only after the first
            // start. The Umeng callback fills oaid only when no usable value is cached, so a value
            // already obtained through DeviceIdentifier wins.
            DeviceIdentifier.register(this);
            UMConfigure.getOaid(this, oaid -> {
                if (TextUtils.isEmpty(CommonBaseApp.oaid) || "00000000-0000-0000-0000-000000000000".equals(CommonBaseApp.oaid)) {
                    LogUtil.e("=================Umeng oaid:" + oaid);
                    CommonBaseApp.oaid = oaid;
                }
            });
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            String processName = Application.getProcessName();
            String packageName = getApplicationContext().getPackageName();
            // From Android P, each process that uses WebView needs its own data directory;
            // secondary processes use their process name as the suffix, on first start too.
            if (!packageName.equals(processName)) {
                WebView.setDataDirectorySuffix(processName);
            }
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        try {
            //Clear the ARouter cache before initialization
            getSharedPreferences("SP_AROUTER_CACHE", Context.MODE_PRIVATE).edit().clear().apply();
            ARouter.init(instance);
        } catch (Exception e) {
            e.printStackTrace();
            // Initialization is retried once after ARouter.openDebug(); a second failure is not
            // caught.
            ARouter.openDebug();
            ARouter.init(instance);
        }
        ButterKnife.setDebug(false);
        AppManager.getAppManager().init(instance);
        ToastUtils.init(this, new ToastStyle());
        // Instantiate the RequestQueue.
        requestQueue = Volley.newRequestQueue(getApplicationContext());
        VolleyLog.DEBUG = false;

        // Fresco is set up with downsampling, a network fetcher with a 30000 ms HTTP timeout and
        // native code disabled; the numeric chunk and transcoder types are passed as written.
        Fresco.initialize(this, ImagePipelineConfig.newBuilder(this)
                .setDownsampleEnabled(true)
                .setNetworkFetcher(new HttpUrlConnectionNetworkFetcher(30000))
                .setMemoryChunkType(1)
                .setImageTranscoderType(1)
                .experiment()
                .setNativeCodeDisabled(true)
                .build());

        // Runs after the request queue and the ARouter setup are in place.
        initDeviceId();
        // Registered on the application so it lives for the whole process; onTerminate unregisters
        // it.
        registerNetworkReceiver();
        // Counts started activities to track foreground state and posts the background toast.
        registerActivityLifecycleCallbacks(new ForegroundTracker());
        permissionCallback = new PermissionTipDelegate(this);
        // Register permission request callback
        PermissionRequester.setInterceptor(permissionCallback);
    }

    @Override
    public void onTerminate() {
        super.onTerminate();
        if (networkReceiver != null) {
            unregisterReceiver(networkReceiver);
        }
    }

    //Get the value of the specified meta-data
    public String getMetaDataValue(String name) {
        // Returns "" when the app info or its meta-data bundle is null, or the lookup fails. A key
        // that is not present gives null, which the concatenation turns into "null", and other
        // values use their string form, so an integer 5 gives "5".
        Object value = "";
        ApplicationInfo appInfo = null;
        try {
            appInfo = getPackageManager()
                    .getApplicationInfo(getPackageName(), PackageManager.GET_META_DATA);
            if (appInfo == null) {
                return "";
            }
            Bundle bundle = appInfo.metaData;
            if (bundle == null) {
                return "";
            }
            value = bundle.get(name);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        LogUtil.i("=========key=" + name + "       value=" + value);
        return value + "";
    }

    //Get the value of the specified meta-data
    public String getActivityMetaData(Context context, String name) {
        Object value = "";
        ActivityInfo appInfo = null;
        try {
            // context must be an Activity, because it is cast to read its component name and a
            // ClassCastException is not caught here. Missing keys and bundles are handled as in
            // getMetaDataValue.
            appInfo = context.getPackageManager()
                    .getActivityInfo(((Activity) context).getComponentName(), PackageManager.GET_META_DATA);
            if (appInfo == null) {
                return "";
            }
            Bundle bundle = appInfo.metaData;
            if (bundle == null) {
                return "";
            }
            value = bundle.get(name);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return value + "";
    }

    //Registers the network connectivity receiver once
    public final void registerNetworkReceiver() {
        // The null check makes repeated calls do nothing, so the receiver is registered at most
        // once per instance.
        if (networkReceiver == null) {
            networkReceiver = new NetworkConnectChangedReceiver();
            //Register broadcast for network connection state changes
            IntentFilter netFilter = new IntentFilter();
            netFilter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
            registerReceiver(networkReceiver, netFilter);
        }
    }

    /**
     * Use this class to determine whether the App is in the foreground of the phone (the visible application is in the foreground, otherwise it is in the background)
     */
    public class ForegroundTracker implements ActivityLifecycleCallbacks {
        /**
         * Started activities minus stopped ones; reaching 0 means no activity of the app is
         * visible.
         */
        public int activityCount = 0;
        // Posts the delayed background notice
        public Handler handler = new Handler();

        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            // The receiver is registered separately on each activity, and only once the first
            // start is over; the Android O and later branch passes RECEIVER_EXPORTED.
            if (!isFirstStart()) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    activity.registerReceiver(closeDialogReceiver, new IntentFilter(Intent.ACTION_CLOSE_SYSTEM_DIALOGS), Context.RECEIVER_EXPORTED);
                } else {
                    activity.registerReceiver(closeDialogReceiver, new IntentFilter(Intent.ACTION_CLOSE_SYSTEM_DIALOGS));
                }
            }
        }

        @Override
        public void onActivityStarted(Activity activity) {
            // Removing pending messages cancels a background toast still waiting from a recent
            // stop, so returning within 2000 ms shows no toast.
            handler.removeCallbacksAndMessages(null);
            activityCount++;
            isInForeground = true;
        }

        @Override
        public void onActivityResumed(Activity activity) {
            // Any resumed activity marks the app as in use again after the home or recent-apps key
            // cleared the flag.
            isActive = true;
        }

        @Override
        public void onActivityPaused(Activity activity) {
        }

        @Override
        public void onActivityStopped(Activity activity) {
            activityCount--;
            if (activityCount == 0) {
                isInForeground = false;
                // The toast appears 2000 ms later only if no activity started in the meantime and
                // isActive is still true. That is the case when the app left the foreground
                // without the home or recent-apps key, such as when another app opened on top.
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (isActive) {
                            Toast.makeText(CommonBaseApp.getInstance(), "应用切换至后台运行", Toast.LENGTH_SHORT).show();
                        }
                    }
                }, 2000L);
            }
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        }

        @Override
        public void onActivityDestroyed(Activity activity) {
            // Errors are ignored. For example, if the first-start state changed after
            // onActivityCreated, the receiver was never registered on this activity and
            // unregistering it throws.
            try {
                if (!isFirstStart()) {
                    activity.unregisterReceiver(closeDialogReceiver);
                }
            } catch (Exception ex) {
            }
        }

        /**
         * One receiver instance is shared by all activities and registered on each of them
         * separately.
         */
        public BroadcastReceiver closeDialogReceiver = new BroadcastReceiver() {
            public final String keyReason = "reason";
            public final String keyGlobalActions = "globalactions";
            public final String keyRecentApps = "recentapps";
            public final String keyHomeKey = "homekey";

            @Override
            public void onReceive(Context context, Intent intent) {
                String action = intent.getAction();
                // Only the home-key and recent-apps reasons clear isActive; a missing reason or
                // any other reason leaves it unchanged.
                if (action.equals(Intent.ACTION_CLOSE_SYSTEM_DIALOGS)) {
                    String reason = intent.getStringExtra(keyReason);
                    if (reason != null) {
                        LogUtil.i("action:" + action + "," + "reason:" + reason);
                        if (reason.equals(keyHomeKey)) {
                            //Press the Home key
                            CommonBaseApp.isActive = false;
                        } else if (reason.equals(keyRecentApps)) {
                            //Recent apps key
                            CommonBaseApp.isActive = false;
                        }
                    }
                }
            }
        };
    }

}

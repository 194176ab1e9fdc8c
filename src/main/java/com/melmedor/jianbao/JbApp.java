/*
 * Application that stores itself in instance2, builds a one-worker executor, then starts crash
 * reporting, Umeng analytics and push, and ShareSDK in that order. Bugly and ShareSDK setup, and
 * full Umeng init, are skipped when CommonBaseApp.isFirstStart() is true; only the Umeng pre-init
 * always runs. Push setup runs only in the process whose name equals the package name. On a
 * background thread, it registers the device, saves the token, and opens notification URLs in
 * JobWebActivity. A lifecycle callback clears the unread count and launcher badge whenever an
 * activity resumes after the first start.
 */
package com.melmedor.jianbao;

import android.app.Activity;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;

import app.veldalix.UserPrefs;
import app.storage.PrefsStore;

import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

import com.melmedor.jianbao.activity.JobWebActivity;
import com.melmedor.jianbao.push.UmengNotificationService;
import com.library.libcommon.base.CommonBaseApp;
import com.library.libcommon.utils.BadgeUtils;
import com.library.libcommon.utils.LogUtil;
import com.library.libcommon.utils.PausableThreadPoolExecutor;
import com.mob.MobSDK;
import com.tencent.bugly.crashreport.CrashReport;
import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;
import com.umeng.message.PushAgent;
import com.umeng.message.UmengMessageHandler;
import com.umeng.message.UmengNotificationClickHandler;
import com.umeng.message.api.UPushRegisterCallback;
import com.umeng.message.entity.UMessage;

import java.io.BufferedReader;
import java.io.FileReader;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.PriorityBlockingQueue;
import java.util.concurrent.TimeUnit;

public class JbApp extends CommonBaseApp {

    /**
     * Assigned in onCreate before any init method runs; initBugly, preInitUmeng and the push
     * thread all read it, so it must be set first.
     */
    public static JbApp instance2;

    /**
     * One core and one maximum thread, so submitted tasks run one at a time. The
     * PriorityBlockingQueue has no comparator, so queued tasks must be Comparable.
     */
    public static PausableThreadPoolExecutor executor;

    /**
     * Reset to 0 by BadgeResetCallbacks on each activity resume after the first start.
     */
    public static int unreadCount = 0;

    /**
     * Process-name lookup for devices below Android P, where Application.getProcessName is
     * unavailable. cmdline holds NUL-terminated text with no newline, so readLine returns it with
     * its trailing NUL. trim() drops that NUL because it removes every char up to U+0020.
     */
    public static String readProcessCmdline(int pid) {
        BufferedReader cmdlineReader = null;
        String process = null;
        try {
            cmdlineReader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
            process = cmdlineReader.readLine();
            if (!TextUtils.isEmpty(process)) {
                process = process.trim();
            }
        } catch (Throwable throwable) {
            // Any failure, such as a missing /proc entry, returns null. That null then fails the
            // package-name comparison in initPush, so push is skipped.
            process = null;
        } finally {
            try {
                if (cmdlineReader != null) {
                    cmdlineReader.close();
                }
            } catch (Throwable th) {
            }
        }
        return process;
    }

    @Override
    public void attachBaseContext(Context base) {
        super.attachBaseContext(base);
    }

    public void initBugly() {
        // On first start nothing is set up here.
        if (CommonBaseApp.isFirstStart()) {
            return;
        }
        CrashReport.UserStrategy strategy = new CrashReport.UserStrategy(JbApp.instance2);
        strategy.setAppChannel(CommonBaseApp.getChannel());
        // The false argument is Bugly's debug flag; the strategy tags reports with the
        // distribution channel.
        CrashReport.initCrashReport(getApplicationContext(), UserPrefs.buglyKey, false, strategy);
    }

    public void initShareSdk() {
        if (CommonBaseApp.isFirstStart()) {
            return;
        }
        // MobSDK is initialized before the per-platform credentials are registered.
        MobSDK.init(this, UserPrefs.shareAppId, UserPrefs.shareAppKey);

        HashMap<String, Object> wechatDevInfo = new HashMap<>();
        wechatDevInfo.put("AppId", UserPrefs.wxAppId);
        wechatDevInfo.put("AppSecret", UserPrefs.wxAppSecret);
        // WeChat friends and Moments are separate ShareSDK platforms, so each gets its own map
        // with the same AppId and AppSecret.
        ShareSDK.setPlatformDevInfo(Wechat.NAME, wechatDevInfo);

        HashMap<String, Object> wechatPyq = new HashMap<>();
        wechatPyq.put("AppId", UserPrefs.wxAppId);
        wechatPyq.put("AppSecret", UserPrefs.wxAppSecret);
        ShareSDK.setPlatformDevInfo(WechatMoments.NAME, wechatPyq);
    }

    public void preInitUmeng() {
        // preInit runs on every start, while the full init in initPush waits until
        // CommonBaseApp.isFirstStart() is false.
        UMConfigure.preInit(JbApp.instance2, UserPrefs.umengAppKey, CommonBaseApp.getChannel());
        if (!CommonBaseApp.isFirstStart()) {
            initPush();
        }
    }

    /**
     * Returns early unless the current process name equals the package name. The name comes from
     * Application.getProcessName on API 28+, else from /proc; a null name also returns early.
     */
    public void initPush() {

        // only the main process sets up push
        if (!getPackageName().equals(
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.P
                        ? Application.getProcessName() : readProcessCmdline(android.os.Process.myPid())))
            return;

        try {
            boolean deleted = (Boolean) PrefsStore.get(this, "delete_notice", false);
            // Notification channels exist only from Android O. While the stored delete_notice flag
            // is false (its default), each call deletes the appUpdate and upush_default channels.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && !deleted) {
                NotificationManager notificationManager = (NotificationManager) JbApp.instance2.getSystemService(Context.NOTIFICATION_SERVICE);
                notificationManager.deleteNotificationChannel("appUpdate");
                notificationManager.deleteNotificationChannel("upush_default");
            }
        } catch (Exception e) {
            // A failure here, such as a stored value that is not a Boolean, is only printed; push
            // setup continues.
            e.printStackTrace();
        }

        // SDK init and registration run on a new thread, so onCreate returns without waiting for
        // them.
        new Thread(new Runnable() {
            @Override
            public void run() {
                UMConfigure.init(JbApp.instance2, UserPrefs.umengAppKey, CommonBaseApp.getChannel(), 1, UserPrefs.umengServerKey);
                UMConfigure.setLogEnabled(false);
                // AUTO mode makes the analytics SDK record activity pages without manual page
                // calls.
                MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.AUTO);

                PushAgent mPushAgent = PushAgent.getInstance(JbApp.instance2);
                mPushAgent.setNotificationChannelName("消息通知");
                mPushAgent.register(new UPushRegisterCallback() {
                    @Override
                    public void onSuccess(String s) {
                        // The token is saved under "deviceToken" only on success; onFailure just
                        // logs and stores nothing.
                        PrefsStore.put(JbApp.instance2, "deviceToken", s);
                        LogUtil.e("注册成功：deviceToken: " + s);
                    }

                    @Override
                    public void onFailure(String s, String s1) {
                        LogUtil.e("注册失败：walle --->>> onFailure, s is " + s + ", s1 is " +s1);
                    }

                });
                UmengMessageHandler messageHandler = new UmengMessageHandler(){
                    @Override
                    public Notification getNotification(Context context, UMessage msg) {
                        return super.getNotification(context, msg);
                    }
                };
                mPushAgent.setMessageHandler(messageHandler);
                // Push payloads are delivered to UmengNotificationService.
                mPushAgent.setPushIntentServiceClass(UmengNotificationService.class);
                UmengNotificationClickHandler notificationClickHandler = new UmengNotificationClickHandler(){
                    // Custom-action notifications are ignored: this override does nothing.
                    @Override
                    public void dealWithCustomAction(Context context, UMessage msg) {
                    }

                    @Override
                    public void launchApp(Context context, UMessage msg) {
                        // When the app is already in the foreground, a launch-app notification tap
                        // does nothing.
                        if (isInForeground) return;
                        super.launchApp(context, msg);
                    }

                    /**
                     * Copies the message's extra entries into the intent.
                     */
                    public Intent addExtrasToIntent(Intent intent, UMessage uMessage) {
                        // A null intent, message or extra map returns the intent untouched.
                        if (intent != null && null != uMessage && null != uMessage.extra) {
                            Map<String, String> extra = uMessage.extra;
                            Iterator iterator = extra.entrySet().iterator();

                            // The outer loop runs once: the inner loop copies every entry with a
                            // non-null key (null values are still put), then the method returns.
                            while (true) {
                                while (iterator.hasNext()) {
                                    Map.Entry<String, String> entry = (Map.Entry) iterator.next();
                                    String key = entry.getKey();
                                    String value = entry.getValue();
                                    if (key != null) {
                                        intent.putExtra(key, value);
                                    }
                                }

                                return intent;
                            }
                        } else {
                            return intent;
                        }
                    }

                    @Override
                    public void openActivity(Context context, UMessage msg) {
                        super.openActivity(context, msg);
                    }

                    @Override
                    public void openUrl(Context context, UMessage msg) {
                        // Only a non-blank URL opens a page; e.g. "  " trims to empty, so nothing
                        // starts. The untrimmed url is passed as the "url" extra together with all
                        // message extras.
                        if (msg.url != null && !TextUtils.isEmpty(msg.url.trim())) {
                            Intent intent = new Intent();
                            intent.setClassName(context, JobWebActivity.class.getName());
                            intent.putExtra("url", msg.url);
                            this.addExtrasToIntent(intent, msg);
                            // The context here need not be an Activity, and starting an activity
                            // from a non-Activity context requires FLAG_ACTIVITY_NEW_TASK.
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            context.startActivity(intent);
                        }
                    }
                };
                mPushAgent.setNotificationClickHandler(notificationClickHandler);

                // onAppStart is called only after the message and click handlers are installed.
                PushAgent.getInstance(JbApp.instance2).onAppStart();

            }
        }).start();
    }


    @Override
    public void onCreate() {
        super.onCreate();
        // Must come before the init calls below, which read instance2.
        instance2 = this;
        // This Application runs the module as its own package.
        UserPrefs.useAltPackage = true;
        // One thread, zero keep-alive, unbounded priority queue.
        executor = new PausableThreadPoolExecutor(1, 1, 0, TimeUnit.SECONDS, new PriorityBlockingQueue<Runnable>());
        initBugly();
        preInitUmeng();
        initShareSdk();
        // Registered last; the badge reset applies to every activity resumed afterwards.
        registerActivityLifecycleCallbacks(new BadgeResetCallbacks());
    }

    /**
     * Of all the callbacks, only onActivityResumed does anything.
     */
    public class BadgeResetCallbacks implements Application.ActivityLifecycleCallbacks {

        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {

        }

        @Override
        public void onActivityStarted(Activity activity) {

        }

        @Override
        public void onActivityResumed(Activity activity) {

            if (!CommonBaseApp.isFirstStart()) {
                JbApp.unreadCount = 0;
                // Clears both the in-memory count and the launcher icon badge.
                BadgeUtils.setCount(activity, 0);
            }
        }

        @Override
        public void onActivityPaused(Activity activity) {

        }

        @Override
        public void onActivityStopped(Activity activity) {

        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

        }

        @Override
        public void onActivityDestroyed(Activity activity) {

        }
    }


}

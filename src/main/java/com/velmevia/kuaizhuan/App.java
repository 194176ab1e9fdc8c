/*
 * Application class that records itself in two static fields and registers the routing groups. It
 * starts the analytics, crash reporting, push and sharing SDKs only when isFirstStart is false. It
 * also exposes boolean modes read from shared preferences, each with false as the default, and a
 * check for whether WeChat is installed.
 */
package com.velmevia.kuaizhuan;

import android.content.Context;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.android.arouter.launcher.PluginRegister;
import com.alibaba.android.arouter.routes.ARouter$$Group$$app;
import com.alibaba.android.arouter.routes.ARouter$$Group$$jianzhi;
import com.library.libcommon.base.CommonBaseApp;
import com.library.libcommon.utils.DeviceUtils;
import com.library.libcommon.utils.SpUtil;
import com.mob.MobSDK;
import com.tencent.bugly.crashreport.CrashReport;
import com.umeng.commonsdk.UMConfigure;
import com.umeng.message.PushAgent;

import app.veldalix.UserPrefs;

/**
 * The main app's Application: CommonBaseApp does the set-up. The modes below are what the log-in
 * stores from the server's channel answer ("shield", "isVideo", "green").
 */
public class App extends CommonBaseApp {
    public static App instance;
    public static App application;

    @Override
    public void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Set in attachBaseContext rather than onCreate, so both statics are already in place when
        // onCreate and anything started before it run.
        instance = application = this;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Routes are registered before the first-start check, so navigation works even before the
        // SDKs are started.
        initComponents();
        // The SDKs start only once the user has agreed to the privacy policy (UserPrivacyDialog).
        if (!isFirstStart()) {
            initSdk();
            initBugly();
            initUmengPush();
            initShareSdk();
            initPush();
        }
    }

    public void initSdk() {
        // Only pre-initialises; the full UMConfigure.init follows in initUmengPush, which onCreate
        // calls after this one.
        UMConfigure.preInit(this, UserPrefs.umengAppKey, getChannel());
    }

    public void initBugly() {
        CrashReport.UserStrategy strategy = new CrashReport.UserStrategy(this);
        strategy.setAppChannel(getChannel());
        // The false argument keeps the crash reporter out of debug mode. The channel reaches it
        // through the strategy.
        CrashReport.initCrashReport(getApplicationContext(), UserPrefs.buglyKey, false, strategy);
    }

    public void initUmengPush() {
        UMConfigure.init(this, UserPrefs.umengAppKey, getChannel(), 1, UserPrefs.umengServerKey);
    }

    public void initShareSdk() {
        MobSDK.init(this, UserPrefs.shareAppId, UserPrefs.shareAppKey);
    }

    public void initPush() {
        PushAgent.getInstance(this).onAppStart();
    }

    /** The app's routes (ARouter's own scan of the build finds none here). */
    public void initComponents() {
        ARouter.getInstance().addRouteGroup(new ARouter$$Group$$app());
        ARouter.getInstance().addRouteGroup(new ARouter$$Group$$jianzhi());
        PluginRegister.registerArouterApi();
    }

    /** The channel is shielded: the plain screens stand in for the task screens. */
    public boolean isShielded() {
        // false is passed as the default, so a key that was never stored reads as off. The stored
        // value is unboxed as a Boolean.
        return (Boolean) SpUtil.get(this, "shield", false);
    }

    public boolean isVideoEnabled() {
        return (Boolean) SpUtil.get(this, "isVideo", false);
    }

    public boolean isGreenMode() {
        return (Boolean) SpUtil.get(this, "green", false);
    }

    public boolean isWechatInstalled() {
        // Looks WeChat up by its package name.
        return DeviceUtils.checkAppInstalled(this, "com.tencent.mm");
    }
}

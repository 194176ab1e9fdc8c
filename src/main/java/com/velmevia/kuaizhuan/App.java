package com.velmevia.kuaizhuan;

import android.content.Context;

import com.library.libcommon.base.CommonBaseApp;
import com.library.libcommon.utils.DeviceUtils;
import com.library.libcommon.utils.SpUtil;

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
        instance = application = this;
    }

    /** The channel is shielded: the plain screens stand in for the task screens. */
    public boolean isShielded() {
        return (Boolean) SpUtil.get(this, "shield", false);
    }

    public boolean isVideoEnabled() {
        return (Boolean) SpUtil.get(this, "isVideo", false);
    }

    public boolean isGreenMode() {
        return (Boolean) SpUtil.get(this, "green", false);
    }

    public boolean isWechatInstalled() {
        return DeviceUtils.checkAppInstalled(this, "com.tencent.mm");
    }
}

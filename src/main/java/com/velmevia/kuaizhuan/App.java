package com.velmevia.kuaizhuan;

import android.content.Context;

import com.library.libcommon.base.CommonBaseApp;

/**
 * The main app's Application: CommonBaseApp does the set-up; this keeps the typed instance.
 */
public class App extends CommonBaseApp {
    public static App application;

    @Override
    public void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        application = this;
    }
}

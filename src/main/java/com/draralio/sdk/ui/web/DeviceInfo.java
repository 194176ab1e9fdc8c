/*
 * Lazily made single instance whose fields are filled once when it is created: the id from FSUdid
 * and the model, brand and OS release from Build. getInstance is synchronized, so only one
 * instance is ever made.
 */
package com.draralio.sdk.ui.web;

import android.os.Build;

import com.draralio.sdk.common.util.FSUdid;

/**
 * Device description the web pages ask for (serialised to JSON).
 */
public class DeviceInfo {
    private static DeviceInfo instance;
    String udid = FSUdid.getInstance().get();
    String model = Build.MODEL;
    String brand = Build.BRAND;
    String os_version = Build.VERSION.RELEASE;

    public static synchronized DeviceInfo getInstance() {
        if (instance == null) instance = new DeviceInfo();
        return instance;
    }
}

/*
 * Hands the SDK's code the Context held in CommonBaseApp.instance, for queues, preferences and
 * resources.
 */
package com.draralio.sdk.common.util;

import android.content.Context;

import com.library.libcommon.base.CommonBaseApp;

public class BaseApp {
    public static Context get() {
        return CommonBaseApp.instance;
    }
}

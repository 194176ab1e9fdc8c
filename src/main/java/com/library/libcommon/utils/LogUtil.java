/*
 * Thin wrapper over the Logger library that forwards each call only when the static isDebug flag
 * is set. Tagged overloads go through Logger.t(tag); untagged ones use Logger's default tag.
 */
package com.library.libcommon.utils;

import com.orhanobut.logger.Logger;

public class LogUtil {

    /**
     * Defaults to false, so nothing is logged until it is set to true. The flag is shared by every
     * caller.
     */
    public static boolean isDebug;

    public static void d(String tag,Object object) {
        // Each object becomes text through ""+object, so a null argument is logged as "null"
        // rather than throwing.
        if (isDebug)
            Logger.t(tag).d(""+object);
    }

    public static void e(String tag,Object object) {
        if (isDebug)
            Logger.t(tag).e(""+object);
    }

    public static void i(String tag,Object object) {
        if (isDebug)
            Logger.t(tag).i(""+object);
    }

    public static void json(String json) {
        if (isDebug)
            Logger.json(json);
    }

    public static void v(String tag,Object object) {
        if (isDebug)
            Logger.t(tag).v(""+object);
    }

    public static void w(String tag,Object object) {
        if (isDebug)
            Logger.t(tag).w(""+object);
    }

    public static void wtf(String wtf) {
        if (isDebug)
            Logger.wtf(wtf);

    }
    public static void xml(String xml) {
        if (isDebug)
            Logger.xml(xml);
    }

    public static void d(Object object) {
        if (isDebug)
            Logger.d(""+object);
    }

    public static void e(Object object) {
        if (isDebug)
            Logger.e(""+object);
    }

    public static void i(Object object) {
        if (isDebug)
            Logger.i(""+object);
    }

    public static void v(Object object) {
        if (isDebug)
            Logger.v(""+object);
    }

    public static void w(Object object) {
        if (isDebug)
            Logger.w(""+object);
    }



}

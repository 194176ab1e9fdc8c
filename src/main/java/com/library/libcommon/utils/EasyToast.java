/*
 * Shows toast messages through the ToastUtils library, each method first setting the library's
 * gravity and offset and then showing the text or string resource. Gravity is global to
 * ToastUtils, so every call sets it again rather than relying on the previous call.
 */
package com.library.libcommon.utils;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;

import com.hjq.toast.ToastUtils;

public class EasyToast {

    public static void show(Context context, CharSequence text) {
        // Null or empty text shows nothing.
        if (TextUtils.isEmpty(text)) {
            return;
        }
        ToastUtils.setGravity(Gravity.BOTTOM, 0, 150);
        ToastUtils.show(text);
    }

    public static void showPostion(Context context, CharSequence text,int postiong) {
        if (TextUtils.isEmpty(text)) {
            return;
        }
        // The caller's Gravity value is used with no offset.
        ToastUtils.setGravity(postiong, 0, 0);
        ToastUtils.show(text);
    }

    public static void showShort(Context context, CharSequence text) {
        if (TextUtils.isEmpty(text)) {
            return;
        }
        ToastUtils.setGravity(Gravity.CENTER, 0, 0);
        ToastUtils.show(text);
    }

    /**
     * Resource overloads skip the empty check; the resource is resolved by ToastUtils.
     */
    public static void show(Context context, int resid) {
        ToastUtils.setGravity(Gravity.BOTTOM, 0, 150);
        ToastUtils.show(resid);
    }

    public static void showShort(Context context, int resid) {
        ToastUtils.setGravity(Gravity.CENTER, 0, 0);
        ToastUtils.show(resid);
    }
}

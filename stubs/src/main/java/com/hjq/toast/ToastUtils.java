// Stand-in for the toast library: shows each text as a platform Toast, at the gravity last set,
// on the main thread whatever thread asks (as the library does).
package com.hjq.toast;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import com.hjq.toast.config.IToastStyle;

public class ToastUtils {
    private static Application application;
    private static int gravity, xOffset, yOffset;

    public static void init(Application app, IToastStyle style) {
        application = app;
        // Only the gravity and offsets are taken from the style; the library's style also sets how
        // the toast looks.
        setGravity(style.getGravity(), style.getXOffset(), style.getYOffset());
    }

    public static void setGravity(int gravity, int xOffset, int yOffset) {
        ToastUtils.gravity = gravity;
        ToastUtils.xOffset = xOffset;
        ToastUtils.yOffset = yOffset;
    }

    public static void show(int id) {
        show(application.getResources().getText(id));
    }

    public static void show(final CharSequence text) {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    show(text);
                }
            });
            return;
        }
        Toast toast = Toast.makeText(application, text, Toast.LENGTH_SHORT);
        toast.setGravity(gravity, xOffset, yOffset);
        toast.show();
    }
}

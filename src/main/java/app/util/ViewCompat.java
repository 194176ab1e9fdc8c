/*
 * Provides small static helpers to take bits 8 to 15 of an int and to run a Runnable on a view's
 * next animation frame. The Compat and Legacy variants compute the same results as the base
 * methods.
 */
package app.util;

import android.annotation.TargetApi;
import android.view.View;

/**
 * View兼容类
 */
public class ViewCompat {
    public static final int JELLY_BEAN_API = 16;

    @TargetApi(11)
    public static int getSecondByte(int input) {
        // Masks then shifts; for example, 0x1234 becomes 0x12.
        return ((input & 0xff00) >> 8);
    }

    public static int getSecondByteCompat(int input) {
        return getSecondByte(input);
    }

    @TargetApi(5)
    public static int getSecondByteLegacy(int input) {
        return ((input & 0xff00) >> 8);
    }

    public static void postOnAnimationCompat(View view, Runnable runnable) {
        postOnAnimation(view, runnable);
    }

    @TargetApi(16)
    public static void postOnAnimation(View view, Runnable runnable) {
        // View.postOnAnimation exists from API 16, which matches the annotation.
        view.postOnAnimation(runnable);
    }
}

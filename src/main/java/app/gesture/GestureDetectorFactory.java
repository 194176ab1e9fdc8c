/*
 * Builds a DefaultGestureDetector for the given context and attaches the listener before returning
 * it.
 */
package app.gesture;

import android.content.Context;

/**
 * 检测器 具体类 生成工厂类
 */
public final class GestureDetectorFactory {

    public static GestureDetector create(Context context, GestureListener listener) {
        GestureDetector res = new DefaultGestureDetector(context);
        res.setListener(listener);
        return res;
    }
}

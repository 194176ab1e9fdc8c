/*
 * Contract for touch gesture detectors: feed events through onTouchEvent and report callbacks to a
 * listener.
 */
package app.gesture;

import android.view.MotionEvent;

/**
 * 手势 检测接口
 */
public interface GestureDetector {

    boolean isScaling();
    boolean isInProgress();
    // 设置手势监听器
    void setListener(GestureListener listener);
    // 触摸事件处理，返回是否消耗了事件
    boolean onTouchEvent(MotionEvent ev);
}

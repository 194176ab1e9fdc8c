/*
 * Callbacks for rotation steps in whole degrees and for a restart focus point.
 */
package app.gesture;

/**
 * 用于手势检测的监听回调
 */
public interface RotationListener {

    void onRotate(int degrees, int focusX, int focusY);

    void onRotateStart(int focusX, int focusY);

}

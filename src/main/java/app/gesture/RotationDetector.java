/*
 * Detects two-finger rotation by measuring the angle of the line between the pointers and
 * reporting each change in whole degrees to a RotationListener. previousAngle holds the angle from
 * the last handled event, so each move reports only the step since then. Move events set
 * inProgress, and the other handled actions clear it.
 */
package app.gesture;

import android.view.MotionEvent;

/**
 *
 * 检测旋转
 *
 */
public class RotationDetector  implements RotationHandler{
    public RotationListener listener;
    public int previousAngle = 0;
    public boolean inProgress;

    public final boolean handleTouch(MotionEvent event) {

        // Events with any other pointer count are not handled and leave previousAngle and
        // inProgress unchanged.
        if (event.getPointerCount() != 2) { // 当前仅支持两个触点旋转
            return false;
        }
        // The cast applies to the sum before dividing, so this is integer division: x values 101.7
        // and 200.2 give 301 / 2 = 150.
        int focusX = (int) (event.getX(0) + event.getX(1)) / 2;
        int focusY = (int) (event.getY(0) + event.getY(1)) / 2;
        //计算给定的圆弧的反正切值
        double angle = Math.atan((event.getY(0) - event.getY(1)) / (event.getX(0) - event.getX(1))) * 180 / Math.PI;
        int finalAngle = (int) angle;

        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN://用户第一次按下屏幕
                previousAngle = finalAngle;
                inProgress = false;
                break;
            case MotionEvent.ACTION_POINTER_DOWN://当屏幕上又出现一个按压操作
                previousAngle = finalAngle;
                inProgress = false;
                break;
            case MotionEvent.ACTION_MOVE://用户按下屏幕后由移动的行为
                inProgress = true;
                int deltaX = (finalAngle - previousAngle);//角度的差值，就是要旋转的角度
                // As the finger line passes vertical, the angle wraps from near 90 to near -90, so
                // any step beyond 45 is replaced by a fixed 5 of the other sign: going from 88 to
                // -87 gives -175, and 5 is reported.
                if (deltaX > 45) {// 校正
                    notifyRotate(-5, focusX, focusY);
                } else if (deltaX < -45) {
                    notifyRotate(5, focusX, focusY);
                } else {
                    notifyRotate(deltaX, focusX, focusY);
                }
                // The angle is re-based after every move, so the next delta is relative to this
                // event rather than to where rotation began.
                previousAngle = finalAngle;
                break;
            case MotionEvent.ACTION_POINTER_UP:
            case MotionEvent.ACTION_CANCEL:
                inProgress = false;
                // Lifting one of the two fingers, or cancelling, calls onRotateStart with the
                // current midpoint and re-bases the angle.
                notifyRotateStart(focusX, focusY);
                previousAngle = finalAngle;
                break;
            case MotionEvent.ACTION_UP://用户离开屏幕
                inProgress = false;
                break;
        }
        return true;
    }

    /**
     * Both notify methods drop the callback when no listener is set.
     */
    public final void notifyRotate(int degrees, int focusX, int focusY) {
        if (listener == null) {
            return;
        }
        listener.onRotate(degrees, focusX, focusY);
    }

    public final void notifyRotateStart(int focusX, int focusY) {
        if (listener == null) {
            return;
        }
        listener.onRotateStart(focusX, focusY);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        return handleTouch(ev);
    }

    @Override
    public boolean
    isInProgress() {
        return inProgress;
    }

    public void setListener(RotationListener listener) {
        this.listener = listener;
    }
}

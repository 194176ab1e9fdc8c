/*
 * Extends the drag and fling detection so that it follows one chosen pointer while several fingers
 * are down. Before delegating each event to the base class, it updates the tracked pointer id and
 * resolves it to an index in that event. The overridden getCurrentX/getCurrentY then read
 * coordinates at that index.
 */
package app.gesture;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.view.MotionEvent;

import app.util.ViewCompat;

/**
 * 多点触控
 *
 */
@TargetApi(Build.VERSION_CODES.ECLAIR)
public class MultiPointerGestureDetector extends BaseGestureDetector  {

    public int activePointerId = INVALID_POINTER_ID;
    public static final int INVALID_POINTER_ID = -1;
    public int activePointerIndex = 0;

    public MultiPointerGestureDetector(Context context) {
        super(context);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {

        final int action = event.getAction();
        switch (action & MotionEvent.ACTION_MASK) {
            case MotionEvent.ACTION_DOWN:
                activePointerId = event.getPointerId(0);//第一个触点
                break;

            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP:
                activePointerId = INVALID_POINTER_ID;
                break;

            case MotionEvent.ACTION_POINTER_UP:
                // The value derived from the action by ViewCompat.getSecondByteCompat is used as
                // the index of the pointer going up.
                final int pointerIndex = ViewCompat.getSecondByteCompat(event.getAction());
                final int pointerId = event.getPointerId(pointerIndex);
                if (pointerId == activePointerId) {
                    // Lifting the pointer at index 0 switches to index 1. Lifting any other
                    // pointer switches to index 0.
                    final int newPointerIndex = pointerIndex == 0 ? 1 : 0;//抬起的是当前活动触点时，改用另一个触点
                    activePointerId = event.getPointerId(newPointerIndex);
                    // prevX/prevY move to the new pointer, so the next move's delta is measured
                    // from it and no jump is reported.
                    prevX = event.getX(newPointerIndex);
                    prevY = event.getY(newPointerIndex);
                }
                break;
        }

        // The index is resolved on every event because it can differ between events. With no
        // active id, id 0 is looked up, and findPointerIndex gives -1 when the id is absent.
        activePointerIndex = event.findPointerIndex(activePointerId != INVALID_POINTER_ID ? activePointerId : 0);
        // An IllegalArgumentException from the base handling is swallowed, and the event still
        // counts as consumed.
        try {
            return super.onTouchEvent(event);
        } catch (IllegalArgumentException e) {

        }

        return true;
    }

    @Override
    public float getCurrentX(MotionEvent event) {
        try {
            // Any exception from the indexed read falls back to the event's default getX().
            return event.getX(activePointerIndex);
        } catch (Exception e) {
            return event.getX();
        }
    }

    @Override
    public float getCurrentY(MotionEvent event) {
        try {
            return event.getY(activePointerIndex);
        } catch (Exception e) {
            return event.getY();
        }
    }
}

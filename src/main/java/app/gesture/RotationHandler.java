/*
 * Minimal rotation detector contract: feed touch events and query whether rotation is active.
 */
package app.gesture;

import android.view.MotionEvent;

public interface RotationHandler {
    boolean isInProgress();
    boolean onTouchEvent(MotionEvent event);
}

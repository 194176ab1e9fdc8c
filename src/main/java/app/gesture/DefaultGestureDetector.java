/*
 * Adds pinch scaling to MultiPointerGestureDetector. Every touch event goes first to a
 * ScaleGestureDetector and then to the parent, each usable scale step reaches the inherited
 * listener's onScale with its focus point, and isScaling reports the scale detector's state.
 */
package app.gesture;

import android.content.Context;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

/**
 * Multi-pointer drag and fling detection plus pinch scaling, reported through onScale.
 */
public class DefaultGestureDetector extends MultiPointerGestureDetector {

    public final ScaleGestureDetector scaleDetector;

    public DefaultGestureDetector(Context context) {
        super(context);
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                float scaleFactor = detector.getScaleFactor();
                // A NaN or infinite factor is dropped. Returning false tells ScaleGestureDetector
                // that the event was not handled, so it keeps accumulating the movement into the
                // next factor.
                if (Float.isNaN(scaleFactor) || Float.isInfinite(scaleFactor)) {
                    return false;
                }
                listener.onScale(scaleFactor, detector.getFocusX(), detector.getFocusY());
                return true;
            }
        });
    }

    @Override
    public boolean isScaling() {
        return scaleDetector.isInProgress();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // The scale detector's return value is ignored; whether the event counts as consumed is
        // the parent's answer.
        scaleDetector.onTouchEvent(event);
        return super.onTouchEvent(event);
    }
}

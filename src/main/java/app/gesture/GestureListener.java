/*
 * Callbacks for drag deltas, fling start points with velocities, and scale changes.
 */
package app.gesture;

public interface GestureListener {
    void onDrag(float dx, float dy);

    void onFling(float startX, float startY, float velocityX, float velocityY);

    void onScale(float scaleFactor, float focusX, float focusY);
}

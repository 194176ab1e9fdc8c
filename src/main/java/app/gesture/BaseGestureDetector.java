/*
 * Turns single-pointer touch events into drag and fling callbacks on a GestureListener.
 * onTouchEvent keeps the last reported position in prevX/prevY, a drag flag, and a VelocityTracker
 * that lives from ACTION_DOWN until ACTION_UP or ACTION_CANCEL. Movement becomes a drag only after
 * it has gone touchSlop from the down point, and each later move reports the delta since the last
 * report. On release during a drag, the tracked velocity decides whether a fling is reported.
 * Subclasses override getCurrentX/getCurrentY to choose which pointer is read.
 */
package app.gesture;

import android.content.Context;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.ViewConfiguration;

import logger.facade.LoggerHolder;

/**
 * 基本的手势检测器，用于检测拖动和fling手势
 *
 */
public class BaseGestureDetector implements GestureDetector {

    public static final String TAG = "CupcakeGestureDetector";
    public GestureListener listener;
    public float prevX;

    public float prevY;
    /**
     * Both thresholds come from ViewConfiguration already scaled for density: touchSlop in pixels,
     * minFlingVelocity in pixels per second.
     */
    public final float touchSlop;
    public final float minFlingVelocity;
    public VelocityTracker velocityTracker;
    public boolean isDragging;

    public BaseGestureDetector(Context context) {
        final ViewConfiguration configuration = ViewConfiguration.get(context);
        minFlingVelocity = configuration.getScaledMinimumFlingVelocity();//触发处理fling时的最小移动速度
        touchSlop = configuration.getScaledTouchSlop();//触摸事件被识别为滚动时的最小移动距离
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // getAction() is not masked here, so pointer actions of extra fingers fall to the default
        // branch.
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                velocityTracker = VelocityTracker.obtain();//用于计算手指在惯性的速度
                if (null != velocityTracker) {
                    velocityTracker.addMovement(event);
                } else {
                    LoggerHolder.getLogger().i(TAG, "Velocity tracker is null");
                }
                prevX = getCurrentX(event);
                prevY = getCurrentY(event);
                // Each new gesture starts undragged, so a touch that never moves far enough gets
                // no onDrag.
                isDragging = false;
                break;

            case MotionEvent.ACTION_MOVE://触摸移动
                final float currentX = getCurrentX(event);
                final float currentY = getCurrentY(event);

                // Until a drag starts, prevX/prevY still hold the down point, so the delta is the
                // total distance from it; after that it is the distance since the last reported
                // move.
                final float dx = currentX - prevX;//移动的偏移量
                final float dy = currentY - prevY;

                if (!isDragging) {
                    // 只有当移动距离达到一定程度时，才能进行拖动操作
                    isDragging = Math.sqrt((dx * dx) + (dy * dy)) >= touchSlop;
                }
                // The first reported delta includes the slop already crossed: with touchSlop 8,
                // moves to 6 px and then 9 px right of the down point give no callback, then
                // onDrag(9, 0).
                if (isDragging) {
                    // listener is not null-checked, so it must be set before any drag reaches this
                    // line.
                    listener.onDrag(dx, dy); // 开始拖动操作
                    prevX = currentX;
                    prevY = currentY;

                    // 跟踪运动轨迹，计算点击的速度
                    if (velocityTracker != null) {
                        velocityTracker.addMovement(event);
                    }
                }
                break;

            case MotionEvent.ACTION_UP://触摸移中，抬起
                // 如果快速滑动达到一定的速度，则通知侦听器触发fling操作
                if (isDragging && velocityTracker != null) {
                    // The tracker receives only the DOWN event, moves after the drag began, and
                    // this UP event.
                    prevX = getCurrentX(event);
                    prevY = getCurrentY(event);

                    velocityTracker.addMovement(event);
                    // 1000 gives velocities in pixels per second, the same unit as
                    // minFlingVelocity.
                    velocityTracker.computeCurrentVelocity(1000);

                    final float vX = velocityTracker.getXVelocity();//x 速度
                    final float vY = velocityTracker.getYVelocity();//y 速度

                    // Either axis alone can reach the threshold: with a minimum of 150, velocities
                    // (-200, 40) pass because 200 >= 150.
                    if (Math.max(Math.abs(vX), Math.abs(vY)) >= minFlingVelocity) {
                        // The release point is passed as the start, with both velocities negated.
                        listener.onFling(prevX, prevY, -vX, -vY);
                    }
                }
                // The tracker is recycled on every UP, dragging or not, and nulled so that events
                // before the next DOWN skip it.
                if(null != velocityTracker) {
                    velocityTracker.recycle();
                    velocityTracker = null;
                }
                break;

            case MotionEvent.ACTION_CANCEL://系统认为交互结束，取消时，立即中断事件的传递
                if (null != velocityTracker) {
                    velocityTracker.recycle();
                    velocityTracker = null;
                }
                break;

            default:
                break;
        }

        // Every event, including unmatched actions, is reported as consumed.
        return true;
    }

    @Override
    public boolean isScaling() {
        return false;
    }

    @Override
    public boolean isInProgress() {
        // The flag is not cleared on UP, so this stays true after a drag until the next DOWN.
        return isDragging;
    }

    public float getCurrentX(MotionEvent event) {
        return event.getX();
    }

    public float getCurrentY(MotionEvent event) {
        return event.getY();
    }

    @Override
    public void setListener(GestureListener listener) {
        this.listener = listener;
    }
}

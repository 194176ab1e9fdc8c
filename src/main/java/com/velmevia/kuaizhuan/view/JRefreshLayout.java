/*
 * offset is the one piece of layout state: setOffset stores it, tells the header and requests
 * layout, and onLayout shifts the content down by it with the header placed just above. A drag
 * sets offset directly, while moveTo animates it to 0 or refreshHeight. refreshing and dragging
 * together decide what each release and each delayed step does, so posted moves check both before
 * running.
 */
package com.velmevia.kuaizhuan.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

/**
 * Pull-down-to-refresh container for one content view. Pulling down while the content is at its
 * top moves it down (at half the finger's distance, up to the header's maxOffsetHeight); released
 * past the header's refreshHeight it holds there and calls the listener, otherwise it springs
 * back. refreshComplete ends a refresh: the header shows the outcome for its retention time, then
 * the content goes back up.
 */
public class JRefreshLayout extends ViewGroup {

    public interface JRefreshListener {
        void onRefresh(JRefreshLayout refreshLayout);
    }

    private static final long MOVE_MILLIS = 250;

    private View header;
    private JRefreshHeader headerCallback;
    private View content;
    private JRefreshListener listener;
    private boolean refreshing;
    private int offset;
    private float downX;
    /**
     * Touch baseline for the pull. startDrag sets it so that (y - downY) / 2 equals the current
     * offset, e.g. offset 60 at y 300 gives 180.
     */
    private float downY;
    private boolean dragging;
    private ValueAnimator animator;
    private final int touchSlop;

    public JRefreshLayout(Context context) {
        this(context, null);
    }

    public JRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    /** The view must implement JRefreshHeader; it sits above the content and moves with it. */
    public void setHeaderView(View headerView) {
        if (header != null) removeView(header);
        header = headerView;
        // The cast throws ClassCastException for a view that is not a JRefreshHeader. Index 0
        // keeps the header first among the children.
        headerCallback = (JRefreshHeader) headerView;
        addView(headerView, 0, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public void setJRefreshListener(JRefreshListener listener) {
        this.listener = listener;
    }

    public boolean isRefreshing() {
        return refreshing;
    }

    /** Starts a refresh as if pulled: the listener is called at once, the header shows it. */
    public void startRefresh() {
        if (refreshing) return;
        if (headerCallback != null) headerCallback.onPrepare(this);
        beginRefresh();
    }

    /** Ends the refresh started by a pull or startRefresh; does nothing when none is running. */
    public void refreshComplete(boolean success) {
        if (!refreshing) return;
        // refreshing is cleared at once, so a new pull may start a refresh during the retention
        // time.
        refreshing = false;
        long retention = 0;
        if (headerCallback != null) {
            headerCallback.onComplete(this, success);
            // Without a header, retention stays 0, so the move back is only posted, not delayed.
            retention = success ? headerCallback.succeedRetention() : headerCallback.failingRetention();
        }
        postDelayed(() -> {
            // Skipped if a new refresh or a drag began meanwhile, so their position is not undone.
            if (!refreshing && !dragging) moveTo(0);
        }, retention);
    }

    private void beginRefresh() {
        refreshing = true;
        if (headerCallback != null) headerCallback.onRefresh(this);
        // The move is posted, so it runs after the touch handling that triggered it. If the
        // listener below finishes the refresh synchronously, refreshing is already false when this
        // runs, and refreshComplete's own move takes over.
        post(() -> {
            if (refreshing && !dragging) moveTo(refreshHeight());
        });
        if (listener != null) listener.onRefresh(this);
    }

    private int refreshHeight() {
        return headerCallback != null ? headerCallback.refreshHeight() : 0;
    }

    private float maxOffset() {
        // Without a header the pull may reach a third of the layout's height.
        return headerCallback != null ? headerCallback.maxOffsetHeight() : getHeight() / 3f;
    }

    private View content() {
        if (content == null) {
            for (int i = 0; i < getChildCount(); i++) {
                // The last child that is not the header wins and is cached; children added after
                // the first call are not considered.
                if (getChildAt(i) != header) content = getChildAt(i);
            }
        }
        return content;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (!isEnabled() || content() == null) return false;
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                downY = ev.getY();
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                float dy = ev.getY() - downY;
                // Takes over only a downward move past the touch slop, steeper than it is
                // sideways, while the content cannot scroll up: with slop 16, dy 20 and dx 5
                // qualify, while dy 20 and dx 30 do not.
                if (!dragging && dy > touchSlop && dy > Math.abs(ev.getX() - downX)
                        && !content.canScrollVertically(-1)) {
                    startDrag(ev.getY());
                }
                break;
            default:
                break;
        }
        return dragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (!isEnabled() || content() == null) return false;
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                // Reached when no child took the down; returning true keeps the rest of the
                // gesture coming here.
                return true;
            case MotionEvent.ACTION_MOVE:
                if (!dragging) {
                    if (ev.getY() - downY <= touchSlop || content.canScrollVertically(-1)) return true;
                    startDrag(ev.getY());
                }
                // The content follows half the finger's travel, clamped to 0..maxOffset: downY 500
                // and y 700 give 100, and with maxOffset 180 a y of 900 still gives 180.
                int pulled = (int) Math.max(0, Math.min(maxOffset(), (ev.getY() - downY) / 2));
                setOffset(pulled, false);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (!dragging) return false;
                dragging = false;
                // A release during a refresh snaps to refreshHeight, or to 0 if pushed fully up.
                // Otherwise, reaching refreshHeight starts a refresh, which needs a header.
                if (refreshing) {
                    moveTo(offset > 0 ? refreshHeight() : 0);
                } else if (headerCallback != null && offset >= refreshHeight()) {
                    beginRefresh();
                } else {
                    moveTo(0);
                }
                return true;
            default:
                return true;
        }
    }

    private void startDrag(float y) {
        dragging = true;
        if (animator != null) animator.cancel();
        // A drag that starts during a refresh picks the content up where it is.
        downY = y - offset * 2;
        // onPrepare is sent only for a fresh pull from the closed position.
        if (offset == 0 && !refreshing && headerCallback != null) headerCallback.onPrepare(this);
    }

    private void moveTo(int target) {
        if (animator != null) animator.cancel();
        // Already at the target: no animation runs, but the header may still need its reset.
        if (offset == target) {
            settle();
            return;
        }
        animator = ValueAnimator.ofInt(offset, target).setDuration(MOVE_MILLIS);
        animator.addUpdateListener(a -> setOffset((Integer) a.getAnimatedValue(), true));
        animator.addListener(new android.animation.AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(android.animation.Animator animation) {
                // Cancelling an animator also ends it, so the target check keeps a cancelled move
                // from settling.
                if (offset == target) settle();
            }
        });
        animator.start();
    }

    private void settle() {
        if (offset == 0 && !refreshing && headerCallback != null) headerCallback.onReset(this);
    }

    private void setOffset(int value, boolean automatic) {
        offset = value;
        if (headerCallback != null) headerCallback.onScroll(this, value, maxOffset(), automatic);
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int width = getMeasuredWidth() - getPaddingLeft() - getPaddingRight();
        int height = getMeasuredHeight() - getPaddingTop() - getPaddingBottom();
        if (content() != null) {
            // The content fills the padded area exactly; the header gets the full width and its
            // own wanted height.
            content.measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
        }
        if (header != null) {
            header.measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int left = getPaddingLeft();
        int top = getPaddingTop() + offset;
        if (content() != null) {
            content.layout(left, top, left + content.getMeasuredWidth(), top + content.getMeasuredHeight());
        }
        if (header != null) {
            // The header's bottom edge touches the content's top, so at offset 0 it sits above the
            // padded area and comes into view as offset grows.
            header.layout(left, top - header.getMeasuredHeight(), left + header.getMeasuredWidth(), top);
        }
    }
}

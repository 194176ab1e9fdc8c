/*
 * Touch passes through three steps. dispatchTouchEvent drops a gesture whose down misses the
 * button. onInterceptTouchEvent records the start and turns the gesture into a drag once it passes
 * the slop. onTouchEvent then moves the button by translation, measured from that same down.
 */
package com.velmevia.kuaizhuan.view;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.RelativeLayout;

/**
 * Overlay that holds one floating button (addBackView, placed by its RelativeLayout rules) which
 * the finger can drag anywhere inside this view's bounds. A touch that does not move past the
 * touch slop stays a click on the button; touches beside the button go to the views below.
 */
public class MyDragView extends RelativeLayout {

    /**
     * Distance in pixels the finger may travel before the gesture counts as a drag.
     */
    private final int touchSlop;
    private final Rect hit = new Rect();
    private View backView;
    private float downX;
    private float downY;
    /**
     * Button translation at the down. The drag adds the finger's travel to it, so the button
     * doesn't jump back to its laid-out place.
     */
    private float startTx;
    private float startTy;
    private boolean dragging;

    public MyDragView(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void addBackView(View view) {
        if (backView != null) removeView(backView);
        backView = view;
        addView(view);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Only a touch that starts on the button belongs to this overlay.
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN && !onBackView(ev)) return false;
        return super.dispatchTouchEvent(ev);
    }

    private boolean onBackView(MotionEvent ev) {
        if (backView == null || backView.getVisibility() != VISIBLE) return false;
        // The hit rect is in this view's coordinates and includes the translation, so it follows
        // the button after a drag, in the same coordinates as ev.getX and ev.getY.
        backView.getHitRect(hit);
        return hit.contains((int) ev.getX(), (int) ev.getY());
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getRawX();
                downY = ev.getRawY();
                startTx = backView.getTranslationX();
                startTy = backView.getTranslationY();
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                // With a slop of 16 px, travel of (10, 12) is 15.6 and stays a press, while (12,
                // 12) is 17.0 and starts the drag.
                if (Math.hypot(ev.getRawX() - downX, ev.getRawY() - downY) > touchSlop) dragging = true;
                break;
            default:
                break;
        }
        // Returning true steals the rest of the gesture: the button gets a cancel, so its click
        // doesn't fire, and later events come to onTouchEvent.
        return dragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (!dragging || backView == null) return false;
        if (ev.getActionMasked() == MotionEvent.ACTION_MOVE) {
            // Kept inside this view: the translation moves the button from its laid-out place.
            float tx = startTx + ev.getRawX() - downX;
            float ty = startTy + ev.getRawY() - downY;
            backView.setTranslationX(clamp(tx, -backView.getLeft(), getWidth() - backView.getRight()));
            backView.setTranslationY(clamp(ty, -backView.getTop(), getHeight() - backView.getBottom()));
        } else if (ev.getActionMasked() == MotionEvent.ACTION_UP || ev.getActionMasked() == MotionEvent.ACTION_CANCEL) {
            dragging = false;
        }
        return true;
    }

    private static float clamp(float value, float min, float max) {
        return Math.max(min, Math.min(max, value));
    }
}

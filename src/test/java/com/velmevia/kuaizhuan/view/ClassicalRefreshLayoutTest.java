/*
 * Drives ClassicalRefreshLayout with synthetic touch drags inside a real Robolectric activity. A
 * short pull must spring back without a refresh, and a long pull must call the listener once and
 * hold the content below the header. refreshComplete must then bring the content back to the top.
 * The drag helper sends one down, five evenly spaced moves and one up. The main looper is idled
 * for set times so the layout's animations end before content.getTop() is read.
 */
package com.velmevia.kuaizhuan.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class ClassicalRefreshLayoutTest {

    @Test
    public void pullPastTheHeaderRefreshesAndCompleteBringsTheContentBack() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ClassicalRefreshLayout layout = new ClassicalRefreshLayout(activity);
        View content = new View(activity);
        layout.addView(content);
        activity.setContentView(layout);
        // A one-element array, since the lambda can change a captured value only through an
        // object.
        int[] refreshes = {0};
        layout.setJRefreshListener(l -> refreshes[0]++);
        // Runs the layout pass posted by setContentView, so header and content have sizes before
        // the first touch.
        shadowOf(Looper.getMainLooper()).idle();

        // A 50-pixel pull, short of the refresh distance, as the next assert shows.
        drag(layout, 100, 150);
        assertEquals(0, refreshes[0]);
        // One second lets the spring-back end before the content's position is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(0, content.getTop());

        // A 600-pixel pull; the listener has already run by the end of the gesture, before any
        // idle.
        drag(layout, 100, 700);
        assertEquals(1, refreshes[0]);
        assertTrue(layout.isRefreshing());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // While refreshing, the content stays pushed down so the header shows.
        assertTrue(content.getTop() > 0);

        layout.refreshComplete(true);
        assertFalse(layout.isRefreshing());
        // Two seconds covers the animation back to the top.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(0, content.getTop());
    }

    /**
     * Moves come at even steps 10 ms apart at x 100. From 100 to 700 they land at 220, 340, 460,
     * 580 and 700, and the up repeats 700 at 60 ms.
     */
    private static void drag(View view, float fromY, float toY) {
        long t = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, fromY, 0));
        for (int i = 1; i <= 5; i++) {
            float y = fromY + (toY - fromY) * i / 5;
            view.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 10, MotionEvent.ACTION_MOVE, 100, y, 0));
        }
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 60, MotionEvent.ACTION_UP, 100, toY, 0));
    }
}

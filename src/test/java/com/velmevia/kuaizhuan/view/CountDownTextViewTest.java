/*
 * Checks CountDownTextView counting down in seconds on the main looper's fake clock. The text
 * shows the remaining time between the given prefix and suffix, and the hour part is dropped below
 * one hour. The view stays disabled until the end. Then the normal text returns, the view is
 * enabled again and the finish listener has been called.
 */
package com.velmevia.kuaizhuan.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class CountDownTextViewTest {

    @Test
    public void countsDownSecondsThenReEnablesWithTheNormalText() {
        CountDownTextView button = new CountDownTextView(RuntimeEnvironment.getApplication());
        boolean[] finished = {false};
        // 3661 seconds is one hour, one minute and one second, hence 01:01:01 straight after the
        // start, before any tick.
        button.setNormalText("审核中").setCountDownText("审核中（", "）").setCountDownClickable(false)
                .setShowFormatTime(true).setIntervalUnit(TimeUnit.SECONDS)
                .setOnCountDownFinishListener(() -> finished[0] = true)
                .startCountDown(3661);
        assertEquals("审核中（01:01:01）", button.getText().toString());
        assertFalse(button.isEnabled());

        // After 62.5 s, 3661 - 62 = 3599 s remain, shown as 59:59 without the hour part; the extra
        // half second keeps the check off a tick boundary.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(62_500));
        assertEquals("审核中（59:59）", button.getText().toString());

        // Another hour runs past the last second, so the countdown has ended.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3600));
        assertEquals("审核中", button.getText().toString());
        assertTrue(button.isEnabled());
        assertTrue(finished[0]);
    }
}

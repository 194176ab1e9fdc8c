/*
 * A single CountDownTimer field drives everything. startCountDown replaces any running timer, and
 * each tick rewrites the text from the time left. Both the natural end and cancelCountDown restore
 * the normal text and re-enable the view. Only the natural end, or a start with zero seconds,
 * calls the finish listener.
 */
package com.velmevia.kuaizhuan.view;

import android.content.Context;
import android.os.CountDownTimer;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import java.util.Locale;
import java.util.concurrent.TimeUnit;

/**
 * Button text that counts down seconds: startCountDown(seconds) shows prefix + time left + suffix
 * (HH:mm:ss / mm:ss with setShowFormatTime, else plain seconds), refreshed every interval unit,
 * and goes back to the normal text at zero. Unless setCountDownClickable(true), the view is
 * disabled while counting and enabled again at the end. The countdown stops when the view leaves
 * the window, unless setCloseKeepCountDown(true).
 */
public class CountDownTextView extends AppCompatTextView {

    public interface OnCountDownFinishListener {
        void onFinish();
    }

    private CharSequence normalText = "";
    private String prefix = "";
    private String suffix = "";
    private boolean closeKeepCountDown;
    private boolean countDownClickable;
    private boolean showFormatTime;
    private TimeUnit intervalUnit = TimeUnit.SECONDS;
    private OnCountDownFinishListener finishListener;
    /**
     * Non-null exactly while a countdown runs; setNormalText and cancelCountDown test it to know
     * whether one is active.
     */
    private CountDownTimer timer;

    public CountDownTextView(Context context) {
        super(context);
    }

    public CountDownTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** The text shown when no countdown runs; shown at once unless one runs. */
    public CountDownTextView setNormalText(CharSequence text) {
        normalText = text == null ? "" : text;
        if (timer == null) setText(normalText);
        return this;
    }

    public CountDownTextView setCountDownText(String prefix, String suffix) {
        this.prefix = prefix == null ? "" : prefix;
        this.suffix = suffix == null ? "" : suffix;
        return this;
    }

    public CountDownTextView setCloseKeepCountDown(boolean keep) {
        closeKeepCountDown = keep;
        return this;
    }

    public CountDownTextView setCountDownClickable(boolean clickable) {
        countDownClickable = clickable;
        return this;
    }

    public CountDownTextView setShowFormatTime(boolean formatTime) {
        showFormatTime = formatTime;
        return this;
    }

    /** How often the text is refreshed: once per one of this unit. */
    public CountDownTextView setIntervalUnit(TimeUnit unit) {
        intervalUnit = unit;
        return this;
    }

    public CountDownTextView setOnCountDownFinishListener(OnCountDownFinishListener listener) {
        finishListener = listener;
        return this;
    }

    /** Counts down from the given seconds; zero or less finishes at once. */
    public void startCountDown(long seconds) {
        // Any running timer is cancelled first, so calling again restarts from the new value
        // rather than running two timers.
        stopTimer();
        if (seconds <= 0) {
            finish();
            return;
        }
        if (!countDownClickable) setEnabled(false);
        // Shows the full time right away instead of waiting for the timer's first tick.
        showLeft(TimeUnit.SECONDS.toMillis(seconds));
        // Units shorter than a millisecond give 0 from toMillis, so the interval is raised to 1ms.
        timer = new CountDownTimer(TimeUnit.SECONDS.toMillis(seconds), Math.max(1, intervalUnit.toMillis(1))) {
            @Override
            public void onTick(long millisUntilFinished) {
                showLeft(millisUntilFinished);
            }

            @Override
            public void onFinish() {
                // timer is cleared before finish(), so a listener that starts a new countdown
                // keeps its new timer.
                timer = null;
                finish();
            }
        }.start();
    }

    /** Stops a running countdown and shows the normal text; the finish listener is not called. */
    public void cancelCountDown() {
        if (timer == null) return;
        stopTimer();
        setText(normalText);
        setEnabled(true);
    }

    private void stopTimer() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }

    private void finish() {
        setText(normalText);
        setEnabled(true);
        if (finishListener != null) finishListener.onFinish();
    }

    private void showLeft(long millis) {
        // Rounds up, so 59001ms shows 60 and the last second shows 1; 0 is never shown before the
        // normal text returns.
        long seconds = (millis + 999) / 1000;
        String time;
        if (!showFormatTime) {
            time = String.valueOf(seconds);
        } else if (seconds >= 3600) {
            // E.g. 3725s gives 01:02:05; the hour field grows past two digits at 100 hours or
            // more.
            time = String.format(Locale.ROOT, "%02d:%02d:%02d", seconds / 3600, seconds / 60 % 60, seconds % 60);
        } else {
            // E.g. 125s gives 02:05; below an hour the minutes stay under 60.
            time = String.format(Locale.ROOT, "%02d:%02d", seconds / 60, seconds % 60);
        }
        String text = prefix + time + suffix;
        // Ticks shorter than a second often produce the same text, so setText is skipped when
        // nothing changed.
        if (!text.contentEquals(getText())) setText(text);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Leaving the window cancels without calling the finish listener. With closeKeepCountDown
        // the timer keeps running and updating the detached view.
        if (!closeKeepCountDown) cancelCountDown();
    }
}

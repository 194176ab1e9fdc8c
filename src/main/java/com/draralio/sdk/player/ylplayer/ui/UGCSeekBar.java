/*
 * A frame-layout control that shows playback progress and total time and, for long media, a
 * draggable seek bar. setMax picks the mode: above 30 * 1000 the seek bar is shown and enabled,
 * otherwise it is hidden and disabled. When enabled, the bar switches between a small look and a
 * normal, thicker look on pause, resume and touch. After a drag ends, a 3000 ms job on the main
 * dispatcher shrinks it back. Seek events go to one external listener, and a hint view slides in
 * proportion to the drag distance.
 */
package com.draralio.sdk.player.ylplayer.ui;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.draralio.sdk.common.executor.Dispatcher;
import com.draralio.sdk.common.executor.handler.YLCoroutineScope;
import com.draralio.sdk.common.executor.handler.YLJob;
import com.draralio.sdk.common.util.FSScreen;
import com.draralio.sdk.player.R;
import com.draralio.sdk.player.utils.TimeUtil;

public class UGCSeekBar extends FrameLayout implements SeekBar.OnSeekBarChangeListener {
    public static final int STYLE_PROGRESS = 0;
    public static final int STYLE_SEEK = 1;
    private boolean isTracking = false;
    private SeekBar.OnSeekBarChangeListener listener;
    int startTrackingPos;
    private TextView tvProgress;
    private TextView tvTotal;
    private SeekBar seekBar;
    private View seekHintView;
    /**
     * Pixel shift of the hint view for a drag across the whole range; e.g. max 60000 and a drag
     * from 10000 to 40000 gives 30000 * 50 / 60000 = 25.
     */
    private int seekHintMaxOffset = 50; //ugc播放器seek hint view最大偏移值

    public UGCSeekBar(@NonNull Context context) {
        this(context, null);
    }

    public UGCSeekBar(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    /**
     * Inflates the layout into this view; the seek bar stays hidden until setMax chooses a style.
     */
    private void init(Context context) {
        LayoutInflater.from(context).inflate(R.layout.yl_ugc_player_seek, this);
        seekBar = findViewById(R.id.little_seek_bar);
        seekBar.setOnSeekBarChangeListener(this);
        seekHintView = findViewById(R.id.rl_seek_hint);
        seekBar.setVisibility(GONE);
        tvProgress = findViewById(R.id.ugc_seek_progress);
        tvTotal = findViewById(R.id.ugc_seek_total);
    }

    /**
     * Leaves the bar disabled, which later makes onPause and onResume return without changing the
     * look.
     */
    private void setSeekBarStyleProgress() {
        if (seekBar == null) return;
        seekBar.setVisibility(GONE);
        seekBar.setEnabled(false);
    }

    private void setSeekBarStyleSeek() {
        if (seekBar == null) return;
        setSeekStateToSmall();
        seekBar.setVisibility(VISIBLE);
        seekBar.setEnabled(true);
    }

    /**
     * Copies the old progress drawable's bounds onto the new one so the replacement track is drawn
     * at the same size straight away.
     */
    private void setSeekStateToNormal() {
        if (seekBar != null) {
            seekBar.setMinimumHeight(FSScreen.dip2px(2));
            seekBar.setThumb(seekBar.getContext().getResources().getDrawable(R.drawable.yl_thumb_normal));
            Rect bounds = seekBar.getProgressDrawable().getBounds();
            seekBar.setProgressDrawable(seekBar.getContext().getResources().getDrawable(R.drawable.yl_ugc_seekbar_bg_normal));
            seekBar.getProgressDrawable().setBounds(bounds);
        }
    }

    private void setSeekStateToSmall() {
        if (seekBar != null) {
            seekBar.setMinimumHeight(FSScreen.dip2px(1));
            seekBar.setThumb(seekBar.getContext().getResources().getDrawable(R.drawable.yl_thumb_small));
            seekBar.setProgressDrawable(seekBar.getContext().getResources().getDrawable(R.drawable.yl_ugc_seekbar_bg_small));
        }
    }

    private YLJob job;

    /**
     * Cancels any pending job first so that only one delayed shrink is ever scheduled.
     */
    private void startTimer() {
        if (job != null) job.cancel();
        job = YLCoroutineScope.instance.executeDelay(Dispatcher.MAIN, new Runnable() {
            @Override
            public void run() {
                setSeekStateToSmall();
            }
        }, 3000);
    }

    public enum PlayState {
        PAUSE, RESUME
    }

    /**
     * Starts as RESUME to match the small look applied when the seek style is chosen.
     */
    private PlayState state = PlayState.RESUME;

    /**
     * Ignored when already paused or when the bar is disabled for short media; the pending shrink
     * is cancelled so it cannot undo the normal look.
     */
    public void onPause() {
        if (state == PlayState.PAUSE) return;
        if (seekBar != null && !seekBar.isEnabled()) return;
        if (job != null) job.cancel();
        setSeekStateToNormal();
        state = PlayState.PAUSE;
    }

    /**
     * Mirrors onPause: returns early when already resumed or disabled, then cancels any timer
     * before shrinking.
     */
    public void onResume() {
        if (state == PlayState.RESUME) return;
        if (seekBar != null && !seekBar.isEnabled()) return;
        if (job != null) job.cancel();
        setSeekStateToSmall();
        state = PlayState.RESUME;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        if (listener != null) listener.onProgressChanged(seekBar, progress, fromUser);
        if (tvProgress != null) tvProgress.setText(TimeUtil.formatTime(progress));
        if (fromUser) {
            float v = (progress - startTrackingPos) * seekHintMaxOffset * 1.0f / seekBar.getMax();
            seekHintView.setTranslationX(v);
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        startTrackingPos = seekBar.getProgress();
        isTracking = true;
        if (listener != null) listener.onStartTrackingTouch(seekBar);
        seekHintView.setVisibility(VISIBLE);
        if (job != null) job.cancel();
        setSeekStateToNormal();
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        isTracking = false;
        if (listener != null) listener.onStopTrackingTouch(seekBar);
        seekHintView.setVisibility(GONE);
        seekHintView.setTranslationX(0);
        startTimer();
    }

    /**
     * Clearing lastMax makes the next setMax apply its style even when the duration is unchanged.
     */
    public void reset() {
        state = PlayState.RESUME;
        lastMax = 0;
        if (seekBar != null) {
            seekBar.setVisibility(GONE);
            setSeekStateToSmall();
            setProgress(0);
        }
    }

    /**
     * Last value passed to setMax; an equal value skips the style and label update.
     */
    int lastMax = 0;

    public void setMax(int max) {
        if (max == lastMax) return;
        lastMax = max;
        // E.g. 45000 selects STYLE_SEEK and 20000 selects STYLE_PROGRESS; 30000 itself stays
        // progress-only.
        updateSeekBarStyle(max > 30 * 1000 ? STYLE_SEEK : STYLE_PROGRESS);
        if (seekBar != null) seekBar.setMax(max);
        if (tvTotal != null) tvTotal.setText(TimeUtil.formatTime(max));
    }

    private void updateSeekBarStyle(int style) {
        if (style == STYLE_PROGRESS) {
            setSeekBarStyleProgress();
        } else if (style == STYLE_SEEK) {
            setSeekBarStyleSeek();

        }
    }

    public void setOnSeekListener(SeekBar.OnSeekBarChangeListener listener) {
        this.listener = listener;
    }

    /**
     * Skipped while the user drags so that playback updates do not fight the thumb.
     */
    public void setProgress(int p) {
        if (seekBar != null && !isTracking) seekBar.setProgress(p);
    }
}

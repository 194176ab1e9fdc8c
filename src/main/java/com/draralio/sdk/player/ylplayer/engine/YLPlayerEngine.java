// Stand-in for the feed SDK's player engine (a video renderer): no picture is decoded or drawn.
// It goes through the player states as playing would and tells the host's OnPlayerCallBack, and
// hands them to the SDK's play reports (PlayerReportManager).
package com.draralio.sdk.player.ylplayer.engine;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.draralio.sdk.data.entity.MediaInfo;
import com.draralio.sdk.data.entity.PlayData;
import com.draralio.sdk.player.ylplayer.PlayerState;
import com.draralio.sdk.player.ylplayer.YLPlayerConfig;
import com.draralio.sdk.player.ylplayer.callback.OnPlayerCallBack;
import com.draralio.sdk.player.ylplayer.ui.PGCPlayerUI;
import com.draralio.sdk.reprotlib.body.player.PlayerReportManager;

/**
 * Plays by the clock: preparing, then playing until the video's duration has passed (pauses
 * excepted), then complete, or again from the start when looping. The controller's view sits in
 * the container of the video played.
 */
public class YLPlayerEngine implements IYLPlayerEngine {
    private final Context context;
    /**
     * Every post goes to the main thread's queue, so started and ended run on the same thread the
     * views use.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    private String page = "";
    private boolean loop;
    private PGCPlayerUI controller;
    private MediaInfo media;
    private PlayerState state = PlayerState.IDLE;
    /**
     * Time left of the current pass in ms: the whole duration at play and at each loop, less what
     * was played before each pause.
     */
    private long remainingMs;
    /**
     * Uptime when the current stretch of playing began; pause, stop and ended add the time since
     * then to playTm.
     */
    private long playingSince;
    /**
     * Passes finished while looping, reset to 0 at each play and handed to onLoopComplete.
     */
    private int loopCount;
    private final PlayerReportManager reports = new PlayerReportManager();
    /** The play session reported: times in ms, playTm the time played so far. */
    private PlayData playData;

    /**
     * Runs one main-thread turn after play, so PREPARING is set and reported first. stop removes
     * this runnable, so a stop before it runs reports a cancelled prepare instead of a start.
     */
    private final Runnable started = new Runnable() {
        @Override
        public void run() {
            setState(PlayerState.PLAYING);
            playData.preparedTime = SystemClock.uptimeMillis();
            reports.onPrepareSuccess(playData);
            reports.onStart(playData);
            OnPlayerCallBack cb = callBack();
            if (cb != null) cb.onStart(media.getVideo_id(), page, "");
            schedule();
        }
    };

    /**
     * Fires once remainingMs has passed. Example: a 10 s video paused after 4 s has remainingMs
     * 6000 and playTm 4000; after resume this runs 6 s later and brings playTm to 10000. When
     * looping, it starts a full new pass and the state stays PLAYING.
     */
    private final Runnable ended = new Runnable() {
        @Override
        public void run() {
            OnPlayerCallBack cb = callBack();
            playData.playTm += SystemClock.uptimeMillis() - playingSince;
            if (loop) {
                loopCount++;
                reports.onLoopComplete(playData);
                if (cb != null) cb.onLoopComplete(media.getVideo_id(), page, "", loopCount);
                remainingMs = media.getDuration() * 1000L;
                schedule();
                return;
            }
            setState(PlayerState.COMPLETE);
            reports.onComplete(playData);
            if (cb != null) cb.onComplete(media.getVideo_id(), page, "");
        }
    };

    YLPlayerEngine(Context context) {
        this.context = context;
    }

    /**
     * Read on each event, so a callback set or cleared in the config later is the one used; null
     * means the host is not told.
     */
    private static OnPlayerCallBack callBack() {
        return YLPlayerConfig.config().getPlayerCallBack();
    }

    /**
     * Every state change goes through here so the controller's text follows it.
     */
    private void setState(PlayerState state) {
        this.state = state;
        if (controller != null) controller.onStateChanged(state);
    }

    /**
     * Starts a stretch of playing, with ended due remainingMs from now.
     */
    private void schedule() {
        playingSince = SystemClock.uptimeMillis();
        handler.postDelayed(ended, remainingMs);
    }

    @Override
    public IYLPlayerEngine setPage(String page) {
        this.page = page;
        return this;
    }

    @Override
    public IYLPlayerEngine videoLoop(boolean loop) {
        this.loop = loop;
        return this;
    }

    @Override
    public IYLPlayerEngine withController(PGCPlayerUI controller) {
        this.controller = controller;
        return this;
    }

    @Override
    public void play(MediaInfo info, ViewGroup container, int contentId) {
        // Closes the previous session first, reporting its stop and telling the host, before media
        // and playData are replaced.
        stop();
        media = info;
        loopCount = 0;
        // The duration is taken as seconds; 1000L keeps the product a long, so 15 gives 15000.
        remainingMs = info.getDuration() * 1000L;
        playData = new PlayData(info.getVideo_id());
        playData.setTitle(info.getTitle());
        playData.referPage = page;
        // The video id joined to the wall-clock time, so two plays of the same video get different
        // task ids.
        playData.taskID = info.getVideo_id() + "_" + System.currentTimeMillis();
        playData.duration = remainingMs;
        playData.prepareTime = SystemClock.uptimeMillis();
        reports.onPrepare(playData);
        if (controller != null) {
            View view = controller.getView(context, this, info);
            // A view can have only one parent, so it is taken out of the previous video's
            // container before being added to this one.
            if (view.getParent() != null) ((ViewGroup) view.getParent()).removeView(view);
            container.addView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
        setState(PlayerState.PREPARING);
        handler.post(started);
    }

    @Override
    public boolean checkPlay(MediaInfo info) {
        // Matches on the video id, so a different MediaInfo object of the same video counts as
        // loaded; false when nothing is loaded.
        return media != null && info != null && TextUtils.equals(media.getVideo_id(), info.getVideo_id());
    }

    @Override
    public void checkPause(MediaInfo info) {
        if (checkPlay(info)) pause();
    }

    @Override
    public void checkStop(MediaInfo info) {
        if (checkPlay(info)) stop();
    }

    @Override
    public PlayerState getPlayerState() {
        return state;
    }

    @Override
    public boolean exitFull() {
        // This engine has no full-screen mode, so there is never anything to leave.
        return false;
    }

    @Override
    public void pause() {
        // Only a playing video pauses; in any other state, PREPARING included, the call does
        // nothing.
        if (state != PlayerState.PLAYING) return;
        handler.removeCallbacks(ended);
        // The stretch just played is taken off the time left and added to playTm.
        remainingMs -= SystemClock.uptimeMillis() - playingSince;
        playData.playTm += SystemClock.uptimeMillis() - playingSince;
        setState(PlayerState.PAUSED);
        reports.onPause(playData);
        OnPlayerCallBack cb = callBack();
        if (cb != null) cb.onPause(media.getVideo_id(), page, "");
    }

    @Override
    public void resume() {
        // Only a paused video resumes; the end is then scheduled after the time left, not after
        // the whole duration.
        if (state != PlayerState.PAUSED) return;
        setState(PlayerState.PLAYING);
        reports.onResume(playData);
        OnPlayerCallBack cb = callBack();
        if (cb != null) cb.onResume(media.getVideo_id(), page, "");
        schedule();
    }

    @Override
    public void stop() {
        // Both runnables are removed in every state, so nothing from an earlier play fires after a
        // stop.
        handler.removeCallbacks(started);
        handler.removeCallbacks(ended);
        if (state == PlayerState.PREPARING || state == PlayerState.PLAYING || state == PlayerState.PAUSED) {
            // A paused session's time was already added by pause, so only a PLAYING session adds
            // time here.
            if (state == PlayerState.PLAYING) playData.playTm += SystemClock.uptimeMillis() - playingSince;
            if (state == PlayerState.PREPARING) reports.onPrepareCancel(playData);
            else reports.onStop(playData);
            setState(PlayerState.STOPPED);
            OnPlayerCallBack cb = callBack();
            if (cb != null) cb.onStop(media.getVideo_id(), page, "");
        }
        // The controller view is taken out even when nothing was playing.
        if (controller != null) controller.detach();
    }

    @Override
    public void release() {
        stop();
        media = null;
        setState(PlayerState.IDLE);
        // After release, the engine is no longer found by its tag.
        YLPlayerFactory.removeSingleEngine(this);
    }
}

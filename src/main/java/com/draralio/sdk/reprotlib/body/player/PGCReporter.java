/*
 * Implements every player event with an empty body, so none of the PlayData or messages passed in
 * is read or kept. To send one event, fill in its method; the other methods keep doing nothing.
 */
package com.draralio.sdk.reprotlib.body.player;

import com.draralio.sdk.data.entity.PlayData;

/**
 * Reporter of the content provider's (PGC) play events; the provider's service is not part of
 * this build, so every event is accepted and dropped.
 */
public class PGCReporter implements IPlayerReporter {
    @Override
    public void onBufferEnd(PlayData playData) {
    }

    @Override
    public void onBufferStart(PlayData playData) {
    }

    @Override
    public void onComplete(PlayData playData) {
    }

    @Override
    public void onError(PlayData playData, String msg) {
    }

    @Override
    public void onLoopComplete(PlayData playData) {
    }

    @Override
    public void onPause(PlayData playData) {
    }

    @Override
    public void onPlay(PlayData playData) {
    }

    @Override
    public void onPrepare(PlayData playData) {
    }

    @Override
    public void onPrepareCancel(PlayData playData) {
    }

    @Override
    public void onPrepareError(PlayData playData, String msg) {
    }

    @Override
    public void onPrepareSuccess(PlayData playData) {
    }

    @Override
    public void onProgress(PlayData playData) {
    }

    @Override
    public void onResume(PlayData playData) {
    }

    @Override
    public void onSeekComplete(PlayData playData) {
    }

    @Override
    public void onSeekStart(PlayData playData) {
    }

    @Override
    public void onStart(PlayData playData) {
    }

    @Override
    public void onStop(PlayData playData) {
    }

}

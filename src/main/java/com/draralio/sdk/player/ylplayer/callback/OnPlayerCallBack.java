/*
 * Every event carries the same three strings, video_id, from and entrance; only onLoopComplete
 * adds a number, loopCount. YLPlayerConfig holds at most one implementation.
 */
package com.draralio.sdk.player.ylplayer.callback;

/**
 * Playback events of the feed's player, each with the video's id, where it was played from and
 * the entrance that opened it.
 */
public interface OnPlayerCallBack {
    void onStart(String video_id, String from, String entrance);

    void onPause(String video_id, String from, String entrance);

    void onResume(String video_id, String from, String entrance);

    void onError(String video_id, String from, String entrance);

    void onComplete(String video_id, String from, String entrance);

    void onStop(String video_id, String from, String entrance);

    void onLoopComplete(String video_id, String from, String entrance, int loopCount);

    void onStuckStart(String video_id, String from, String entrance);

    void onStuckEnd(String video_id, String from, String entrance);
}

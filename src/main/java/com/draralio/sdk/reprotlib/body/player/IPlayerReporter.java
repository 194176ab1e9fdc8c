/*
 * A reporter is told of each player event through one call, with the session's PlayData. The two
 * error events also carry a message. Each implementation decides what it sends for each event.
 */
package com.draralio.sdk.reprotlib.body.player;

import com.draralio.sdk.data.entity.PlayData;

public interface IPlayerReporter {
    void onBufferEnd(PlayData playData);

    void onBufferStart(PlayData playData);

    void onComplete(PlayData playData);

    void onError(PlayData playData, String msg);

    void onLoopComplete(PlayData playData);

    void onPause(PlayData playData);

    void onPlay(PlayData playData);

    void onPrepare(PlayData playData);

    void onPrepareCancel(PlayData playData);

    void onPrepareError(PlayData playData, String msg);

    void onPrepareSuccess(PlayData playData);

    void onProgress(PlayData playData);

    void onResume(PlayData playData);

    void onSeekComplete(PlayData playData);

    void onSeekStart(PlayData playData);

    void onStart(PlayData playData);

    void onStop(PlayData playData);

}

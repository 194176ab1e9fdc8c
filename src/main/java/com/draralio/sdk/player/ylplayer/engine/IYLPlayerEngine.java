/*
 * Declares a page's player engine. The setters return the engine so calls chain. play loads a
 * video into a container. The check methods act only when the given video is the one loaded, so
 * one row can pause or stop without touching another row's video.
 */
package com.draralio.sdk.player.ylplayer.engine;

import android.view.ViewGroup;

import com.draralio.sdk.data.entity.MediaInfo;
import com.draralio.sdk.player.ylplayer.PlayerState;
import com.draralio.sdk.player.ylplayer.ui.PGCPlayerUI;

/** The player engine of a page: it plays one video at a time in the view it is given. */
public interface IYLPlayerEngine extends IYLPlayer {
    IYLPlayerEngine setPage(String page);

    IYLPlayerEngine videoLoop(boolean loop);

    IYLPlayerEngine withController(PGCPlayerUI controller);

    void play(MediaInfo info, ViewGroup container, int contentId);

    /** True when info is the video loaded in this engine. */
    boolean checkPlay(MediaInfo info);

    /** Pauses only when info is the video loaded. */
    void checkPause(MediaInfo info);

    /** Stops only when info is the video loaded. */
    void checkStop(MediaInfo info);

    PlayerState getPlayerState();

    /** True when the player left full screen. */
    boolean exitFull();
}

/*
 * A process-wide holder with room for one listener: registering replaces the earlier listener, and
 * unRegisterPlayerCallback clears it.
 */
package com.draralio.sdk.player.ylplayer;

import com.draralio.sdk.player.ylplayer.callback.OnPlayerCallBack;

/**
 * The player's settings that the host app gives: the listener told of playback events.
 */
public class YLPlayerConfig {
    private static final YLPlayerConfig CONFIG = new YLPlayerConfig();

    private OnPlayerCallBack playerCallBack;

    public static YLPlayerConfig config() {
        return CONFIG;
    }

    public void registerPlayerCallBack(OnPlayerCallBack playerCallBack) {
        this.playerCallBack = playerCallBack;
    }

    public void unRegisterPlayerCallback() {
        playerCallBack = null;
    }

    /** Null when the host has registered none. */
    public OnPlayerCallBack getPlayerCallBack() {
        return playerCallBack;
    }
}

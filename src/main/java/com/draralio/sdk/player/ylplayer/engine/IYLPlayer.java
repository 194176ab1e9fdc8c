/*
 * The controls a host has over a player; starting playback is not among them.
 */
package com.draralio.sdk.player.ylplayer.engine;

/** What a host may do with a player. */
public interface IYLPlayer {
    void pause();

    void resume();

    void stop();

    void release();
}

/*
 * value equals ordinal() for every constant, from IDLE at 0 to ERROR at 6.
 */
package com.draralio.sdk.player.ylplayer;

/** The player's states, in the order a video goes through them; value orders them. */
public enum PlayerState {
    IDLE(0),
    PREPARING(1),
    PLAYING(2),
    PAUSED(3),
    COMPLETE(4),
    STOPPED(5),
    ERROR(6);

    public final int value;

    PlayerState(int value) {
        this.value = value;
    }
}

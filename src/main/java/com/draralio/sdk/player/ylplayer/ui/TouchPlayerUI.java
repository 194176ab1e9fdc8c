// Part of the stand-in for the feed SDK's player (a video renderer): a tap pauses or resumes.
package com.draralio.sdk.player.ylplayer.ui;

import android.view.View;

import com.draralio.sdk.player.ylplayer.PlayerState;
import com.draralio.sdk.player.ylplayer.engine.IYLPlayerEngine;

/** The touch layer of a feed row's player: a tap pauses a playing video and resumes a paused one. */
public class TouchPlayerUI {

    /**
     * Replaces any click listener the view had. A tap in PREPARING, COMPLETE, STOPPED or IDLE does
     * nothing, so a finished video is not started again by a tap. The state is read at each tap,
     * not when attaching.
     */
    void attach(View view, final IYLPlayerEngine engine) {
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (engine.getPlayerState() == PlayerState.PLAYING) {
                    engine.pause();
                } else if (engine.getPlayerState() == PlayerState.PAUSED) {
                    engine.resume();
                }
            }
        });
    }
}

/*
 * A composite reporter that receives every player callback and passes it on to a fixed list of
 * reporters. The constructor fills that list once with a PGCReporter followed by a PlayerReporter.
 * Each callback loops over the list in that order and passes the same PlayData, plus msg where
 * there is one, without copying it. No call is wrapped in a try, so an exception from the first
 * reporter stops that event from reaching the second.
 */
package com.draralio.sdk.reprotlib.body.player;

import com.draralio.sdk.data.entity.PlayData;

import java.util.ArrayList;

/**
 * Forwards player events to all registered reporters.
 *
 */
public class PlayerReportManager implements IPlayerReporter {

    /**
     * Filled only in the constructor, and nothing in this class adds or removes entries.
     */
    private final ArrayList<IPlayerReporter> reporters;

    public PlayerReportManager() {
        reporters = new ArrayList<>();
        // Order matters: PGCReporter receives each event before PlayerReporter.
        reporters.add(new PGCReporter());
        reporters.add(new PlayerReporter());
    }

    @Override
    public void onBufferEnd(PlayData playData) {
        for (IPlayerReporter iPlayListener : reporters) {
            iPlayListener.onBufferEnd(playData);
        }
    }

    @Override
    public void onBufferStart(PlayData playData) {
        for (IPlayerReporter iPlayListener : reporters) {
            iPlayListener.onBufferStart(playData);
        }
    }

    @Override
    public void onComplete(PlayData playData) {
        for (IPlayerReporter iPlayListener : reporters) {
            iPlayListener.onComplete(playData);
        }
    }

    @Override
    public void onError(PlayData playData, String msg) {
        // The error message is passed on unchanged to each reporter.
        for (IPlayerReporter iPlayListener : reporters) {
            iPlayListener.onError(playData, msg);
        }
    }

    @Override
    public void onLoopComplete(PlayData playData) {
        for (IPlayerReporter iPlayListener : reporters) {
            iPlayListener.onLoopComplete(playData);
        }
    }

    @Override
    public void onPause(PlayData playData) {
        for (IPlayerReporter iPlayListener : reporters) {
            iPlayListener.onPause(playData);
        }
    }

    @Override
    public void onPlay(PlayData playData) {
        for (IPlayerReporter iPlayListener : reporters) {
            iPlayListener.onPlay(playData);
        }
    }

    @Override
    public void onPrepare(PlayData playData) {
        for (IPlayerReporter iPlayListener : reporters) {
            iPlayListener.onPrepare(playData);
        }
    }

    @Override
    public void onPrepareCancel(PlayData playData) {
        for (IPlayerReporter iPlayListener : reporters) {
            iPlayListener.onPrepareCancel(playData);
        }
    }

    /**
     * PlayerReporter sends both a prepare report and a play-time report on this event.
     */
    @Override
    public void onPrepareError(PlayData playData, String msg) {
        for (IPlayerReporter iPlayListener : reporters) {
            iPlayListener.onPrepareError(playData, msg);
        }

    }

    @Override
    public void onPrepareSuccess(PlayData playData) {
        for (IPlayerReporter iPlayListener : reporters) {
            iPlayListener.onPrepareSuccess(playData);
        }

    }

    @Override
    public void onProgress(PlayData playData) {
        for (IPlayerReporter iPlayListener : reporters) {
            iPlayListener.onProgress(playData);
        }
    }

    @Override
    public void onResume(PlayData playData) {
        for (IPlayerReporter iPlayListener : reporters) {
            iPlayListener.onResume(playData);
        }
    }

    @Override
    public void onSeekComplete(PlayData playData) {
        for (IPlayerReporter iPlayListener : reporters) {
            iPlayListener.onSeekComplete(playData);
        }
    }

    @Override
    public void onSeekStart(PlayData playData) {
        for (IPlayerReporter iPlayListener : reporters) {
            iPlayListener.onSeekStart(playData);
        }
    }

    @Override
    public void onStart(PlayData playData) {
        for (IPlayerReporter iPlayListener : reporters) {
            iPlayListener.onStart(playData);
        }
    }

    /**
     * PlayerReporter sends the play-time report and deletes its saved snapshot here.
     */
    @Override
    public void onStop(PlayData playData) {
        for (IPlayerReporter iPlayListener : reporters) {
            iPlayListener.onStop(playData);
        }
    }

}

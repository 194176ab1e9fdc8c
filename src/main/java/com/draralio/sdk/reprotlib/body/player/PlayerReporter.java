/*
 * Turns player lifecycle events into two reports. A VIDEO_BUFFER prepare report is sent on prepare
 * success, error or cancel, and a VIDEO_PLAY_TM play-time report on complete, stop, prepare error
 * or cancel. On pause the whole PlayData is saved as JSON under the cache directory's yl_log
 * folder, keyed by taskID, and reportTm deletes that entry after queueing its report. The static
 * block replays any entries still on disk, so a paused session whose report never went out is sent
 * on a later run. All other callbacks do nothing.
 */
package com.draralio.sdk.reprotlib.body.player;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.draralio.sdk.common.Result;
import com.draralio.sdk.common.log.YLFileLog;
import com.draralio.sdk.common.util.BaseApp;
import com.draralio.sdk.data.entity.PlayData;
import com.draralio.sdk.reprotlib.ReportEvent;
import com.draralio.sdk.reprotlib.ReporterEngine;

import java.io.File;

public class PlayerReporter implements IPlayerReporter {
    // Report play sessions that were saved to disk on pause but never reported
    static {
        String absolutePath = BaseApp.get().getCacheDir().getAbsolutePath();
        YLFileLog.getInstance().listLog(absolutePath + File.separator + "yl_log", new Result<File[]>() {
            @Override
            public void callBack(File[] result) {
                if (result == null) {
                    return;
                }

                for (final File file : result) {
                    // Each listed file is read on its own; a bad file does not stop the others.
                    YLFileLog.getInstance().readLogAbsolut(file.getAbsolutePath(), new Result<String>() {
                        @Override
                        public void callBack(String result) {
                            if (result != null) {
                                PlayData playData;
                                try {
                                    Gson gson = new Gson();
                                    // A JsonParseException is treated the same as a null result,
                                    // so the file is dropped.
                                    playData = gson.fromJson(result, PlayData.class);
                                } catch (JsonParseException e) {
                                    playData = null;
                                }
                                if (playData == null) {
                                    // Empty or unreadable snapshot: drop it so it is not read again.
                                    file.delete();
                                    return;
                                }
                                // Sends the restored session and removes the saved entry for its
                                // taskID.
                                reportTm(playData);
                            }
                        }
                    });
                }
            }
        });
    }

    /**
     * Static so that the static replay block can build bodies without an instance.
     */
    private static PlayBody createPlayBody(PlayData data) {
        PlayBody playBody = new PlayBody();
        playBody.setBtm(data.preparedTime - data.prepareTime);
        playBody.setBuffer(data.buffer);
        playBody.setVideo_id(data.videoID);
        playBody.setVideo_title(data.title);
        playBody.setReferpage(data.referPage);
        playBody.setTaskid(data.taskID);
        playBody.setPlaytm(data.playTm);
        playBody.setRebuffer_tm(data.reBufferTm);
        playBody.setRebuffer_count(data.reBufferCount);
        playBody.setSeek_tm(data.seek_tm);
        playBody.setSeek_count(data.seek_count);
        playBody.setVideo_duration(data.duration);
        playBody.setVideo_width(data.videoWith);
        playBody.setVideo_height(data.videoHeight);
        playBody.setView_height(data.viewHeight);
        playBody.setView_width(data.viewWith);
        playBody.setShow_height(data.showHeight);
        playBody.setShow_width(data.showWith);
        return playBody;
    }

    /**
     * The two booleans are encoded as bytes 1 and 0; msg is empty for success and cancel and
     * carries the player message on error.
     */
    private PrepareBody createPrepare(PlayData data, String msg) {
        PrepareBody playBody = new PrepareBody();
        playBody.btm = data.preparedTime - data.prepareTime;
        playBody.video_id = data.videoID;
        playBody.video_title = data.title;
        playBody.referpage = data.referPage;
        playBody.taskid = data.taskID;
        playBody.isRemote = (byte) (data.isRemote ? 1 : 0);
        playBody.has_preload = (byte) (data.hasPreload ? 1 : 0);
        playBody.player_software_name = data.playerSoftWareName;
        playBody.player_software_version = data.playerSoftWareVersion;
        playBody.msg = msg;
        playBody.net_speed = data.net_speed;
        playBody.video_producer = data.videoProducer;
        playBody.tags = data.tags;
        playBody.customize1 = data.customize1;
        playBody.customize2 = data.customize2;
        playBody.customize3 = data.customize3;
        playBody.buffer = data.buffer;
        return playBody;
    }

    /**
     * The entry is deleted right after the report is queued, so the startup replay will not send
     * the same session twice.
     */
    private static void reportTm(PlayData playData) {
        ReporterEngine.instance().reportPlayerAsy(ReportEvent.VIDEO_PLAY_TM, createPlayBody(playData));
        String absolutePath = BaseApp.get().getCacheDir().getAbsolutePath();
        YLFileLog.getInstance().deleteLog(absolutePath + File.separator + "yl_log", playData.taskID);
    }

    @Override
    public void onComplete(PlayData playData) {
        reportTm(playData);
    }

    /**
     * Each pause saves the current PlayData so the session can be rebuilt and reported if no stop
     * or complete follows.
     */
    @Override
    public void onPause(PlayData playData) {
        String absolutePath = BaseApp.get().getCacheDir().getAbsolutePath();
        Gson gson = new Gson();
        YLFileLog.getInstance().saveLog(gson.toJson(playData),
                absolutePath + File.separator + "yl_log", playData.taskID);
    }

    /**
     * A cancelled prepare closes the session: the prepare report and the play-time report are both
     * sent.
     */
    @Override
    public void onPrepareCancel(PlayData playData) {
        PrepareBody body = createPrepare(playData, "");
        ReporterEngine.instance().reportPlayerAsy(ReportEvent.VIDEO_BUFFER, body);
        reportTm(playData);
    }

    @Override
    public void onPrepareError(PlayData playData, String msg) {
        PrepareBody body = createPrepare(playData, msg);
        ReporterEngine.instance().reportPlayerAsy(ReportEvent.VIDEO_BUFFER, body);
        reportTm(playData);
    }

    /**
     * Only the prepare report goes out here; play time is reported later on stop or complete.
     */
    @Override
    public void onPrepareSuccess(PlayData playData) {
        PrepareBody body = createPrepare(playData, "");
        ReporterEngine.instance().reportPlayerAsy(ReportEvent.VIDEO_BUFFER, body);
    }

    @Override
    public void onStop(PlayData playData) {
        reportTm(playData);
    }

    /**
     * This event and the ones below produce no report from this class.
     */
    @Override
    public void onBufferEnd(PlayData playData) {
    }

    @Override
    public void onBufferStart(PlayData playData) {
    }

    @Override
    public void onError(PlayData playData, String msg) {
    }

    @Override
    public void onLoopComplete(PlayData playData) {
    }

    @Override
    public void onPlay(PlayData playData) {
    }

    @Override
    public void onPrepare(PlayData playData) {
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
}

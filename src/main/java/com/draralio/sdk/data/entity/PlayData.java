/*
 * Public fields gathered over one play: identity, timings, buffering and seek counts, video, view
 * and shown sizes, and free customize slots. Only videoID is set at construction; everything else
 * keeps Java's defaults (0, false, null) until assigned.
 */
package com.draralio.sdk.data.entity;

/**
 * One play session of a video, as the player reporters read it.
 */
public class PlayData {
    public String videoID;
    public String title;
    public String referPage;
    public String taskID;
    public long prepareTime;
    public long preparedTime;
    public int buffer;
    public long playTm;
    public long reBufferTm;
    public int reBufferCount;
    public long seek_tm;
    public int seek_count;
    public long duration;
    public int videoWith;
    public int videoHeight;
    public int viewWith;
    public int viewHeight;
    public int showWith;
    public int showHeight;
    public boolean isRemote;
    public boolean hasPreload;
    public String playerSoftWareName;
    public String playerSoftWareVersion;
    public long net_speed;
    public String videoProducer;
    public String tags;
    public String customize1;
    public String customize2;
    public String customize3;

    public PlayData(String videoID) {
        this.videoID = videoID;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getVideoId() {
        return videoID;
    }
}

/*
 * A serializable holder for one play-session report, sent as VIDEO_PLAY_TM by PlayerReporter.
 * PlayerReporter fills every field from a PlayData through the setters, and the fields stay
 * package-private, so same-package code can also read or write them directly. The class adds no
 * checks or derived values: each getter and setter just copies a field. It holds identity fields
 * (video, title, refer page, task), timing and stall counters, and three width/height pairs for
 * the source video, the player view and the shown area. toString lists the fields by name for
 * logs.
 */
package com.draralio.sdk.reprotlib.body.player;

import com.draralio.sdk.reprotlib.body.ReportBody;

import java.io.Serializable;

public class PlayBody extends ReportBody implements Serializable {
    String video_id;
    String video_title;
    String referpage;
    String taskid;
    /**
     * PlayerReporter stores preparedTime minus prepareTime here; e.g. 1500 and 1200 give 300.
     */
    long btm; // 首屏加载时间
    /**
     * Copied unchanged from PlayData.buffer.
     */
    int buffer;
    /**
     * Copied from PlayData.playTm.
     */
    long playtm; // 播放时长
    long rebuffer_tm; // 卡顿时长
    long seek_tm; // 拖动总时长
    int rebuffer_count; //卡顿次数
    int seek_count; // 拖动次数
    int video_width; // 视频宽
    int video_height; // 视频高
    /**
     * Filled from PlayData.viewWith, separate from the shown area below.
     */
    int view_width; // 视屏view宽
    int view_height; // 视频view高
    /**
     * Filled from PlayData.showWith and showHeight.
     */
    int show_width;
    int show_height;
    /**
     * Copied from PlayData.duration.
     */
    long video_duration; // 视频时长

    public long getBtm() {
        return btm;
    }

    public int getBuffer() {
        return buffer;
    }

    public long getPlaytm() {
        return playtm;
    }

    public int getRebuffer_count() {
        return rebuffer_count;
    }

    public long getRebuffer_tm() {
        return rebuffer_tm;
    }

    public String getReferpage() {
        return referpage;
    }

    public int getSeek_count() {
        return seek_count;
    }

    public long getSeek_tm() {
        return seek_tm;
    }

    public int getShow_height() {
        return show_height;
    }

    public int getShow_width() {
        return show_width;
    }

    public String getTaskid() {
        return taskid;
    }

    public long getVideo_duration() {
        return video_duration;
    }

    public int getVideo_height() {
        return video_height;
    }

    public String getVideo_id() {
        return video_id;
    }

    public String getVideo_title() {
        return video_title;
    }

    public int getVideo_width() {
        return video_width;
    }

    public int getView_height() {
        return view_height;
    }

    public int getView_width() {
        return view_width;
    }

    public void setBtm(long btm) {
        this.btm = btm;
    }

    public void setBuffer(int buffer) {
        this.buffer = buffer;
    }

    public void setPlaytm(long playtm) {
        this.playtm = playtm;
    }

    public void setRebuffer_count(int rebuffer_count) {
        this.rebuffer_count = rebuffer_count;
    }

    public void setRebuffer_tm(long rebuffer_tm) {
        this.rebuffer_tm = rebuffer_tm;
    }

    public void setReferpage(String referpage) {
        this.referpage = referpage;
    }

    public void setSeek_count(int seek_count) {
        this.seek_count = seek_count;
    }

    public void setSeek_tm(long seek_tm) {
        this.seek_tm = seek_tm;
    }

    public void setShow_height(int show_height) {
        this.show_height = show_height;
    }

    public void setShow_width(int show_width) {
        this.show_width = show_width;
    }

    public void setTaskid(String taskid) {
        this.taskid = taskid;
    }

    public void setVideo_duration(long video_duration) {
        this.video_duration = video_duration;
    }

    public void setVideo_height(int video_height) {
        this.video_height = video_height;
    }

    public void setVideo_id(String video_id) {
        this.video_id = video_id;
    }

    public void setVideo_title(String video_title) {
        this.video_title = video_title;
    }

    public void setVideo_width(int video_width) {
        this.video_width = video_width;
    }

    public void setView_height(int view_height) {
        this.view_height = view_height;
    }

    public void setView_width(int view_width) {
        this.view_width = view_width;
    }

    /**
     * Builds a readable field-by-field string for logging; it is not used to build the report
     * payload.
     */
    @Override
    public String toString() {
        return "PlayBody{" +
                "video_id='" + video_id + '\'' +
                ", video_title='" + video_title + '\'' +
                ", referpage='" + referpage + '\'' +
                ", taskid='" + taskid + '\'' +
                ", btm=" + btm +
                ", buffer=" + buffer +
                ", playtm=" + playtm +
                ", rebuffer_tm=" + rebuffer_tm +
                ", seek_tm=" + seek_tm +
                ", rebuffer_count=" + rebuffer_count +
                ", seek_count=" + seek_count +
                ", video_width=" + video_width +
                ", video_height=" + video_height +
                ", view_width=" + view_width +
                ", view_height=" + view_height +
                ", show_width=" + show_width +
                ", show_height=" + show_height +
                ", video_duration=" + video_duration +
                ", buffer=" + buffer +
                '}';
    }
}

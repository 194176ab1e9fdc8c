/*
 * A report media descriptor that carries only a video ID. Every other getter returns a fixed
 * placeholder, and setReported discards its argument, so isReported stays false.
 */
package com.draralio.sdk.reprotlib;

import androidx.annotation.Keep;

@Keep
public class ReportMedia implements IReportMedia {
    private String videoID;

    public ReportMedia(String videoID) {
        this.videoID = videoID;
    }

    @Override
    public String getLog_id() {
        return "";
    }

    @Override
    public String getReferpage() {
        return "not yl";
    }

    @Override
    public String getVideo_id() {
        return videoID;
    }

    @Override
    public int getPlayNum() {
        return 0;
    }

    @Override
    public boolean isReported() {
        return false;
    }

    @Override
    public void setReported(boolean reported) {

    }
}

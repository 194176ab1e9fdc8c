package com.draralio.sdk.data.entity;

/**
 * One video of the feed, as the feed server describes it.
 */
public class MediaInfo {
    private String title;
    private String share_url;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getShare_url() {
        return share_url;
    }

    public void setShare_url(String share_url) {
        this.share_url = share_url;
    }
}

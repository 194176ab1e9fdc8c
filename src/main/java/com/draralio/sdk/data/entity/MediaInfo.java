/*
 * Gson maps the server's snake_case JSON names directly onto these fields. The setters change a
 * video's title, share link, like state and counts in place.
 */
package com.draralio.sdk.data.entity;

/**
 * One video of the feed, as the feed server describes it.
 */
public class MediaInfo {
    private String video_id;
    private String title;
    private String share_url;
    private int duration;
    /**
     * 1 means liked; isLike() tests exactly that, so any other value reads as not liked.
     */
    private int isLike;
    private int like_num;
    private int comment_num;
    /**
     * Null when the answer has no provider object.
     */
    private Provider provider;

    public String getVideo_id() {
        return video_id;
    }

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

    /** In seconds. */
    public int getDuration() {
        return duration;
    }

    public int getIsLike() {
        return isLike;
    }

    public boolean isLike() {
        return isLike == 1;
    }

    public void setIsLike(int isLike) {
        this.isLike = isLike;
    }

    public int getLike_num() {
        return like_num;
    }

    public void setLike_num(int like_num) {
        this.like_num = like_num;
    }

    public int getComment_num() {
        return comment_num;
    }

    public void setComment_num(int comment_num) {
        this.comment_num = comment_num;
    }

    public Provider getProvider() {
        return provider;
    }
}

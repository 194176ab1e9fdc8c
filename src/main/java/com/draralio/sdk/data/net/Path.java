/*
 * Each constant's string is a relative path. toString returns it bare so string concatenation
 * works, e.g. Urls.getCommonUrl() + Path.VIDEO_LIKE ends in video/like.
 */
package com.draralio.sdk.data.net;

/** The content server's paths, appended to Urls.getCommonUrl(). */
public enum Path {
    CHANNEL_LIST("video/channel"),
    VIDEO_FEED("video/feed"),
    VIDEO_DETAIL("video/detail"),
    VIDEO_LIKE("video/like"),
    COMMENT_LIST("video/comments"),
    CP_FOLLOW("cp/follow"),
    CP_IS_FOLLOW("cp/isfollow");

    private final String path;

    Path(String path) {
        this.path = path;
    }

    public String getPath() {
        return path;
    }

    @Override
    public String toString() {
        return path;
    }
}

/*
 * One shared instance holds the feed's options and the host's callbacks, and the feed reads them
 * through the getters. Sharing goes through the callback registered in YLUIConfig. jump opens
 * VideoActivity with only the video id.
 */
package com.draralio.sdk.ui.configs;

import android.content.Context;

import com.draralio.sdk.data.entity.MediaInfo;
import com.draralio.sdk.ui.configs.callback.CommentCallback;
import com.draralio.sdk.ui.configs.callback.ExtraDataCallback;
import com.draralio.sdk.ui.configs.callback.FollowCallback;
import com.draralio.sdk.ui.configs.callback.LikeCallback;
import com.draralio.sdk.ui.configs.callback.OnAvatarClickListener;
import com.draralio.sdk.ui.configs.callback.OnFeedScrollListener;
import com.draralio.sdk.ui.video.VideoActivity;

/**
 * The feed's settings. Player style 1 plays videos inside the feed (a tap plays the row; no row
 * starts by itself); other styles open the video page. The host's callbacks are null unless set.
 */
public class FeedConfig {
    /**
     * Created when the class loads and shared by all callers.
     */
    private static final FeedConfig INSTANCE = new FeedConfig();

    /**
     * 1 by default, so the feed plays in place unless this changes.
     */
    private int playerStyle = 1;
    private boolean feedPlayAuto = false;
    /**
     * Pull-to-refresh is on by default.
     */
    private boolean swipeRefreshEnable = true;
    private ExtraDataCallback extraDataCallback;
    private OnFeedScrollListener onFeedScrollListener;
    private OnAvatarClickListener onAvatarClickListener;
    private LikeCallback likeCallback;
    private FollowCallback followCallback;
    private CommentCallback commentCallback;

    public static FeedConfig getInstance() {
        return INSTANCE;
    }

    public int getPlayerStyle() {
        return playerStyle;
    }

    public boolean getFeedPlayAuto() {
        return feedPlayAuto;
    }

    public boolean isSwipeRefreshEnable() {
        return swipeRefreshEnable;
    }

    public ExtraDataCallback getExtraDataCallback() {
        return extraDataCallback;
    }

    public OnFeedScrollListener getOnFeedScrollListener() {
        return onFeedScrollListener;
    }

    public OnAvatarClickListener getOnAvatarClickListener() {
        return onAvatarClickListener;
    }

    public LikeCallback getLikeCallback() {
        return likeCallback;
    }

    public FollowCallback getFollowCallback() {
        return followCallback;
    }

    public CommentCallback getCommentCallback() {
        return commentCallback;
    }

    /** Hands the video to the host's share action, if it registered one. */
    public void onShare(Context context, MediaInfo info) {
        // Without a registered share callback, the call does nothing.
        if (YLUIConfig.getInstance().getShareCallback() != null) {
            YLUIConfig.getInstance().getShareCallback().onShare(context, info);
        }
    }

    /** Opens the video page of the video. */
    public static void jump(Context context, MediaInfo info) {
        // Only the video id is passed on, so no other field of info reaches the page.
        VideoActivity.start(context, info.getVideo_id());
    }

    /** Opens the video page of the video; showComment asks for its comments (the page has none). */
    public static void jump(Context context, MediaInfo info, boolean showComment) {
        jump(context, info);
    }
}

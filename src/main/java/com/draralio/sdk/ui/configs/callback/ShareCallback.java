/*
 * Gets the caller's context and the whole MediaInfo of the video.
 */
package com.draralio.sdk.ui.configs.callback;

import android.content.Context;

import com.draralio.sdk.data.entity.MediaInfo;

/**
 * The host app's share action for a video of the feed.
 */
public interface ShareCallback {
    void onShare(Context context, MediaInfo mediaInfo);
}

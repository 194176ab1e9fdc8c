/*
 * Event object carrying the one MediaInfo it was built with; the reference is fixed once
 * constructed.
 */
package com.draralio.sdk.ui.little.event;

import com.draralio.sdk.data.entity.MediaInfo;

/** A video's like state changed. */
public class VideoLikeEvent {
    private final MediaInfo mediaInfo;

    public VideoLikeEvent(MediaInfo mediaInfo) {
        this.mediaInfo = mediaInfo;
    }

    public MediaInfo getMediaInfo() {
        return mediaInfo;
    }
}

/*
 * Gets the video id and the like flag; returning false leaves the tap to the SDK.
 */
package com.draralio.sdk.ui.configs.callback;

/** The host's own like action; true takes over the tap. */
public interface LikeCallback {
    boolean onLike(String videoId, boolean like);
}

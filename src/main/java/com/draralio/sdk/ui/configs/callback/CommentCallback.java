/*
 * Both methods get only the video id.
 */
package com.draralio.sdk.ui.configs.callback;

/** The host's own comments: told of each tap; true from onCommentShow means the host shows them. */
public interface CommentCallback {
    void onCommentClick(String videoId);

    boolean onCommentShow(String videoId);
}

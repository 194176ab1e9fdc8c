/*
 * Common type of comment events, read for their count.
 */
package com.draralio.sdk.ui.comment.add;

/** A change of a video's comments: how many. */
public interface CommentChange {
    int getCount();
}

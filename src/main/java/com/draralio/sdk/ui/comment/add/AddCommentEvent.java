/*
 * An immutable event of a video's comment change: the video id, whether it came from the input,
 * and the count.
 */
package com.draralio.sdk.ui.comment.add;

/** Comments of a video were added (from the input) or removed. */
public class AddCommentEvent implements CommentChange {
    private final String mediaId;
    private final boolean comment;
    /**
     * Stored as given; its meaning depends on the sender.
     */
    private final int count;

    public AddCommentEvent(String mediaId, boolean comment, int count) {
        this.mediaId = mediaId;
        this.comment = comment;
        this.count = count;
    }

    public String getMediaId() {
        return mediaId;
    }

    /** True for a comment added from the input. */
    public boolean getComment() {
        return comment;
    }

    @Override
    public int getCount() {
        return count;
    }
}

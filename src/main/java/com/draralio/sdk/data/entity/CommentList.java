/*
 * Gson maps the answer's data array onto Comment objects, each with its nickname and content.
 */
package com.draralio.sdk.data.entity;

import com.draralio.sdk.common.net.BaseEntity;

import java.util.List;

/** A video's comments. */
public class CommentList extends BaseEntity {
    private List<Comment> data;

    public List<Comment> getData() {
        return data;
    }

    public static class Comment {
        public String nickname;
        public String content;
    }
}

/*
 * Binds one MediaInfo to a feed row and reports its taps. initView looks up the views once and
 * gives every tap area the same listener; onBindViewHolder then fills the text views for each item
 * it is given. The playerContainer field has no access modifier, so other classes in this package
 * can reach the area the player goes into.
 */
package com.draralio.sdk.ui.feed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.draralio.sdk.common.ui.recycle.BaseViewHolder;
import com.draralio.sdk.data.entity.MediaInfo;
import com.draralio.sdk.ui.R;

/**
 * A video row of the feed: its provider and follow button, its title, the area the player plays
 * in, and like, comment and share. A tap on the row or the video area selects it.
 */
public class FeedItemHolder extends BaseViewHolder<MediaInfo> {
    ViewGroup playerContainer;
    private TextView cpName;
    private TextView follow;
    private TextView title;
    private TextView likeNum;
    private TextView commentNum;

    public FeedItemHolder(Context context, ViewGroup parent) {
        super(context, parent, R.layout.yl_item_feed);
    }

    @Override
    public void initView() {
        playerContainer = itemView.findViewById(R.id.feed_player_container);
        cpName = itemView.findViewById(R.id.tv_cp_name);
        follow = itemView.findViewById(R.id.yl_feed_follow);
        title = itemView.findViewById(R.id.tv_media_title);
        likeNum = itemView.findViewById(R.id.tv_like_num);
        commentNum = itemView.findViewById(R.id.tv_comment_num);
        // One listener serves every tap area and passes along the view that was tapped, so whoever
        // handles performItemClick can tell a like, comment, share or follow tap from a row tap by
        // that view.
        View.OnClickListener click = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                performItemClick(v);
            }
        };
        itemView.setOnClickListener(click);
        playerContainer.setOnClickListener(click);
        itemView.findViewById(R.id.layout_cp_header).setOnClickListener(click);
        follow.setOnClickListener(click);
        title.setOnClickListener(click);
        itemView.findViewById(R.id.rl_like).setOnClickListener(click);
        itemView.findViewById(R.id.rl_comment).setOnClickListener(click);
        itemView.findViewById(R.id.rl_share).setOnClickListener(click);
    }

    @Override
    public void onBindViewHolder(MediaInfo data) {
        // A missing provider gives an empty name and the unfollowed label "关注", the same as a
        // provider not followed; "已关注" appears only when a provider is present and followed.
        cpName.setText(data.getProvider() == null ? "" : data.getProvider().getName());
        follow.setText(data.getProvider() != null && data.getProvider().isFollowd() ? "已关注" : "关注");
        title.setText(data.getTitle());
        // String.valueOf turns the counts into text; a bare int handed to setText would be read as
        // a string resource id.
        likeNum.setText(String.valueOf(data.getLike_num()));
        commentNum.setText(String.valueOf(data.getComment_num()));
    }
}

/*
 * Connects YLFeedFragment to FeedModel. It reads the channel from the fragment arguments, starts
 * loads, and routes item clicks to like, follow, share, comment, provider pages and jumps. It also
 * turns model callbacks and bus events into adapter notifications, wrapping every view update in
 * doUITask. Like, follow and comment clicks are first offered to a FeedConfig callback, and a true
 * return from that callback skips the default handling.
 */
package com.draralio.sdk.ui.feed;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.draralio.sdk.common.event.YLEventEngine;
import com.draralio.sdk.common.ui.mvp.YLPresenter;
import com.draralio.sdk.common.util.FSDevice;
import com.draralio.sdk.common.util.MemoryCache;
import com.draralio.sdk.data.entity.Channel;
import com.draralio.sdk.data.entity.MediaInfo;
import com.draralio.sdk.data.entity.Provider;
import com.draralio.sdk.data.user.YLUser;
import com.draralio.sdk.reprotlib.ReporterEngine;
import com.draralio.sdk.reprotlib.body.UserEvent;
import com.draralio.sdk.ui.R;
import com.draralio.sdk.ui.comment.add.CommentChange;
import com.draralio.sdk.ui.configs.FeedConfig;
import com.draralio.sdk.ui.configs.PlayerConfig;
import com.draralio.sdk.ui.configs.YLUIConfig;
import com.draralio.sdk.ui.cp.CpDetailActivity;
import com.draralio.sdk.ui.event.ProviderEvent;
import com.draralio.sdk.ui.little.event.VideoLikeEvent;
import com.draralio.sdk.ui.view.dialog.CommentDialog;
import com.draralio.sdk.uibase.ui.widget.LoadingView;

import java.util.List;

public class FeedPresenter extends YLPresenter<YLFeedFragment, FeedModel> {

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Shows the loading view, then loads only when the fragment is shown and the list is still
     * empty.
     */
    @Override
    public void initData() {
        super.initData();
        ui.get().showLoading(LoadingView.Type.LOADING);
        if (ui.get().isShow()) {
            loadIfEmpty();
        }
    }

    /**
     * The channel comes from the "category" argument. Without it the channel stays null, and every
     * load only logs and returns.
     */
    @Override
    public void initIntentData() {
        super.initIntentData();
        Bundle bundle = ui.get().getArguments();
        if (bundle != null) {
            model.channel = (Channel) bundle.getSerializable("category");
        }
    }


    private void requestMore() {
        model.loadMore();
    }

    public void loadMore() {
        requestMore();
    }

    public void loadIfEmpty() {
        if (model.items == null || model.items.isEmpty()) {
            model.loadInitial();
        }
    }

    public void selectPosition(int position) {
        model.selectPosition(position);
    }

    /**
     * A negative position means deselection, so the player stops that info instead of playing the
     * item.
     */
    public void notifySelected(final int position, final MediaInfo info) {
        doUITask(new Runnable() {
            @Override
            public void run() {
                if (position < 0) {
                    ui.get().playerEngine.checkStop(info);
                } else {
                    ui.get().playItem(position, info);
                }
            }
        });
    }

    public List<Object> getItems() {
        return model.getItems();
    }

    public void stopRefreshing() {
        doUITask(new Runnable() {
            @Override
            public void run() {
                ui.get().stopRefreshing();
            }
        });
    }

    public void refresh() {
        if (model != null) {
            model.refresh();
        }
    }

    private void openCp(final View view, MediaInfo info) {
        if (FeedConfig.getInstance().getOnAvatarClickListener() != null) {
            FeedConfig.getInstance().getOnAvatarClickListener().onAvatarClick();
        }
        CpDetailActivity.start(view.getContext(), info.getProvider(), 1);
        ReporterEngine.instance().reportUserEvent(UserEvent.CLICK_CP, info.getProvider().getId(), info.getVideo_id(), 0);
    }

    private void share(View view, MediaInfo info) {
        if (info != null && info.getProvider() != null) {
            ReporterEngine.instance().reportUserEvent(UserEvent.CLICK_SHARE, info.getProvider().getId(), info.getVideo_id(), 0);
        }
        FeedConfig.getInstance().onShare(view.getContext(), info);
    }

    /**
     * needInitAct marks a full reload, which redraws everything and, after the list is laid out,
     * stops the player. It selects position 0 only for inline autoplay. Appends notify just the
     * inserted range from startIndex.
     */
    public void updateList(final boolean needInitAct, final int startIndex, final int change) {
        doUITask(new Runnable() {
            @Override
            public void run() {
                if (needInitAct && FSDevice.isHintEnable()) {
                    String hintTip = FSDevice.isSensitiveEnable() ? "为你精心挑选了%s条内容" : "更新%s条热门内容";
                    // The hint text always formats the constant 8, whatever the page size.
                    showToast(String.format(hintTip, Integer.valueOf(8)));
                }
                ui.get().stopRefreshing();
                ui.get().showLoading(LoadingView.Type.DISMISS);
                if (needInitAct) {
                    ui.get().multiAdapter.notifyDataSetChange();
                    ui.get().videoList.post(new Runnable() {
                        @Override
                        public void run() {
                            if (ui.get().playerEngine != null) {
                                ui.get().playerEngine.stop();
                            }
                            // player style 1: videos play inside the feed
                            if (FeedConfig.getInstance().getPlayerStyle() == 1 && FeedConfig.getInstance().getFeedPlayAuto()) {
                                selectPosition(0);
                            }
                        }
                    });
                } else {
                    ui.get().multiAdapter.notifyItemRangeInsert(startIndex, change);
                }
            }
        });
    }

    /**
     * Returns true when the click was consumed. A header whose provider has no id returns false so
     * the caller can handle it.
     */
    public boolean onItemClick(View view, int position, MediaInfo info) {
        if (view.getId() == R.id.layout_cp_header) {
            if (info.getProvider() != null && !TextUtils.isEmpty(info.getProvider().getId())) {
                openCp(view, info);
                return true;
            } else {
                return false;
            }
        } else if (view.getId() == R.id.rl_like) {
            toggleLike(position, info);
            return true;
        } else if (view.getId() == R.id.rl_share) {
            share(view, info);
            return true;
        } else if (view.getId() == R.id.rl_comment) {
            openComment(view, info);
            return true;
        } else if (view.getId() == R.id.yl_feed_follow) {
            toggleFollow(position, info);
            return true;
        } else if (view.getId() == R.id.tv_media_title) {
            FeedConfig.jump(view.getContext(), info);
            return true;
        }
        return false;
    }

    public MediaInfo getSelectedInfo() {
        return model.selectedInfo;
    }

    /**
     * onLike gets the video id and whether the item is about to become liked. likeVideo is sent
     * the pre-toggle flag, and the local state then flips, so unliked with 5 likes becomes isLike
     * 1 with 6. The cache entry and VideoLikeEvent let other screens pick up the change.
     */
    private void toggleLike(final int position, MediaInfo info) {
        if (FeedConfig.getInstance().getLikeCallback() != null
                && FeedConfig.getInstance().getLikeCallback().onLike(info.getVideo_id(), info.getIsLike() == 0)) {
            return;
        }
        model.likeVideo(info);
        if (info.isLike()) {
            info.setIsLike(0);
            info.setLike_num(info.getLike_num() - 1);
        } else {
            info.setIsLike(1);
            info.setLike_num(info.getLike_num() + 1);
        }
        MemoryCache.getInstance().put(info.getVideo_id(), info);
        YLEventEngine.getDefault().post(new VideoLikeEvent(info));
        doUITask(new Runnable() {
            @Override
            public void run() {
                if (position >= 0 && position < model.items.size()) {
                    ui.get().multiAdapter.notifyItemChange(position, R.id.yl_payload_like_an);
                }
            }
        });
        if (info.getProvider() != null) {
            // Runs after the flip, so this reports the new like state.
            ReporterEngine.instance().reportUserEvent(UserEvent.CLICK_LIKE, info.getProvider().getId(), info.getVideo_id(), info.getIsLike() % 2);
        }
    }

    /**
     * The follow callback can take over the click. A user who is not logged in is sent to the
     * host's login callback and nothing is requested. The report sends the follow state from
     * before the toggle.
     */
    private void toggleFollow(final int position, final MediaInfo info) {
        if (FeedConfig.getInstance().getFollowCallback() != null && info.getProvider()
                != null && FeedConfig.getInstance().getFollowCallback().onFollowClick(info.getProvider().getId())) {
            return;
        }
        if (!YLUser.getInstance().isLogin()) {
            if (YLUIConfig.getInstance().getLoginCallback() != null) {
                YLUIConfig.getInstance().getLoginCallback().onNeedLogin();
            }
            return;
        }
        if (info != null && info.getProvider() != null) {
            ReporterEngine.instance().reportUserEvent(UserEvent.CLICK_FOLLOW, info.getProvider().getId(), "",
                    info.getProvider().isFollowd() ? 1 : 0);
        }
        model.followProvider(position, info);
    }

    public int getCurrentPosition() {
        return model.getSelectedPosition();
    }

    /**
     * onCommentClick is always told first, and onCommentShow returning true then skips the default
     * handling.
     */
    private void openComment(View view, MediaInfo info) {
        if (FeedConfig.getInstance().getCommentCallback() != null && info != null) {
            FeedConfig.getInstance().getCommentCallback().onCommentClick(info.getVideo_id());
        }
        if (FeedConfig.getInstance().getCommentCallback() != null && info != null && FeedConfig.getInstance().getCommentCallback().onCommentShow(info.getVideo_id())) {
            return;
        }
        if (ui.get().getFragmentManager() == null || info == null) {
            return;
        }
        // player style 0: comments open on the detail page
        if (FeedConfig.getInstance().getPlayerStyle() == 0) {
            FeedConfig.jump(view.getContext(), info, true);
        } else {
            if (info.getProvider() != null) {
                ReporterEngine.instance().reportUserEvent(UserEvent.CLICK_COMMENT, info.getProvider().getId(),
                        info.getVideo_id(), 0);
            }
            new CommentDialog(ui.get().getActivity(), ui.get().getFragmentManager(), info.getVideo_id(),
                    PlayerConfig.getInstance().getCommentType(), 0).show();
        }
    }

    /**
     * Ignores stale calls whose position no longer holds a MediaInfo with this video id. Input
     * adds one comment; otherwise the change's count is subtracted, so 12 comments minus a removal
     * of 3 gives 9.
     */
    public void onCommentCountChanged(boolean fromInput, int position, String vid, CommentChange commentAdd) {
        if (position < 0 || position >= model.items.size() || !(model.items.get(position) instanceof MediaInfo)) {
            return;
        }
        if (!vid.equals(((MediaInfo) model.items.get(position)).getVideo_id())) {
            return;
        }
        int change = fromInput ? 1 : -commentAdd.getCount();
        ((MediaInfo) model.items.get(position)).setComment_num(((MediaInfo) model.items.get(position)).getComment_num() + change);
        refreshComment(position);
    }

    public void refreshComment(final int position) {
        doUITask(new Runnable() {
            @Override
            public void run() {
                // Only the upper bound is checked here, because callers have already rejected
                // negative positions.
                if (position < model.items.size()) {
                    ui.get().multiAdapter.notifyItemChange(position, R.id.yl_payload_comment);
                }
            }
        });
    }


    /**
     * true picks the animated follow payload. false picks the plain one, which is used both for a
     * rolled-back request and for changes arriving as events.
     */
    public void updateFollow(final int position, final boolean result) {
        doUITask(new Runnable() {
            @Override
            public void run() {
                if (position >= 0 && position < model.items.size()) {
                    if (result) {
                        ui.get().multiAdapter.notifyItemChange(position, R.id.yl_payload_follow_an);
                    } else {
                        ui.get().multiAdapter.notifyItemChange(position, R.id.yl_payload_follow);
                    }
                }
            }
        });
    }

    /**
     * The model syncs the matching item, and a -1 result fails the range check, so nothing is
     * redrawn.
     */
    public void onLikeChanged(VideoLikeEvent event) {
        if (event != null && event.getMediaInfo() != null) {
            final MediaInfo info = event.getMediaInfo();
            final int position = model.updateLike(info);
            doUITask(new Runnable() {
                @Override
                public void run() {
                    if (position >= 0 && position < model.items.size()) {
                        ui.get().multiAdapter.notifyItemChange(position, R.id.yl_payload_like);
                    }
                }
            });
        }
    }

    /**
     * A -1 from the model passes through updateFollow, whose range check then drops it.
     */
    public void onProviderChanged(ProviderEvent event) {
        if (event != null && event.getProvider() != null) {
            Provider provider = event.getProvider();
            final int position = model.updateProviderFollow(provider);
            updateFollow(position, false);
        }
    }
}

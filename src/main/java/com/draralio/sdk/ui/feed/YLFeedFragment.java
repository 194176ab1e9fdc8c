/*
 * Fragment that shows one channel's video feed in a swipe-to-refresh RecyclerView with inline
 * playback through one player engine. initView does all the wiring: it reuses or builds the engine
 * tagged "CHANNEL_PLAYER", wraps the video adapter (plus an optional extra-data adapter) in a
 * multi adapter with a loading footer and preloading, and adds scroll listeners. The presenter
 * owns the item list and the selected item. The fragment forwards clicks, the item picked when a
 * scroll settles, refreshes and event-bus events to it. onShow resumes or pauses the selected
 * video and the extra holders, and onDestroyView releases the engine and destroys every extra
 * holder.
 */
package com.draralio.sdk.ui.feed;

import android.content.Context;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.draralio.sdk.common.event.ThreadMode;
import com.draralio.sdk.common.event.YLSubscribe;
import com.draralio.sdk.common.ui.inter.OnItemClickListener;
import com.draralio.sdk.common.ui.mvp.YLBaseFragment;
import com.draralio.sdk.common.ui.recycle.BaseViewHolder;
import com.draralio.sdk.common.ui.recycle.IViewHolderCreator;
import com.draralio.sdk.common.ui.recycle.OnPreLoadListener;
import com.draralio.sdk.common.ui.recycle.ViewAttachedToWindowListener;
import com.draralio.sdk.common.ui.recycle.YLMultiRecycleAdapter;
import com.draralio.sdk.common.ui.recycle.YLRecycleAdapter;
import com.draralio.sdk.common.util.FSLogcat;
import com.draralio.sdk.common.util.FSScreen;
import com.draralio.sdk.data.entity.Channel;
import com.draralio.sdk.data.entity.MediaInfo;
import com.draralio.sdk.player.ylplayer.PlayerState;
import com.draralio.sdk.player.ylplayer.engine.IYLPlayer;
import com.draralio.sdk.player.ylplayer.engine.IYLPlayerEngine;
import com.draralio.sdk.player.ylplayer.engine.YLPlayerFactory;
import com.draralio.sdk.player.ylplayer.ui.PGCPlayerUI;
import com.draralio.sdk.player.ylplayer.ui.TouchPlayerUI;
import com.draralio.sdk.reprotlib.ReporterEngine;
import com.draralio.sdk.ui.R;
import com.draralio.sdk.ui.configs.FeedConfig;
import com.draralio.sdk.ui.configs.YLUIConfig;
import com.draralio.sdk.ui.configs.callback.IExtraHolder;
import com.draralio.sdk.uibase.ui.widget.LoadingView;

import java.util.LinkedList;

public final class YLFeedFragment extends YLBaseFragment<FeedPresenter> {
    /**
     * Argument key under which newInstance stores the Channel as a Serializable.
     */
    public static final String BUNDLE_CATEGORY = "category";

    SwipeRefreshLayout refreshLayout;
    RecyclerView videoList;
    LoadingView loadingView;
    YLMultiRecycleAdapter multiAdapter;
    IYLPlayerEngine playerEngine;

    /**
     * Stays null unless an extra-data callback is configured. Every holder that callback creates
     * is recorded here so onDestroyView can call onDestroy on each one.
     */
    private LinkedList<IExtraHolder> extraHolders;
    /**
     * Uptime in milliseconds of the last accepted selectItem call, used for its 350 ms debounce.
     */
    long lastSelectTime = 0;
    /**
     * Assigned near the end of initView; the scroll, visibility and comment handlers read it, and
     * onAddCommentEvent returns early while it is null.
     */
    LinearLayoutManager layoutManager;
    ViewGroup insertContainer;

    public static YLFeedFragment newInstance(Channel category) {
        YLFeedFragment instance = new YLFeedFragment();
        Bundle bundles = new Bundle();
        bundles.putSerializable(BUNDLE_CATEGORY, category);
        instance.setArguments(bundles);
        return instance;
    }

    /**
     * Returns null before initView has run.
     */
    public ViewGroup getInsertView() {
        return insertContainer;
    }

    @Override
    public void initView(View v) {
        v.setBackgroundColor(YLUIConfig.getInstance().getTheme().getBackgroundColor());
        insertContainer = v.findViewById(R.id.feed_insert_container);
        refreshLayout = v.findViewById(R.id.refresh_layout);
        refreshLayout.setEnabled(FeedConfig.getInstance().isSwipeRefreshEnable());
        videoList = v.findViewById(R.id.rv_video);
        loadingView = v.findViewById(R.id.loading_view);
        loadingView.setBackgroundColor(YLUIConfig.getInstance().getTheme().getBackgroundColor());
        ViewGroup playerView = v.findViewById(R.id.feed_player_container_inner);
        // An engine already registered under this tag is reused. A new engine (feed page, no
        // looping, PGC controller with touch item UI) is built and registered only when the lookup
        // returns null.
        playerEngine = YLPlayerFactory.findSingleEngineByTag("CHANNEL_PLAYER");
        if (playerEngine == null) {
            playerEngine = YLPlayerFactory.makeSingleEngine(YLPlayerFactory.createEngine(playerView.getContext()), "CHANNEL_PLAYER")
                    .setPage("PAGE_FEED")
                    .videoLoop(false)
                    .withController(new PGCPlayerUI().itemUI(new TouchPlayerUI()));
        }

        YLRecycleAdapter<MediaInfo> videoAdapter = new YLRecycleAdapter<MediaInfo>()
                .itemCreator(new IViewHolderCreator<MediaInfo>() {
                    @Override
                    public BaseViewHolder<MediaInfo> createViewHolder(Context context, ViewGroup parent, int viewType) {
                        return new FeedItemHolder(context, parent);
                    }
                })
                .clickListener(new OnItemClickListener<MediaInfo>() {
                    @Override
                    public void onClick(View v, int viewType, MediaInfo mediaInfo) {
                        // The presenter gets the click first. The fragment's own selection runs
                        // only when the presenter returns false.
                        if (!presenter.onItemClick(v, viewType, mediaInfo)) {
                            onItemSelected(YLFeedFragment.this, viewType, mediaInfo);
                        }
                    }
                })
                .viewAttachListener(new ViewAttachedToWindowListener() {
                    @Override
                    public void onViewAttachedToWindow(BaseViewHolder holder) {
                        // Only feed item holders that have data report a show, so the footer and
                        // extra holders are never reported.
                        if (holder instanceof FeedItemHolder && holder.getData() != null) {
                            ReporterEngine.instance().reportVideoShow(((FeedItemHolder) holder).getData(), holder.getViewHolderPosition());
                        }
                    }

                    @Override
                    public void onViewDetachedFromWindow(BaseViewHolder holder) {
                        // The selection is cleared only while the list is scrolling, and only if
                        // the detached row holds the very selected object (== identity). Detaches
                        // while idle leave the selection in place.
                        if (videoList.getScrollState() != RecyclerView.SCROLL_STATE_IDLE) {
                            Object data = holder.getData();
                            MediaInfo s = presenter.getSelectedInfo();
                            if (s == data)
                                presenter.selectPosition(-1);
                        }
                    }
                });

        multiAdapter = new YLMultiRecycleAdapter();
        // The second adapter, for extra data, is added only when a callback is configured.
        if (FeedConfig.getInstance().getExtraDataCallback() != null) {
            extraHolders = new LinkedList<>();
            multiAdapter.itemAdapter(videoAdapter, new YLRecycleAdapter<>()
                    .itemCreator(new IViewHolderCreator<Object>() {
                        @Override
                        public BaseViewHolder<Object> createViewHolder(Context context, ViewGroup parent, int viewType) {
                            BaseViewHolder<Object> holder = FeedConfig.getInstance().getExtraDataCallback().createViewHolder(context, parent);
                            // The cast requires the callback's holder to implement IExtraHolder;
                            // any other holder throws ClassCastException here.
                            extraHolders.add((IExtraHolder) holder);
                            return holder;
                        }
                    }));
        } else {
            multiAdapter.itemAdapter(videoAdapter);
        }
        multiAdapter.footCreator(new IViewHolderCreator<Object>() {
            @Override
            public BaseViewHolder<Object> createViewHolder(Context context, ViewGroup parent, int viewType) {
                return new LoadingFooterHolder(context, parent);
            }
        })
                .preLoadNumber(2)
                .preLoadListener(new OnPreLoadListener() {
                    @Override
                    public void onLoadMore() {
                        presenter.loadMore();
                    }

                    @Override
                    public boolean hasMore() {
                        return true;
                    }
                })
                .viewAttachListener(new ViewAttachedToWindowListener() {
                    @Override
                    public void onViewAttachedToWindow(BaseViewHolder holder) {

                    }

                    @Override
                    public void onViewDetachedFromWindow(BaseViewHolder holder) {

                    }
                });

        videoList.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                // Every row, the footer included, gets 12dp on each side, 4dp above and 1dp below.
                outRect.set(FSScreen.dip2px(12), FSScreen.dip2px(4), FSScreen.dip2px(12), FSScreen.dip2px(1));
            }
        });

        videoList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                // Once the list settles, the first visible row that straddles the list's vertical
                // middle is chosen. For example, with top 0 and bottom 1000, centerY is 500, and a
                // row spanning 400 to 700 is picked. The comparisons are strict, so a row whose
                // edge sits exactly at 500 is skipped.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    int firstItem = layoutManager.findFirstVisibleItemPosition();
                    int lastItem = layoutManager.findLastVisibleItemPosition();
                    int centerY = (recyclerView.getBottom() + recyclerView.getTop()) / 2;
                    int index = -1;
                    // find the item that covers the vertical center of the list
                    for (int i = firstItem; i <= lastItem; i++) {
                        View view = layoutManager.findViewByPosition(i);
                        if (view != null) {
                            if (view.getBottom() > centerY && view.getTop() < centerY) {
                                index = i;
                                break;
                            }
                        }
                    }
                    // Selection on settle only happens with player style 1 and auto-play on.
                    // Otherwise scrolling never changes the selection.
                    if (index >= 0 && FeedConfig.getInstance().getPlayerStyle() == 1 && FeedConfig.getInstance().getFeedPlayAuto()) {
                        presenter.selectPosition(index);
                    }
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                // Callbacks that arrive while idle, such as those from layout passes, fire no edge
                // events.
                if (recyclerView.getScrollState() == RecyclerView.SCROLL_STATE_IDLE) {
                    return;
                }
                // The top is checked first, so a list too short to scroll reports only
                // onScrollTop.
                if (!recyclerView.canScrollVertically(-1)) {
                    if (FeedConfig.getInstance().getOnFeedScrollListener() != null) {
                        FeedConfig.getInstance().getOnFeedScrollListener().onScrollTop();
                    }
                } else if (!recyclerView.canScrollVertically(1)) {
                    if (FeedConfig.getInstance().getOnFeedScrollListener() != null) {
                        FeedConfig.getInstance().getOnFeedScrollListener().onScrollBottom();
                    }
                }
            }
        });
        // The field is assigned after the scroll listener that reads it is added, but before any
        // scroll can happen.
        layoutManager = new LinearLayoutManager(getActivity());
        videoList.setLayoutManager(layoutManager);
        multiAdapter.setDataList(presenter.getItems());

        videoList.setAdapter(multiAdapter);


        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Playback stops on refresh so the old video does not keep playing while the list
                // reloads.
                presenter.refresh();
                IYLPlayer engine = playerEngine;
                if (engine != null)
                    engine.stop();
            }
        });
    }

    @YLSubscribe(threadMode = ThreadMode.MAIN)
    public void onAddCommentEvent(final com.draralio.sdk.ui.comment.add.AddCommentEvent event) {
        // Guards cover events that arrive before initView, a null event, and an event with no
        // media id.
        if (layoutManager == null || event == null || TextUtils.isEmpty(event.getMediaId()))
            return;
        // Only positions on screen are passed to the presenter, which gets each one to check
        // against the media id. Rows off screen are not touched here.
        int first = layoutManager.findFirstVisibleItemPosition();
        int last = layoutManager.findLastVisibleItemPosition();
        // The layout manager returns -1 when no rows are laid out.
        if (first < 0 || last < 0)
            return;
        for (int i = first; i <= last; i++) {
            presenter.onCommentCountChanged(event.getComment(), i, event.getMediaId(), event);
        }
    }

    @YLSubscribe(threadMode = ThreadMode.MAIN)
    public void onGetLikeChangeEvent(final com.draralio.sdk.ui.little.event.VideoLikeEvent event) {
        presenter.onLikeChanged(event);
    }

    @YLSubscribe(threadMode = ThreadMode.MAIN)
    public void onFollowChanged(com.draralio.sdk.ui.event.ProviderEvent event) {
        presenter.onProviderChanged(event);
    }

    @Override
    public View onCreateContentView(LayoutInflater inflater) {
        // With a null root, the layout_* attributes on the XML root are not applied at inflation.
        return inflater.inflate(R.layout.yl_fragment_feed, null);
    }

    @Override
    public void onShow(boolean show) {
        super.onShow(show);
        // presenter.loadIfEmpty is called each time the fragment becomes visible.
        if (show) {
            presenter.loadIfEmpty();
        }
        // Player work needs a selected item. Showing replays it inline (style 1 only), and hiding
        // calls checkPause with that item.
        if (playerEngine != null && presenter.getSelectedInfo() != null) {
            if (show) {
                if (FeedConfig.getInstance().getPlayerStyle() == 1)
                    playItem(presenter.getCurrentPosition(), presenter.getSelectedInfo());
            } else {
                playerEngine.checkPause(presenter.getSelectedInfo());
            }
        }
        // Extra holders on screen get onResume or onPause to match the fragment's visibility.
        dispatchVisibility(show);
    }

    @Keep
    public void pauseVideo() {
        IYLPlayer engine = playerEngine;
        if (engine != null)
            engine.pause();
    }

    public void refresh() {
        if (presenter != null)
            presenter.refresh();
    }

    @Keep
    public void resumeVideo() {
        IYLPlayer engine = playerEngine;
        if (engine != null)
            engine.resume();
    }

    @Override
    public boolean useEvent() {
        return true;
    }

    public void scrollToTop() {
        if (videoList != null)
            videoList.scrollToPosition(0);
    }

    @Override
    public boolean onBackPressed() {
        // Back handling is whatever exitFull returns. This relies on initView having set
        // playerEngine.
        return playerEngine.exitFull();
    }

    /**
     * Static entry point that forwards to the private selectItem.
     */
    public static void onItemSelected(YLFeedFragment feed, int position, MediaInfo info) {
        feed.selectItem(position, info);
    }

    public void playItem(int position, MediaInfo md) {
        // Inline playback exists only in player style 1. In other styles this method does nothing.
        if (FeedConfig.getInstance().getPlayerStyle() != 1) return;
        // A hidden fragment or a missing engine is only logged. Playback does not stop in this
        // case.
        if (!isShow() || playerEngine == null) {
            FSLogcat.e("YL_FEED", "当前状态：" + isShow());
            return;
        }
        // A null item, an empty video id or a negative position (for example -1 after the
        // selection is cleared) stops playback.
        if (md == null || TextUtils.isEmpty(md.getVideo_id()) || position < 0) {
            playerEngine.stop();
            return;
        }
        // The holder is null when the position is not laid out, and that case is logged. A holder
        // that is not a FeedItemHolder is skipped without a log.
        RecyclerView.ViewHolder holder = videoList.findViewHolderForAdapterPosition(position);
        if (holder != null) {
            if (holder instanceof FeedItemHolder)
                playerEngine.play(md, ((FeedItemHolder) holder).playerContainer, R.id.layout_content);
        } else FSLogcat.e("YL_FEED", "播放错误：" + isShow() + "  current:" + position);
    }

    private void selectItem(int position, MediaInfo info) {
        // lastSelectTime is updated only after a call is accepted. With taps at 1000, 1300 and
        // 1600 ms, the 1300 tap (300 ms later) is dropped and the 1600 tap (600 ms after 1000) is
        // accepted.
        if (SystemClock.uptimeMillis() - lastSelectTime < 350) {
            return;
        }
        // In style 1 the list scrolls and selects unless the engine reports this item loaded with
        // a state from PREPARING through COMPLETE, so tapping the current item again does not
        // restart it.
        if (FeedConfig.getInstance().getPlayerStyle() == 1) {
            // skip when this item is already loaded or playing
            if (!playerEngine.checkPlay(info)
                    || playerEngine.getPlayerState().value < PlayerState.PREPARING.value
                    || playerEngine.getPlayerState().value > PlayerState.COMPLETE.value) {
                videoList.smoothScrollToPosition(position);
                presenter.selectPosition(position);
            }
        } else {
            // Other player styles hand the item to FeedConfig.jump and never select in place.
            FeedConfig.jump(getActivity(), info);
        }
        lastSelectTime = SystemClock.uptimeMillis();
    }

    public void showLoading(LoadingView.Type type) {
        if (loadingView != null)
            loadingView.show(type);
    }


    public void stopRefreshing() {
        if (refreshLayout != null)
            refreshLayout.setRefreshing(false);
    }

    private void dispatchVisibility(boolean isVisible) {
        // The loop runs only when both ends are valid and ordered. Positions are -1 when nothing
        // is laid out.
        int firstItem = layoutManager.findFirstVisibleItemPosition();
        int lastItem = layoutManager.findLastVisibleItemPosition();
        if ((firstItem >= 0) && (lastItem >= 0) && (firstItem <= lastItem)) {
            for (int i = firstItem; i <= lastItem; i++) {
                RecyclerView.ViewHolder holder = videoList.findViewHolderForAdapterPosition(i);
                // Holders of other types, such as video rows and the footer, are skipped.
                if (holder instanceof IExtraHolder) {
                    if (isVisible) {
                        ((IExtraHolder) holder).onResume();
                    } else {
                        ((IExtraHolder) holder).onPause();
                    }
                }
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        IYLPlayer engine = playerEngine;
        // The engine is released here even though initView may have found it by tag rather than
        // built it.
        if (engine != null)
            engine.release();
        if (extraHolders != null) {
            for (IExtraHolder holder : extraHolders) {
                holder.onDestroy();
            }
            // The list is cleared after each holder gets onDestroy, so a holder is never destroyed
            // twice from here.
            extraHolders.clear();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}

/*
 * Holds one channel's video feed and drives its paging. loadInitial, refresh and loadMore all go
 * through loadData, which allows one request at a time. On success, handleLoaded may fetch follow
 * flags for the providers before handleResult merges the page into items, splices in extra entries
 * from the configured callback and tells the presenter which range changed. The items list mixes
 * MediaInfo with those extra objects, so every scan over it checks the type. The presenter must
 * set channel before any load, and selection, like and follow changes are kept here and pushed
 * back to it.
 */
package com.draralio.sdk.ui.feed;

import android.text.TextUtils;

import com.draralio.sdk.common.event.YLEventEngine;
import com.draralio.sdk.common.net.BaseEntity;
import com.draralio.sdk.common.ui.mvp.YLModel;
import com.draralio.sdk.common.util.FSLogcat;
import com.draralio.sdk.data.entity.Channel;
import com.draralio.sdk.data.entity.CpIsFollowEntity;
import com.draralio.sdk.data.entity.MediaInfo;
import com.draralio.sdk.data.entity.MediaList;
import com.draralio.sdk.data.entity.Provider;
import com.draralio.sdk.data.net.Path;
import com.draralio.sdk.data.net.Urls;
import com.draralio.sdk.data.net.YLCallBack;
import com.draralio.sdk.data.net.request.IYLDataRequest;
import com.draralio.sdk.data.user.YLUser;
import com.draralio.sdk.reprotlib.ReporterEngine;
import com.draralio.sdk.ui.configs.FeedConfig;
import com.draralio.sdk.ui.event.ProviderEvent;
import com.draralio.sdk.ui.event.ProviderListEvent;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;

public class FeedModel extends YLModel<FeedPresenter> {
    /**
     * Read directly by the presenter as well; getItems recreates it if it is ever null.
     */
    ArrayList items = new ArrayList();
    private boolean loading = false;
    /**
     * -1 means nothing is selected; selectPosition can also store other negative values here.
     * maxPosition only grows, to the highest non-negative position selected so far.
     */
    private int selectedPosition = -1;
    private int maxPosition = 0;
    Channel channel;
    MediaInfo selectedInfo;
    /**
     * Extras fetched from the callback but not yet placed. Refresh and initial load clear it, but
     * loadMore keeps it, so leftovers fill the next page first.
     */
    private LinkedList extraQueue = new LinkedList();

    // load_type: 0 = load more, 1 = refresh, 2 = initial load
    public void loadMore() {
        loadData(0);
    }

    public void refresh() {
        loadData(1);
    }

    public void loadInitial() {
        loadData(2);
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    public ArrayList getItems() {
        if (items == null) {
            items = new ArrayList();
        }
        return items;
    }

    /**
     * Types 2 and 1 replace the whole list and report a full reset from 0. Type 0 appends and
     * reports the old size as the start and the growth as the count, so 10 items plus 6 loaded
     * plus 2 extras gives updateList(false, 10, 8). Any other type changes nothing.
     */
    private void handleResult(final int type, final List<MediaInfo> data) {
        if (type == 2 || type == 1) {
            getItems().clear();
            extraQueue.clear();
            getItems().addAll(data);
            insertExtras();
            presenter.updateList(true, 0, getItems().size());
        } else if (type == 0) {
            int oldSize = getItems().size();
            getItems().addAll(data);
            insertExtras();
            presenter.updateList(false, oldSize, getItems().size() - oldSize);
        }
    }

    private void loadData(final int type) {
        if (channel == null) {
            FSLogcat.e("YLFeedModel", "频道数据为空");
            return;
        }
        // A second load while one is in flight is dropped, not queued; both callbacks clear the
        // flag.
        if (loading) {
            return;
        }
        loading = true;
        HashMap<String, String> params = new HashMap<>();
        params.put("load_type", String.valueOf(type));
        params.put("channel_id", channel.getId());
        requestData(Urls.getCommonUrl() + Path.VIDEO_FEED, params, new YLCallBack<MediaList>() {
            @Override
            public void onSuccess(MediaList data) {
                FeedModel.this.loading = false;
                // A null or empty page leaves the list as it is, stops the refresh spinner, shows
                // a toast and reports a count of 0.
                if (data != null && data.getData() != null && data.getData().size() > 0) {
                    handleLoaded(type, data.getData());
                    ReporterEngine.instance().reportVideoFeed(0, data.getData().size(), Path.VIDEO_FEED.getPath());
                } else {
                    presenter.stopRefreshing();
                    presenter.showToast("没有更多数据了");
                    ReporterEngine.instance().reportVideoFeed(0, 0, Path.VIDEO_FEED.getPath());
                }
            }

            @Override
            public void onError(int errCode, String errTip, String message) {
                FeedModel.this.loading = false;
                presenter.stopRefreshing();
                // Error code 204 gets a fixed toast; any other code shows the server message.
                presenter.showToast(errCode == 204 ? "你刷的太快了" : message);
                ReporterEngine.instance().reportVideoFeed(0, 0, Path.VIDEO_FEED.getPath());
            }
        });
    }

    // Interleaves items from the extra data callback every `interval` positions,
    // starting after the last non-media item in the list.
    private void insertExtras() {
        if (FeedConfig.getInstance().getExtraDataCallback() == null) {
            return;
        }
        // Clamped to at least 1 so that neither the division nor the loop step below can be zero.
        int interval = FeedConfig.getInstance().getExtraDataCallback().getInterval();
        if (interval < 1) {
            interval = 1;
        }
        ArrayList source = getItems();
        int size = source.size();
        if (size == 0) {
            return;
        }
        // Ends as the index of the last non-MediaInfo entry, or 0 when there is none, which is the
        // same result as one sitting at index 0.
        int last = 0;
        for (int i = size - 1; i >= 0; i--) {
            if (!(source.get(i) instanceof MediaInfo)) {
                last = i;
                break;
            }
        }
        // Tops up the queue until it holds at least one extra per interval in the tail after last.
        // For example, size 10, last 0 and interval 3 need 10 / 3 + 1 = 4 entries. The loop ends
        // once getData has added enough, or when getData returns nothing.
        while (extraQueue.size() < (size - last) / interval + 1) {
            Collection extra = FeedConfig.getInstance().getExtraDataCallback().getData();
            if (extra.isEmpty()) {
                break;
            }
            extraQueue.addAll(extra);
        }
        if (extraQueue.size() < 1) {
            return;
        }
        int first = last + interval + 1;
        // When last is 0 the callback's start index replaces the position after last.
        if (last == 0) {
            first = FeedConfig.getInstance().getExtraDataCallback().getStartIndex();
        }
        // source.size() is read again on every pass because each insert grows the list. The step
        // of interval + 1 leaves interval media items between extras. For example, with last 4,
        // interval 3 and 12 items, extras go to 8 and then 12, and the loop stops at 16 because
        // size is 14. It stops earlier once the queue is empty.
        for (int i = first; i < source.size() && !extraQueue.isEmpty(); i += interval + 1) {
            source.add(i, extraQueue.remove(0));
        }
    }

    /**
     * Positions at or past the end of items are ignored. A non-negative position selects and
     * notifies with its MediaInfo, or with null for an extra entry. A negative position notifies
     * with the previous selection so the presenter can stop it, then clears it.
     */
    public void selectPosition(int position) {
        if (position < items.size()) {
            selectedPosition = position;
            if (selectedPosition >= 0) {
                if (maxPosition < selectedPosition) {
                    maxPosition = selectedPosition;
                }
                if (items.get(position) instanceof MediaInfo) {
                    selectedInfo = (MediaInfo) items.get(position);
                    presenter.notifySelected(selectedPosition, selectedInfo);
                } else {
                    selectedInfo = null;
                    presenter.notifySelected(selectedPosition, null);
                }
            } else {
                presenter.notifySelected(position, selectedInfo);
                selectedInfo = null;
            }
        }
    }

    /**
     * Finds the first MediaInfo with the same video id whose like flag differs, copies the flag
     * and count into it, and returns its index. An item that already holds the same flag gives -1,
     * so the presenter redraws nothing.
     */
    public int updateLike(MediaInfo info) {
        String vid = info.getVideo_id();
        List infoList = getItems();
        MediaInfo mediaInfo;
        for (int i = 0; i < infoList.size(); i++) {
            Object item = infoList.get(i);
            if (!(item instanceof MediaInfo)) {
                continue;
            }
            mediaInfo = (MediaInfo) item;
            if (info.isLike() != mediaInfo.isLike() && TextUtils.equals(vid, mediaInfo.getVideo_id())) {
                mediaInfo.setIsLike(info.getIsLike());
                mediaInfo.setLike_num(info.getLike_num());
                return i;
            }
        }
        return -1;
    }

    /**
     * Sends only for a logged-in user, and both outcomes are ignored; the presenter flips the like
     * state locally on its own.
     */
    public void likeVideo(MediaInfo info) {
        if (YLUser.getInstance().isLogin()) {
            IYLDataRequest.REQUEST.likeVideo(info.getVideo_id(), info.getIsLike(), new YLCallBack<BaseEntity>() {
                @Override
                public void onSuccess(BaseEntity data) {

                }

                @Override
                public void onError(int errCode, String errTip, String interfaceUrl) {

                }
            });
        }
    }

    /**
     * Blocks overlapping follow requests until the running one calls back.
     */
    boolean followRequesting = false;

    /**
     * Applies the toggle before the request: it posts events with the flipped provider and asks
     * the presenter for the animated follow redraw. isFollow sends the state from before the
     * toggle. On error it posts events built again from origin and redraws without animation.
     */
    public void followProvider(final int position, final MediaInfo info) {
        if (info == null || info.getProvider() == null || TextUtils.isEmpty(info.getProvider().getId())) {
            return;
        }
        if (followRequesting) {
            return;
        }
        followRequesting = true;
        final Provider origin = info.getProvider();
        int isFollow = origin.isFollowd() ? 1 : 0;
        Provider updated = origin.updateProvider(origin, !origin.isFollowd());
        YLEventEngine.getDefault().post(new ProviderEvent(updated));
        YLEventEngine.getDefault().post(new ProviderListEvent());
        presenter.updateFollow(position, true);
        IYLDataRequest.REQUEST.followCp(origin.getId(), isFollow, new YLCallBack<BaseEntity>() {
            @Override
            public void onSuccess(BaseEntity data) {
                followRequesting = false;
            }

            @Override
            public void onError(int errCode, String errTip, String interfaceUrl) {
                followRequesting = false;
                Provider updated = origin.updateProvider(origin, !origin.isFollowd());
                YLEventEngine.getDefault().post(new ProviderEvent(updated));
                YLEventEngine.getDefault().post(new ProviderListEvent());
                presenter.updateFollow(position, false);
            }
        });
    }

    /**
     * For a logged-in user it builds a comma-separated provider id list with one slot per item,
     * left empty when the provider is null, so providers A, none and B give "A,,B". Both callbacks
     * end in handleResult, so the page is shown even when the follow lookup fails.
     */
    public void handleLoaded(final int type, final List<MediaInfo> list) {
        if (YLUser.getInstance().isLogin() && list != null && !list.isEmpty()) {
            StringBuilder id = new StringBuilder();
            for (int i = 0; i < list.size(); i++) {
                MediaInfo l = list.get(i);
                if (l.getProvider() != null) {
                    id.append(l.getProvider().getId());
                }
                if (i != list.size() - 1) {
                    id.append(",");
                }
            }
            IYLDataRequest.REQUEST.isFollowCp(id.toString(), new YLCallBack<CpIsFollowEntity>() {
                @Override
                public void onSuccess(CpIsFollowEntity data) {
                    if (data.getData().cp.size() > 0) {
                        // Answers are matched to items by index; items past the end of cp keep
                        // their flag.
                        for (int j = 0; j < list.size(); j++) {
                            MediaInfo m = list.get(j);
                            if (m.getProvider() != null && j < data.getData().cp.size()) {
                                m.getProvider().setFollowd(data.getData().cp.get(j).islike == 1 ? true : false);
                            }
                        }
                    }
                    handleResult(type, list);
                }

                @Override
                public void onError(int errCode, String errTip, String interfaceUrl) {
                    handleResult(type, list);
                }
            });
        } else {
            handleResult(type, list);
        }
    }

    /**
     * Only the first item with a matching provider id is checked. It returns -1 when that item
     * already has the same follow flag; otherwise it updates the flag and returns the item's
     * index.
     */
    public int updateProviderFollow(Provider provider) {
        String pid = provider.getId();
        List list = getItems();
        for (int i = 0; i < list.size(); i++) {
            Object item = list.get(i);
            if (!(item instanceof MediaInfo)) {
                continue;
            }
            MediaInfo m = (MediaInfo) item;
            if (m.getProvider() != null && TextUtils.equals(pid, m.getProvider().getId())) {
                if (m.getProvider().isFollowd() == provider.isFollowd()) {
                    return -1;
                }
                m.getProvider().setFollowd(provider.isFollowd());
                return i;
            }
        }
        return -1;
    }
}

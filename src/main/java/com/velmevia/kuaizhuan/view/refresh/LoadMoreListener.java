/*
 * Called with the loading flag already set, so no second call comes until it is cleared.
 */
package com.velmevia.kuaizhuan.view.refresh;

/**
 * Called by HaoRecyclerView when the list is scrolled to its end while more can be loaded. The
 * caller loads the next page and then calls loadMoreComplete (or loadMoreEnd).
 */
public interface LoadMoreListener {
    void onLoadMore();
}

/*
 * onLoadMore is called only while hasMore is true, possibly on several binds in a row.
 */
package com.draralio.sdk.common.ui.recycle;

/** Asked for the next page when a row near the end of the list is bound. */
public interface OnPreLoadListener {
    void onLoadMore();

    boolean hasMore();
}

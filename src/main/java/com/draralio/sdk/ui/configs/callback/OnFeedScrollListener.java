/*
 * One call for each edge reached, with no position passed.
 */
package com.draralio.sdk.ui.configs.callback;

/** Told when a feed scroll reaches the top or the bottom of the list. */
public interface OnFeedScrollListener {
    void onScrollTop();

    void onScrollBottom();
}

/*
 * Follows the page's lifecycle: resume and pause as visibility changes, destroy at the end.
 */
package com.draralio.sdk.ui.configs.callback;

/** Row of the host's extra items among the feed's videos, told of the page's visibility. */
public interface IExtraHolder {
    void onResume();

    void onPause();

    void onDestroy();
}

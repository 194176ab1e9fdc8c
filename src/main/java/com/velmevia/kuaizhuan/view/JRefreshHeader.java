/*
 * Contract for a JRefreshLayout header: callbacks for prepare, pull, refresh, completion and
 * reset, plus its size values and its failure and success retention durations.
 */
package com.velmevia.kuaizhuan.view;

public interface JRefreshHeader {


    void onPrepare(JRefreshLayout jRefreshLayout);

    void onScroll(JRefreshLayout jRefreshLayout, int pullDistance, float maxDistance, boolean automatic);

    void onRefresh(JRefreshLayout jRefreshLayout);

    void onComplete(JRefreshLayout jRefreshLayout, boolean success);

    int maxOffsetHeight();

    int refreshHeight();

    long failingRetention();

    long succeedRetention();

    void onReset(JRefreshLayout jRefreshLayout);
}
